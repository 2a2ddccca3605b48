/*
 * A tool screen that its Companion starts with the picked MediaModel.
 */
package com.music.wortkhjy.cut.activity;

public final class VoiceActivity extends ToolActivity
{
    public static final Companion Companion = new Companion(VoiceActivity.class);
}
