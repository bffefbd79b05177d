/*
 * Fragment base that hands out a wrapped context and fills the account fragment's dependencies
 * once it is attached. Both onAttach overloads first make sure the FragmentContextWrapper wrapper exists and then
 * inject. getContext and the layout inflater expose that wrapper instead of the raw host context.
 * Injection is guarded by injected5, so repeated attach calls never reassign fields.
 */
package app.account;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics3.VennAnalyticsTracker;
import app.config.ApplicationComponent;
import app.links.AnalyticsTracker;
import app.ui.base.BaseFragment;

import androidx.media3.datasource.cache.Cache;

import app.config.VennConfig;
import linking.ButtonLinker;

import preferences.VennSharedPreferences;

import resources.ResourceProvider;

public abstract class BaseHiltFragment extends BaseFragment {
    public ViewComponentManager.FragmentContextWrapper componentManager3;
    public boolean hasContext;
    public boolean injected5 = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check is true when no wrapper exists yet or when the wrapper's findActivity result is
        // this same activity. A second attach with a different activity gives false here.
        Preconditions.checkState(componentManager3 == null || FragmentComponentManager.findActivity(componentManager3) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.inject();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and none was recorded when the wrapper
        // was created. Otherwise the wrapper, which is a Context, is returned.
        if (super.getContext() == null && !hasContext) {
            return null;
        } else {
            this.ensureComponentManager();
            return componentManager3;
        }
    }

    @Override
    public final void inject() {
        if (!injected5) {
            injected5 = true;
            NavigationHost navigationHost = ((NavigationHost)this.generatedComponent());
            // Casts this to AccountFragment, so any other subclass throws ClassCastException here.
            // The resolved component must also be both a NavigationHost and an
            // ApplicationComponent.
            AccountFragment accountFragment = (AccountFragment)this;
            ApplicationComponent applicationComponentInst = (ApplicationComponent)navigationHost;
            accountFragment.analyticsTracker = (VennAnalyticsTracker)applicationComponentInst.appComponent2.analyticsTrackerProvider.get();
            accountFragment.vennConfig = (VennConfig)applicationComponentInst.appComponent2.appConfigProvider.get();
            accountFragment.router = applicationComponentInst.appComponent.getRouter();
            accountFragment.buttonLinker = (ButtonLinker)applicationComponentInst.appComponent.buttonLinkerProvider.get();
            accountFragment.vennSharedPreferences = (VennSharedPreferences)applicationComponentInst.appComponent2.sharedPreferencesProvider.get();
            accountFragment.resourceProvider = (ResourceProvider)applicationComponentInst.appComponent2.resourceProviderProvider.get();
            // Resolved from the provider but not kept on the fragment.
            AnalyticsTracker analyticsTracker = (AnalyticsTracker)applicationComponentInst.appComponent2.typefacesProvider.get();
            accountFragment.media3Cache = (Cache)applicationComponentInst.appComponent2.cartStateProvider.get();
        }
    }

    public final void ensureComponentManager() {
        if (this.componentManager3 == null) {
            Context context = super.getContext();
            this.componentManager3 = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // hasContext is fixed when the wrapper is first built and is never updated afterwards.
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
