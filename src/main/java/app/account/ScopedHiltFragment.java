/*
 * Same attach-and-inject flow as the account base fragment, but it fills an AccountFragmentV3 with ten
 * dependencies, including the session store, data store, info repository and product API. The
 * FragmentContextWrapper wrapper is built at most once in ensureComponentManager and is served by getContext.
 * injected6 makes inject run only once per instance.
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
import app.product.api.ProductApi;
import app.ui.base.BaseFragment;

import app.config.VennConfig;
import linking.ButtonLinker;

import preferences.VennSharedPreferences;

import resources.ResourceProvider;

public abstract class ScopedHiltFragment extends BaseFragment {
    public ViewComponentManager.FragmentContextWrapper componentManager4;
    public boolean hasContext;
    public boolean injected6 = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // True when no wrapper exists yet or when findActivity of the existing wrapper is this
        // activity. Both onAttach overloads run ensureComponentManager before inject.
        Preconditions.checkState(componentManager4 == null || FragmentComponentManager.findActivity(componentManager4) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.inject();
    }

    @Override
    public final Context getContext() {
        // With neither a host context nor a recorded one, null is returned before any wrapper is
        // made. Otherwise the wrapper is created if needed and returned as the Context.
        if (super.getContext() == null && !hasContext) {
            return null;
        } else {
            this.ensureComponentManager();
            return componentManager4;
        }
    }

    @Override
    public final void inject() {
        if (!injected6) {
            injected6 = true;
            NavigationHost navigationHost = ((NavigationHost)this.generatedComponent());
            // this must be an AccountFragmentV3, and the resolved component must be both a
            // NavigationHost and an ApplicationComponent, or the casts throw
            // ClassCastException.
            AccountFragmentV3 linkRouter = (AccountFragmentV3)this;
            ApplicationComponent applicationComponentInst = (ApplicationComponent)navigationHost;
            linkRouter.analyticsTracker = (VennAnalyticsTracker)applicationComponentInst.appComponent2.analyticsTrackerProvider.get();
            linkRouter.appConfig = (VennConfig)applicationComponentInst.appComponent2.appConfigProvider.get();
            linkRouter.router = applicationComponentInst.appComponent.getRouter();
            // Some values come from getter methods and others from provider get calls. Each
            // assignment runs once because injected6 is set before them.
            linkRouter.sessionStore = applicationComponentInst.appComponent2.shopifyPreferencesProvider.get();
            linkRouter.sharedPreferences = (VennSharedPreferences)applicationComponentInst.appComponent2.sharedPreferencesProvider.get();
            linkRouter.buttonLinker = (ButtonLinker)applicationComponentInst.appComponent.buttonLinkerProvider.get();
            linkRouter.dataStore = applicationComponentInst.appComponent2.localeDataStoreProvider.get();
            linkRouter.infoRepository = applicationComponentInst.appComponent.createInfoRepository();
            linkRouter.resourceProvider = (ResourceProvider)applicationComponentInst.appComponent2.resourceProviderProvider.get();
            linkRouter.productApi = (ProductApi)applicationComponentInst.appComponent2.productApiProvider.get();
        }
    }

    public final void ensureComponentManager() {
        if (this.componentManager4 == null) {
            Context context = super.getContext();
            this.componentManager4 = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
