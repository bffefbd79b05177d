/*
 * Hilt base fragment that, once attached, wraps its context in a FragmentContextWrapper tied to this fragment and
 * injects LoginFragment's dependencies from the application component. Both onAttach overloads
 * call ensureComponentManager and then inject, so the wrapper exists before injection reads
 * generatedComponent. getContext and onGetLayoutInflater both hand out a FragmentContextWrapper built for this
 * fragment. The injected flag limits injection to a single pass per instance.
 */
package auth2;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics3.VennAnalyticsTracker;
import linking.ButtonLinker;
import app.config.ApplicationComponent;
import app.navigation2.OnBoardNavigator;
import app.ui.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponent;

public abstract class HiltFragment extends BaseFragment {
    public boolean contextReady;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean injected;

    public HiltFragment() {
        injected = false;
    }

    @Override
    public final void inject() {
        // Both onAttach overloads end here, and the flag keeps a second call from replacing the
        // fields set below.
        if (!injected) {
            injected = true;
            // The cast means this class works only as a LoginFragment; any other subclass fails
            // here with ClassCastException.
            LoginFragment loginFragment = (LoginFragment) this;
            ApplicationComponent generatedComponent = (ApplicationComponent) ((GeneratedComponent) generatedComponent());
            loginFragment.vennAnalyticsTracker = (VennAnalyticsTracker) generatedComponent.appComponent2.vennAnalyticsTrackerProvider.get();
            loginFragment.router = generatedComponent.appComponent.getRouter();
            loginFragment.analyticsTracker = (ButtonLinker) generatedComponent.appComponent.buttonLinkerProvider.get();
            loginFragment.onBoardingNavigation = (OnBoardNavigator) generatedComponent.appComponent2.onBoardNavigatorProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean valid = false;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // A first attach always passes; a later one passes only if the existing wrapper checks
        // against this same activity.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            valid = true;
        }
        Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final Context getContext() {
        // Returns null only before attach, while contextReady is still false; otherwise the lazily
        // built wrapper is returned instead of the base context.
        if (!(super.getContext() == null && !contextReady)) {
            ensureComponentManager();
            return componentContext;
        }
        return null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
