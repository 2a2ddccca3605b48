/*
 * Serializable, so it can travel as an Intent extra as ToolActivity.Companion sends it.
 */
package com.music.wortkhjy.cut.entity;

import java.io.Serializable;

/** A picked file, by its Uri. */
public final class MediaModel implements Serializable
{
    private final String uri;

    public MediaModel(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
