/*
 * Each subclass holds a Companion bound to its own class, and start() opens that class with the
 * file stored under the key "mediaModel", which a tool screen reads back.
 */
package com.music.wortkhjy.cut.activity;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.music.wortkhjy.cut.entity.MediaModel;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

/** A tool screen that opens on a picked file, handed to it as the extra "mediaModel". */
public abstract class ToolActivity extends AppCompatActivity
{
    public static final class Companion {
        private final Class<? extends ToolActivity> activityClass;

        /**
         * Package-private, so only code in this package can create a Companion.
         */
        Companion(Class<? extends ToolActivity> activityClass) {
            this.activityClass = activityClass;
        }

        public final void start(Context context, MediaModel mediaModel) {
            AnkoInternals.internalStartActivity(context, activityClass, new Pair[]{new Pair<>("mediaModel", mediaModel)});
        }
    }
}
