/*
 * A tool screen that its Companion launches with the picked MediaModel.
 */
package com.music.wortkhjy.cut.activity;

public final class SpeedActivity extends ToolActivity
{
    public static final Companion Companion = new Companion(SpeedActivity.class);
}
