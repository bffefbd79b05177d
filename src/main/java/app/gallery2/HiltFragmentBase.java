/*
 * Builds a wrapped context for the fragment the first time one is needed, and fills the
 * GalleryFragment's dependencies from a generated component exactly once, whichever onAttach
 * overload runs first. getContext and the layout inflater both go through that wrapper.
 */
package app.gallery2;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponent;
import app.analytics3.VennAnalyticsTracker;
import app.config.VennConfig;
import app.config.ApplicationComponent;
import app.config.FragmentComponentImpl;
import app.ui.base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragmentBase extends BaseFragment {
    public ContextWrapper componentContext;
    /**
     * Set together with componentContext; it lets getContext return the wrapper even when
     * super.getContext() is null.
     */
    public boolean contextReady;
    public boolean injected = false;


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        this.inject();
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity;
        // True on first attach, or when the activity that f_2.c takes from the existing
        // componentContext is the one now attaching.
        if (this.componentContext != null) {
            sameActivity = FragmentComponentManager.findActivity(this.componentContext) == activity;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        this.inject();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no super context and contextReady is unset; otherwise it
        // builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.initComponentManager();
        return this.componentContext;
    }

    @Override
    public final void inject() {
        // Guarded because both onAttach overloads call inject; the flag is set first, so later
        // attaches skip the work.
        if (!this.injected) {
            this.injected = true;
            GeneratedComponent injector = (GeneratedComponent) this.generatedComponent();
            // The object must be a GalleryFragment at run time; any other subclass throws
            // ClassCastException here.
            GalleryFragment fragment = (GalleryFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            ApplicationComponent applicationComponent = component.applicationComponent;
            fragment.analyticsRepository = (VennAnalyticsTracker) applicationComponent.analyticsTrackerProvider.get();
            VennConfig appConfig = (VennConfig) applicationComponent.appConfigProvider.get();
            fragment.presenter = component.activityComponent.activityDependency();
        }
    }

    public final void initComponentManager() {
        // Built only once; contextReady is computed from the context present at that moment and is
        // not refreshed later.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
