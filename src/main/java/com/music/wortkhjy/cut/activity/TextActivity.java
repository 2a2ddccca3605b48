/*
 * A tool screen that its Companion starts on a picked MediaModel.
 */
package com.music.wortkhjy.cut.activity;

public final class TextActivity extends ToolActivity
{
    public static final Companion Companion = new Companion(TextActivity.class);
}
