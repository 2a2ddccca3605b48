/*
 * Runs the home screen of tool buttons through one shared path. A tap on a tool button stores the
 * tapped view in clickedView and calls showAd. When dispatchPickerAction is invoked, it compares
 * clickedView with the cached buttons, asks for the matching read permission, and then acts. Most
 * tools launch the media picker registered in onAttach with a request code from 1 to 8, and
 * PickerResultCallback turns that code into an editor screen; merge and mix start their activities
 * directly instead. Views are fetched through findCachedView, a per-id map that onDestroyView
 * empties so a recreated layout is searched afresh.
 */
package com.music.wortkhjy.cut.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.btkt.bjojmiwmw.dmbpmhltuya.R;
import com.music.wortkhjy.cut.activity.MergeActivity;
import com.music.wortkhjy.cut.activity.MixActivity;
import com.music.wortkhjy.cut.ad.AdConfig;
import com.music.wortkhjy.cut.ad.AdFragment;
import com.music.wortkhjy.cut.entity.PickerMediaParameter;
import com.music.wortkhjy.cut.util.PermissionHelper;
import com.music.wortkhjy.cut.view.PickerMediaContract;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.internals.AnkoInternals;

/**
 * AdFragment supplies the activity field, showAd, onTopButtonClick and the base
 * dispatchPickerAction used below.
 */
public final class HomeFragment extends AdFragment
{
    /**
     * Maps a view id to the View found for it; it is null until the first lookup and is emptied
     * when the view hierarchy is destroyed.
     */
    private HashMap findViewCache;
    /**
     * Carries the most recent tap from the click listeners to dispatchPickerAction, so a newer tap
     * replaces the choice before dispatch reads it.
     */
    private View clickedView;
    /**
     * Set in onAttach and null before that; each launch carries a PickerMediaParameter whose
     * request code PickerResultCallback maps to an editor.
     */
    private ActivityResultLauncher<PickerMediaParameter> pickerMedia;

    /**
     * These static helpers let the nested listeners and callbacks below read and write the
     * fragment's fields and call showAd.
     */
    public static final FragmentActivity accessActivity(HomeFragment fragment) {
        return fragment.activity;
    }

    public static final View accessClickedView(HomeFragment fragment) {
        return fragment.clickedView;
    }

    public static final ActivityResultLauncher accessPickerMedia(HomeFragment fragment) {
        return fragment.pickerMedia;
    }

    public static final void accessSetClickedView(HomeFragment fragment, View view) {
        fragment.clickedView = view;
    }

    public static final void accessShowAd(HomeFragment fragment) {
        fragment.showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Empties the map but keeps it, so later lookups fall through to findViewById on whatever root
     * view exists then.
     */
    public void clearFindViewCache() {
        HashMap map = this.findViewCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    protected void initViews() {
        // The voice id goes into a local because it is used twice, once for visibility and once
        // for the click listener.
        int voiceId = com.music.wortkhjy.cut.R.id.qib_voice;
        View voiceView = findCachedView(voiceId);
        // The voice entry is hidden when AdConfig reports it off
        voiceView.setVisibility(AdConfig.isAdDisabled() ? View.GONE : View.VISIBLE);
        ((QMUIAlphaImageButton) findCachedView(com.music.wortkhjy.cut.R.id.qib_top)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The top button bypasses the clickedView and showAd path and calls its handler at
                // once.
                HomeFragment.this.onTopButtonClick();
            }
        });
        ((ImageView) findCachedView(com.music.wortkhjy.cut.R.id.qib_crop)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Stores the tapped view before showAd so that dispatchPickerAction can tell which
                // of the ten tool buttons was chosen; the nine listeners below repeat this same
                // pair of steps.
                HomeFragment.this.clickedView = view;
                HomeFragment.this.showAd();
            }
        });
        ((ImageView) findCachedView(com.music.wortkhjy.cut.R.id.qib_merge)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HomeFragment.this.clickedView = view;
                HomeFragment.this.showAd();
            }
        });
        ((ImageView) findCachedView(com.music.wortkhjy.cut.R.id.qib_mix)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HomeFragment.this.clickedView = view;
                HomeFragment.this.showAd();
            }
        });
        ((ImageView) findCachedView(com.music.wortkhjy.cut.R.id.qib_transform)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HomeFragment.this.clickedView = view;
                HomeFragment.this.showAd();
            }
        });
        ((ImageView) findCachedView(com.music.wortkhjy.cut.R.id.qib_text)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HomeFragment.this.clickedView = view;
                HomeFragment.this.showAd();
            }
        });
        ((ImageView) findCachedView(com.music.wortkhjy.cut.R.id.qib_audio)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HomeFragment.this.clickedView = view;
                HomeFragment.this.showAd();
            }
        });
        ((ImageView) findCachedView(voiceId)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HomeFragment.this.clickedView = view;
                HomeFragment.this.showAd();
            }
        });
        ((ImageView) findCachedView(com.music.wortkhjy.cut.R.id.qib_speed)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HomeFragment.this.clickedView = view;
                HomeFragment.this.showAd();
            }
        });
        ((ImageView) findCachedView(com.music.wortkhjy.cut.R.id.qib_fade)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HomeFragment.this.clickedView = view;
                HomeFragment.this.showAd();
            }
        });
        ((ImageView) findCachedView(com.music.wortkhjy.cut.R.id.qib_adjust)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HomeFragment.this.clickedView = view;
                HomeFragment.this.showAd();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration happens here because AndroidX requires result launchers to be registered
        // before the fragment is created, and registering later throws IllegalStateException; the
        // callback keeps the attach-time context for starting editors.
        this.pickerMedia = registerForActivityResult(new PickerMediaContract(), new PickerResultCallback(context));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown so views from the destroyed hierarchy are not handed out
        // once a new view is created.
        clearFindViewCache();
    }

    @Override
    protected void dispatchPickerAction() {
        // The base dispatch runs first; the tool-specific action is then chosen from clickedView.
        super.dispatchPickerAction();
        ((ImageView) findCachedView(com.music.wortkhjy.cut.R.id.qib_crop)).post(new Runnable() {
            @Override
            public final void run() {
                // clickedView is read when the runnable runs, so the branch follows the last tap
                // at that moment, not the tap at posting time.
                View clickedView = HomeFragment.accessClickedView(HomeFragment.this);
                // The branches compare by View.equals, which is identity for views, so only the
                // cached button instance itself matches. If clickedView matches none of them,
                // nothing is requested. Example: a tap on qib_transform leads to an audio
                // permission request, then a picker launch with code 2, which PickerResultCallback
                // routes to TransformActivity.
                if (Intrinsics.areEqual(clickedView, HomeFragment.this.findCachedView(com.music.wortkhjy.cut.R.id.qib_crop))) {
                    // The text is passed to PermissionHelper with the permission name; the picker
                    // launches only from onPermissionGranted, so nothing starts unless that
                    // callback fires.
                    PermissionHelper.requestPermission(HomeFragment.accessActivity(HomeFragment.this), "读取本地音频", new PermissionHelper.PermissionCallback() {
                        @Override
                        public final void onPermissionGranted() {
                            // Code 1 ties this audio pick to CropActivity in PickerResultCallback.
                            HomeFragment.accessPickerMedia(HomeFragment.this).launch(new PickerMediaParameter().audio().requestCode(1));
                        }
                    }, "android.permission.READ_MEDIA_AUDIO");
                } else if (Intrinsics.areEqual(clickedView, HomeFragment.this.findCachedView(com.music.wortkhjy.cut.R.id.qib_merge))) {
                    PermissionHelper.requestPermission(HomeFragment.accessActivity(HomeFragment.this), "读取本地音频", new PermissionHelper.PermissionCallback() {
                        @Override
                        public final void onPermissionGranted() {
                            Fragment fragment = HomeFragment.this;
                            Pair[] params = new Pair[0];
                            FragmentActivity activity = fragment.requireActivity();
                            // Merge opens MergeActivity directly with no extras, since the Pair
                            // array is empty, instead of going through the picker; requireActivity
                            // throws if the fragment is no longer attached.
                            AnkoInternals.internalStartActivity(activity, MergeActivity.class, params);
                        }
                    }, "android.permission.READ_MEDIA_AUDIO");
                } else if (Intrinsics.areEqual(clickedView, HomeFragment.this.findCachedView(com.music.wortkhjy.cut.R.id.qib_mix))) {
                    PermissionHelper.requestPermission(HomeFragment.accessActivity(HomeFragment.this), "读取本地音频", new PermissionHelper.PermissionCallback() {
                        @Override
                        public final void onPermissionGranted() {
                            Fragment fragment = HomeFragment.this;
                            Pair[] params = new Pair[0];
                            FragmentActivity activity = fragment.requireActivity();
                            // Mix follows the same direct start as merge, here to MixActivity.
                            AnkoInternals.internalStartActivity(activity, MixActivity.class, params);
                        }
                    }, "android.permission.READ_MEDIA_AUDIO");
                } else if (Intrinsics.areEqual(clickedView, HomeFragment.this.findCachedView(com.music.wortkhjy.cut.R.id.qib_transform))) {
                    PermissionHelper.requestPermission(HomeFragment.accessActivity(HomeFragment.this), "读取本地音频", new PermissionHelper.PermissionCallback() {
                        @Override
                        public final void onPermissionGranted() {
                            HomeFragment.accessPickerMedia(HomeFragment.this).launch(new PickerMediaParameter().audio().requestCode(2));
                        }
                    }, "android.permission.READ_MEDIA_AUDIO");
                } else if (Intrinsics.areEqual(clickedView, HomeFragment.this.findCachedView(com.music.wortkhjy.cut.R.id.qib_text))) {
                    PermissionHelper.requestPermission(HomeFragment.accessActivity(HomeFragment.this), "读取本地音频", new PermissionHelper.PermissionCallback() {
                        @Override
                        public final void onPermissionGranted() {
                            HomeFragment.accessPickerMedia(HomeFragment.this).launch(new PickerMediaParameter().audio().requestCode(3));
                        }
                    }, "android.permission.READ_MEDIA_AUDIO");
                } else if (Intrinsics.areEqual(clickedView, HomeFragment.this.findCachedView(com.music.wortkhjy.cut.R.id.qib_audio))) {
                    // qib_audio is the only branch that asks for video read permission and opens a
                    // video picker; its code 4 still leads to AudioActivity.
                    PermissionHelper.requestPermission(HomeFragment.accessActivity(HomeFragment.this), "读取本地视频", new PermissionHelper.PermissionCallback() {
                        @Override
                        public final void onPermissionGranted() {
                            HomeFragment.accessPickerMedia(HomeFragment.this).launch(new PickerMediaParameter().video().requestCode(4));
                        }
                    }, "android.permission.READ_MEDIA_VIDEO");
                } else if (Intrinsics.areEqual(clickedView, HomeFragment.this.findCachedView(com.music.wortkhjy.cut.R.id.qib_voice))) {
                    PermissionHelper.requestPermission(HomeFragment.accessActivity(HomeFragment.this), "读取本地音频", new PermissionHelper.PermissionCallback() {
                        @Override
                        public final void onPermissionGranted() {
                            // Codes 5 to 8 in this and the following branches map in turn to
                            // VoiceActivity, SpeedActivity, FadeActivity and AdjustActivity.
                            HomeFragment.accessPickerMedia(HomeFragment.this).launch(new PickerMediaParameter().audio().requestCode(5));
                        }
                    }, "android.permission.READ_MEDIA_AUDIO");
                } else if (Intrinsics.areEqual(clickedView, HomeFragment.this.findCachedView(com.music.wortkhjy.cut.R.id.qib_speed))) {
                    PermissionHelper.requestPermission(HomeFragment.accessActivity(HomeFragment.this), "读取本地音频", new PermissionHelper.PermissionCallback() {
                        @Override
                        public final void onPermissionGranted() {
                            HomeFragment.accessPickerMedia(HomeFragment.this).launch(new PickerMediaParameter().audio().requestCode(6));
                        }
                    }, "android.permission.READ_MEDIA_AUDIO");
                } else if (Intrinsics.areEqual(clickedView, HomeFragment.this.findCachedView(com.music.wortkhjy.cut.R.id.qib_fade))) {
                    PermissionHelper.requestPermission(HomeFragment.accessActivity(HomeFragment.this), "读取本地音频", new PermissionHelper.PermissionCallback() {
                        @Override
                        public final void onPermissionGranted() {
                            HomeFragment.accessPickerMedia(HomeFragment.this).launch(new PickerMediaParameter().audio().requestCode(7));
                        }
                    }, "android.permission.READ_MEDIA_AUDIO");
                } else if (Intrinsics.areEqual(clickedView, HomeFragment.this.findCachedView(com.music.wortkhjy.cut.R.id.qib_adjust))) {
                    PermissionHelper.requestPermission(HomeFragment.accessActivity(HomeFragment.this), "读取本地音频", new PermissionHelper.PermissionCallback() {
                        @Override
                        public final void onPermissionGranted() {
                            HomeFragment.accessPickerMedia(HomeFragment.this).launch(new PickerMediaParameter().audio().requestCode(8));
                        }
                    }, "android.permission.READ_MEDIA_AUDIO");
                }
            }
        });
    }

    /**
     * Returns the view with the given id under the current root and caches it; it returns null
     * when the fragment has no view.
     */
    public View findCachedView(int id) {
        // The map is created lazily, so clearing before the first lookup does nothing.
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        // A cached null is handled like a miss, because get returns null for both and the code
        // then searches again.
        View view = (View) this.findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                // Nothing is cached in this case, so a call made after the view exists still finds
                // the real button.
                return null;
            }
            view = rootView.findViewById(id);
            // The result of findViewById is stored even when it is null; the next call will simply
            // search again.
            this.findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
