/*
 * Gives a fragment a lazily created ContextWrapper2 around its host context and fills its
 * dependencies once on attach. Both onAttach overloads call ensureContextWrapper and then inject,
 * and the Activity overload first checks that an existing wrapper belongs to the same activity.
 * getContext and onGetLayoutInflater hand out wrapped contexts instead of the raw one.
 */
package app.fragment2;

import app.config.ApplicationComponent;
import app.config.AppComponent2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt.ContextWrapper2;

import app.config.VennConfig;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import androidx.media3.datasource.cache.Cache;

import app.analytics3.VennAnalyticsTracker;
import linking.ButtonLinker;
import app.instagram.feed.InstagramFeedFragment;
import dagger.hilt.internal.GeneratedComponent;

public abstract class HiltFragment extends BaseFragment {
    public boolean contextInitialized;
    public boolean injected8 = false;
    public ContextWrapper2 method;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper2 wrapper = this.method;
        // A second attach to a different activity fails this check, because the cached wrapper
        // would still point at the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and contextInitialized is false; once
        // that flag is true, the cached wrapper is returned even without a host context.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureContextWrapper();
        return this.method;
    }

    @Override
    public final void inject() {
        // The flag makes injection run once per instance, even though both onAttach overloads call
        // it.
        if (!this.injected8) {
            this.injected8 = true;
            // Field injection from the generated component
            GeneratedComponent injector = (GeneratedComponent) generatedComponent();
            // This cast requires every concrete subclass to be an InjectedFragment.
            InstagramFeedFragment fragment = (InstagramFeedFragment) this;
            ApplicationComponent component = (ApplicationComponent) injector;
            AppComponent2 appComponent = component.singletonComponent;
            fragment.analyticsRepository = (VennAnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            fragment.vennConfig = (VennConfig) appComponent.vennConfigProvider.get();
            fragment.router = component.activityComponent.getRouter();
            fragment.buttonLinker = (ButtonLinker) component.activityComponent.buttonLinkerProvider.get();
            fragment.cartState = (Cache) appComponent.cartStateProvider.get();
        }
    }

    public final void ensureContextWrapper() {
        if (this.method == null) {
            Context context = super.getContext();
            this.method = new ContextWrapper2(context, this);
            // Computed once, at the same moment the wrapper is first created.
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater super_onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call builds a new wrapper around the inflater, separate from the cached one that
        // getContext returns.
        return super_onGetLayoutInflater.cloneInContext(new ContextWrapper2(super_onGetLayoutInflater, this));
    }
}
