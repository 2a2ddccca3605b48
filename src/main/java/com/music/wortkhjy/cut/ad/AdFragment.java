/*
 * A base fragment that inflates the layout named by getLayoutId() and then calls initViews() on
 * the new view. The ad methods run in a fixed chain, onTopButtonClick() to showAd() to
 * dispatchPickerAction(). The last one does nothing here, so subclasses override it to act.
 */
package com.music.wortkhjy.cut.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A screen that shows an ad before its action. No ad network is part of this program: showAd() is
 * its plain stand-in, where the ad counts as closed at once and dispatchPickerAction() runs.
 */
public abstract class AdFragment extends Fragment
{
    /** The activity this fragment is attached to. */
    protected FragmentActivity activity;

    /**
     * The layout resource that onCreateView inflates.
     */
    protected abstract int getLayoutId();

    /** Called once the view of getLayoutId() exists. */
    protected abstract void initViews();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set in onAttach so that it is ready before onCreateView and initViews run.
        // requireActivity() throws if no activity is attached.
        this.activity = requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after inflation, so subclasses can look up their views safely.
        initViews();
    }

    protected void showAd() {
        dispatchPickerAction();
    }

    /** The step after the ad closes. */
    protected void dispatchPickerAction() {
    }

    /** Shows the ad on its own; what follows is decided by the tool clicked before. */
    protected void onTopButtonClick() {
        showAd();
    }
}
