/*
 * A tool screen whose Companion launches it on a chosen MediaModel.
 */
package com.music.wortkhjy.cut.activity;

public final class TransformActivity extends ToolActivity
{
    public static final Companion Companion = new Companion(TransformActivity.class);
}
