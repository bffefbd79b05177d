/*
 * Gives a fragment one FragmentContextWrapper built from its own context and uses it for getContext and layout
 * inflation. Either onAttach overload creates that FragmentContextWrapper if needed and then fills OrderFragment's
 * analyticsRepository, config and bannerHost from the generated component's providers, only once.
 */
package app.hilt.fragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics3.VennAnalyticsTracker;
import app.config.AppComponent;
import app.config.ApplicationComponent;
import linking.ButtonLinker;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.ui.base.BaseFragment;


public abstract class HiltFragmentBase extends BaseFragment {
    public ViewComponentManager.FragmentContextWrapper componentManager12;
    public boolean hasBaseContext;
    /**
     * Guards inject, so that both onAttach overloads together fill the fields only once.
     */
    public boolean injected17 = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager12;
        // Fails with the given message if an earlier attach built the FragmentContextWrapper from a different
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final Context getContext() {
        // With no fragment context and the base-context flag unset, this returns null instead of
        // creating a j_2.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager12;
    }

    @Override
    public final void inject() {
        if (this.injected17) {
            return;
        }
        this.injected17 = true;
        // The casts require this object to be an OrderFragment and the component to be an
        // ApplicationComponent; otherwise a ClassCastException is thrown.
        Object generatedComponent = generatedComponent();
        ((OrderFragment) this).analyticsRepository = (VennAnalyticsTracker) ((ApplicationComponent) generatedComponent).singletonComponent.analyticsTrackerProvider.get();
        AppComponent activityComponent = ((ApplicationComponent) generatedComponent).activityComponent;
        ((OrderFragment) this).buttonLinker = (ButtonLinker) activityComponent.buttonLinkerProvider.get();
        ((OrderFragment) this).navigator = activityComponent.getRouter();
    }

    public final void ensureComponentManager() {
        if (this.componentManager12 == null) {
            Context context = super.getContext();
            this.componentManager12 = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Set only when the FragmentContextWrapper is first created, from the context at that moment.
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
