/*
 * Works as a chained builder: audio() or video() sets the type, requestCode() sets the code, and
 * each call returns this.
 */
package com.music.wortkhjy.cut.entity;

/** What the picker is asked for: a MIME type and the request code that its result carries. */
public final class PickerMediaParameter
{
    /**
     * Null until audio() or video() is called. requestCode stays 0 if it is never set.
     */
    private String type;
    private int requestCode;

    public PickerMediaParameter audio() {
        this.type = "audio/*";
        return this;
    }

    public PickerMediaParameter video() {
        this.type = "video/*";
        return this;
    }

    public PickerMediaParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public String getType() {
        return type;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
