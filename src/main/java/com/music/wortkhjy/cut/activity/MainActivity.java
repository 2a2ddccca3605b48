/*
 * The launcher activity places a HomeFragment in the window's content view, and does so only when
 * it is first created.
 */
package com.music.wortkhjy.cut.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.music.wortkhjy.cut.fragment.HomeFragment;

/** The launcher: it shows the home screen. */
public final class MainActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the earlier fragment, so adding another here
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commit();
        }
    }
}
