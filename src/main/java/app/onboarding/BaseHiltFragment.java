/*
 * Attaches a j_2 object to the fragment and fills its dependencies from the application component.
 * Both onAttach overloads call ensureComponentManager, which builds one j_2 from the real context
 * on first need, and then inject. getContext and onGetLayoutInflater hand out j_2 objects in place
 * of the plain context and a plain inflater.
 */
package app.onboarding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import app.analytics3.VennAnalyticsTracker;
import app.config.AppComponent2;
import app.config.ApplicationComponent;
import app.navigation2.OnBoardNavigator;
import app.ui.base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class BaseHiltFragment extends BaseFragment {

    /**
     * Created once by ensureComponentManager, never cleared in this class, and returned from
     * getContext.
     */
    public ContextWrapper hiltComponentManager;

    // Whether getContext() still returns the wrapper while the fragment has no context.
    public boolean contextFlag;

    /**
     * Set by the first inject, so later onAttach calls leave the injected fields as they are.
     */
    public boolean injected7 = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextManager = this.hiltComponentManager;
        // Hands c_2.l a condition that holds on the first attach, or when f_2.c of the existing
        // j_2 is this same activity.
        Preconditions.checkState(contextManager == null || FragmentComponentManager.findActivity(contextManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        inject();
    }

    @Override
    public final Context getContext() {
        // With no real context, a j_2 is still built and returned when contextFlag is true.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        } else {
            this.ensureComponentManager();
            return this.hiltComponentManager;
        }
    }

    public final void ensureComponentManager() {
        if (this.hiltComponentManager == null) {
            Context context = super.getContext();
            this.hiltComponentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        if (!this.injected7) {
            this.injected7 = true;
            ApplicationComponent component = (ApplicationComponent) generatedComponent();
            // Any subclass other than StartScreenFragment fails this cast with ClassCastException.
            StartScreenFragment fragment = (StartScreenFragment) this;
            AppComponent2 singletonComponent = component.singletonComponent;
            fragment.analyticsRepository = (VennAnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
            fragment.router = component.activityComponent.getRouter();
            fragment.onBoardingNavigation = (OnBoardNavigator) singletonComponent.onBoardNavigatorProvider.get();
        }
    }
}
