/*
 * An empty screen that is started directly, with no picked file and no Companion.
 */
package com.music.wortkhjy.cut.activity;

import androidx.appcompat.app.AppCompatActivity;

public final class MergeActivity extends AppCompatActivity
{
}
