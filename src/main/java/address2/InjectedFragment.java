/*
 * Fragment base that builds a context wrapper lazily and fills AddAddressFragment's fields from
 * the app components when it attaches. Both onAttach overloads call initComponentManager before
 * inject, and getContext returns the wrapper instead of the raw context. The injected flag limits
 * injection to one run even when both attach paths fire. The wrapper is created once and then
 * reused.
 */
package address2;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics3.VennAnalyticsTracker;
import app.config.AppComponent;
import app.config.AppComponent2;
import app.config.ApplicationComponent;
import app.ui.base.BaseFragment;
import app.config.VennConfig;
import linking.ButtonLinker;
import preferences.VennSharedPreferences;
import dagger.hilt.internal.GeneratedComponent;
import resources.ResourceProvider;

public abstract class InjectedFragment
extends BaseFragment {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasContextWrapper;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        this.inject();
    }

    @Override
    public final void onAttach(Activity object) {
        super.onAttach(object);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // The condition given with this message holds when no wrapper exists yet or when
        // findActivity(wrapper) is this same activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == object,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        this.inject();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and hasContextWrapper is false.
        // Otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.hasContextWrapper) {
            return null;
        }
        this.initComponentManager();
        return this.contextWrapper;
    }

    /**
     * Injects the fragment's dependencies once.
     */
    @Override
    public final void inject() {
        if (!this.injected) {
            // The flag is set before any lookups, so a failure partway through is not retried on a
            // later attach.
            this.injected = true;
            GeneratedComponent injector = (GeneratedComponent) this.generatedComponent();
            // This cast requires the concrete instance to be AddAddressFragment; any other
            // subclass throws ClassCastException here.
            AddAddressFragment addAddressFragment = (AddAddressFragment) this;
            ApplicationComponent applicationComponent = (ApplicationComponent) injector;
            AppComponent2 appComponent2 = applicationComponent.appComponent2;
            addAddressFragment.analyticsTracker = (VennAnalyticsTracker) appComponent2.analyticsTrackerProvider.get();
            VennConfig appConfig = (VennConfig) appComponent2.appConfigProvider.get();
            AppComponent appComponent = applicationComponent.appComponent;
            addAddressFragment.navigator = (ButtonLinker) appComponent.buttonLinkerProvider.get();
            addAddressFragment.dependency = appComponent.getRouter();
            ResourceProvider resourceProvider = (ResourceProvider) appComponent2.resourceProviderProvider.get();
            VennSharedPreferences preferences = (VennSharedPreferences) appComponent2.sharedPreferencesProvider.get();
        }
    }

    public final void initComponentManager() {
        // Built once from the base context; later calls keep the first wrapper even if the base
        // context has changed.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.hasContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the parent inflater in a fresh FragmentContextWrapper and returns a clone bound to it.
        // This wrapper is separate from the cached contextWrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
