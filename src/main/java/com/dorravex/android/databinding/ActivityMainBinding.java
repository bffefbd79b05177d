/*
 * The views of the main activity's layout (activity_main): the root, the loader shown while the
 * store loads, and the bottom tab bar.
 */
package com.dorravex.android.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorravex.android.main.bottomTab.VennBottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout loader;

    @NonNull
    public final VennBottomNavigationView footer;

    public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout loader,
            @NonNull VennBottomNavigationView footer) {
        this.rootView = rootView;
        this.loader = loader;
        this.footer = footer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
