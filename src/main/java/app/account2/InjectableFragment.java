/*
 * Base fragment for the account details screen that wraps its context for Hilt-style injection and
 * fills in the screen's services once. Each onAttach overload first creates the wrapper lazily and
 * then runs inject. getContext and onGetLayoutInflater then hand out that wrapper, so views see
 * the wrapped context.
 */
package app.account2;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.config.AppComponent;
import app.config.ApplicationComponent;
import dagger.hilt.internal.GeneratedComponent;
import linking.ButtonLinker;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import app.ui.base.BaseFragment;

public abstract class InjectableFragment extends BaseFragment {

    public ViewComponentManager.FragmentContextWrapper componentManager5;
    public boolean componentInjected;
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager5;

        // Attaching again to a different activity than the one already wrapped fails this check,
        // because the wrapper is kept from the first attach.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.inject();
    }

    @Override
    public final Context getContext() {
        // Before attachment the base context is null, and unless componentInjected is set this
        // returns null instead of creating a wrapper around nothing.
        if (super.getContext() == null && !this.componentInjected) {
            return null;
        } else {
            this.ensureComponentManager();
            return this.componentManager5;
        }
    }

    @Override
    public final void inject() {
        // This flag makes injection run only once, even though both onAttach overloads and
        // repeated attaches call it.
        if (!injectionDone) {
            injectionDone = true;
            GeneratedComponent injector = (GeneratedComponent) generatedComponent();
            // The cast requires this fragment to be an AccountDetailsScreen, and any other
            // subclass fails here.
            AccountDetailsScreen screen = (AccountDetailsScreen) this;
            ApplicationComponent component = (ApplicationComponent) injector;
            screen.analyticsRepository = component.singletonComponent.analyticsTrackerProvider.get();
            AppComponent activityComponent = component.activityComponent;
            screen.buttonLinker = (ButtonLinker) activityComponent.buttonLinkerProvider.get();
            screen.router = activityComponent.getRouter();
        }
    }

    public final void ensureComponentManager() {
        // The wrapper is created only once, so later attaches reuse the context captured at the
        // first one.
        if (this.componentManager5 == null) {
            this.componentManager5 = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps a clone of the inflater in a new FragmentContextWrapper, and the inflater from the base
        // class is left as it was.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
