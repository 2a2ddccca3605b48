/*
 * Robolectric tests that drive the home screen of MainActivity by clicking and then check which
 * intents follow. They cover the picker each tool opens, the tool screen it leads to with the
 * picked Uri, the permission request and its answer, direct screens and the top button, and the ad
 * switch hiding the voice button. Each test builds a fresh activity with the chosen permissions
 * granted.
 */
package com.music.wortkhjy.cut.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.music.wortkhjy.cut.R;
import com.music.wortkhjy.cut.activity.*;
import com.music.wortkhjy.cut.ad.AdConfig;
import com.music.wortkhjy.cut.entity.MediaModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest
{
    private static final String AUDIO = "android.permission.READ_MEDIA_AUDIO";
    private static final String VIDEO = "android.permission.READ_MEDIA_VIDEO";

    private Activity activity;

    /**
     * Grants the listed permissions before building, so checkSelfPermission passes for those and
     * the others must be asked for.
     */
    private Activity start(String... granted) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        return activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private ShadowActivity click(int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs any work the click posted before the started intents are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity);
    }

    @After
    public void resetAdConfig() {
        // adDisabled is static and would otherwise carry over into later tests.
        AdConfig.adDisabled = false;
    }

    @Test
    public void startShowsElevenButtonsAndHidesVoiceWhenAdsAreOff() {
        // qib_top plus the ten tool buttons.
        int[] ids = {R.id.qib_top, R.id.qib_crop, R.id.qib_merge, R.id.qib_mix, R.id.qib_transform, R.id.qib_text,
                R.id.qib_audio, R.id.qib_voice, R.id.qib_speed, R.id.qib_fade, R.id.qib_adjust};
        start();
        for (int id : ids) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        // A second activity is built after the flag is set, and only that one is checked for the
        // voice button being GONE.
        AdConfig.adDisabled = true;
        assertEquals(View.GONE, start().findViewById(R.id.qib_voice).getVisibility());
    }

    @Test
    public void eightPickerToolsOpenOnThePickedFile() {
        // ids and screens are parallel arrays, so index i pairs a button with the screen it must
        // open.
        int[] ids = {R.id.qib_crop, R.id.qib_transform, R.id.qib_text, R.id.qib_audio, R.id.qib_voice, R.id.qib_speed, R.id.qib_fade, R.id.qib_adjust};
        Class<?>[] screens = {CropActivity.class, TransformActivity.class, TextActivity.class, AudioActivity.class,
                VoiceActivity.class, SpeedActivity.class, FadeActivity.class, AdjustActivity.class};
        // Both permissions are granted, so each click goes straight to the picker with no
        // permission request in between.
        start(AUDIO, VIDEO);
        for (int i = 0; i < ids.length; i++) {
            Intent picker = click(ids[i]).getNextStartedActivity();
            assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
            // Every tool except qib_audio asks for audio, and qib_audio asks for video.
            assertEquals(ids[i] == R.id.qib_audio ? "video/*" : "audio/*", picker.getType());
            // A distinct Uri for each round lets the extra check tell the rounds apart.
            Uri uri = Uri.parse("content://media/picked/" + i);
            // Answering the picker with a Uri makes the fragment start the matching tool screen
            // with that Uri inside the "mediaModel" extra.
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
            Intent screen = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), screen.getComponent().getClassName());
            assertEquals(uri.toString(), ((MediaModel) screen.getSerializableExtra("mediaModel")).getUri());
        }
    }

    @Test
    public void cancelledPickerOpensNoTool() {
        start(AUDIO);
        Intent picker = click(R.id.qib_crop).getNextStartedActivity();
        // RESULT_CANCELED gives an empty result even with data attached, so no tool starts.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, new Intent().setData(Uri.parse("content://media/picked/0")));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Answers the permission dialog that the last click opened, as the system does. */
    private void answerPermission(int grantResult) {
        // The permission request is itself started as an activity, so it is the next started
        // intent after the click.
        Intent dialog = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{AUDIO})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{grantResult}));
    }

    @Test
    public void permissionIsAskedForAndARefusalOpensNoPicker() {
        start();
        click(R.id.qib_text);
        answerPermission(PackageManager.PERMISSION_DENIED);
        // A refusal starts nothing and shows the Toast built from the description.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("没有读取本地音频的权限", ShadowToast.getTextOfLatestToast());

        // The first answer unregistered its launcher, so this second click registers a new one and
        // asks again.
        click(R.id.qib_text);
        answerPermission(PackageManager.PERMISSION_GRANTED);
        assertEquals("audio/*", shadowOf(activity).getNextStartedActivity().getType());
    }

    @Test
    public void mergeAndMixOpenWithoutPicker() {
        start(AUDIO);
        // Merge and Mix start their screens directly, with no picker in between.
        assertEquals(MergeActivity.class.getName(), click(R.id.qib_merge).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MixActivity.class.getName(), click(R.id.qib_mix).getNextStartedActivity().getComponent().getClassName());
        // Nothing else was started after the two screens.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void topButtonRepeatsTheLastTool() {
        start(AUDIO);
        // The intent is read only to take it off the queue, so the next check sees only what the
        // top button started.
        click(R.id.qib_merge).getNextStartedActivity();
        // qib_top repeats the last tool, here Merge, rather than opening a picker.
        assertEquals(MergeActivity.class.getName(), click(R.id.qib_top).getNextStartedActivity().getComponent().getClassName());
    }
}
