/*
 * Receives the media picker's result and opens the editor activity that matches its request code,
 * passing it the first picked item. HomeFragment registers this callback in onAttach and chooses
 * codes 1 to 8 when it launches the picker, so both sides must keep the same numbering.
 */
package com.music.wortkhjy.cut.fragment;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;

import com.music.wortkhjy.cut.activity.AdjustActivity;
import com.music.wortkhjy.cut.activity.AudioActivity;
import com.music.wortkhjy.cut.activity.CropActivity;
import com.music.wortkhjy.cut.activity.FadeActivity;
import com.music.wortkhjy.cut.activity.SpeedActivity;
import com.music.wortkhjy.cut.activity.TextActivity;
import com.music.wortkhjy.cut.activity.TransformActivity;
import com.music.wortkhjy.cut.activity.VoiceActivity;
import com.music.wortkhjy.cut.entity.MediaModel;
import com.music.wortkhjy.cut.entity.PickerMediaResult;

final class PickerResultCallback implements ActivityResultCallback<PickerMediaResult> {
    /**
     * The context from onAttach, used to start each editor activity.
     */
    final Context context;

    PickerResultCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onActivityResult(PickerMediaResult result) {
        // Nothing happens when the result reports that no item was picked.
        if (result.isPicker()) {
            // Only the first picked item is used; a successful pick is assumed to hold at least
            // one entry.
            MediaModel mediaModel = result.getResultData().get(0);
            int requestCode = result.getRequestCode();
            // Example: code 4 comes from the video picker behind qib_audio and opens AudioActivity
            // with that video's MediaModel.
            switch (requestCode) {
                case 1: {
                    CropActivity.Companion companion = CropActivity.Companion;
                    companion.start(context, mediaModel);
                    return;
                }
                case 2: {
                    TransformActivity.Companion companion = TransformActivity.Companion;
                    companion.start(context, mediaModel);
                    return;
                }
                case 3: {
                    TextActivity.Companion companion = TextActivity.Companion;
                    companion.start(context, mediaModel);
                    return;
                }
                case 4: {
                    AudioActivity.Companion companion = AudioActivity.Companion;
                    companion.start(context, mediaModel);
                    return;
                }
                case 5: {
                    VoiceActivity.Companion companion = VoiceActivity.Companion;
                    companion.start(context, mediaModel);
                    return;
                }
                case 6: {
                    SpeedActivity.Companion companion = SpeedActivity.Companion;
                    companion.start(context, mediaModel);
                    return;
                }
                case 7: {
                    FadeActivity.Companion companion = FadeActivity.Companion;
                    companion.start(context, mediaModel);
                    return;
                }
                case 8: {
                    AdjustActivity.Companion companion = AdjustActivity.Companion;
                    companion.start(context, mediaModel);
                    return;
                }
                // Any code outside 1 to 8 is ignored and no activity is started.
                default:
                    return;
            }
        }
    }
}
