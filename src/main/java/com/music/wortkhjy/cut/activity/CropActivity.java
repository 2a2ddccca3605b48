/*
 * A tool screen whose Companion starts it on a chosen MediaModel.
 */
package com.music.wortkhjy.cut.activity;

public final class CropActivity extends ToolActivity
{
    public static final Companion Companion = new Companion(CropActivity.class);
}
