/*
 * A tool screen started by its Companion with one MediaModel extra.
 */
package com.music.wortkhjy.cut.activity;

public final class FadeActivity extends ToolActivity
{
    public static final Companion Companion = new Companion(FadeActivity.class);
}
