/*
 * Pairs a picker request code with the files it returned, so that one handler can tell which
 * request finished.
 */
package com.music.wortkhjy.cut.entity;

import java.util.List;

public final class PickerMediaResult
{
    private final int requestCode;
    private final List<MediaModel> resultData;

    public PickerMediaResult(int requestCode, List<MediaModel> resultData) {
        this.requestCode = requestCode;
        this.resultData = resultData;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public List<MediaModel> getResultData() {
        return resultData;
    }

    /** True when an item was picked. */
    public boolean isPicker() {
        // Needs a non-null list. PickerMediaContract passes an empty list on a cancel, which gives
        // false here.
        return !resultData.isEmpty();
    }
}
