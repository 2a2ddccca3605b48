/*
 * A tool screen launched through its Companion with a picked MediaModel.
 */
package com.music.wortkhjy.cut.activity;

public final class AudioActivity extends ToolActivity
{
    public static final Companion Companion = new Companion(AudioActivity.class);
}
