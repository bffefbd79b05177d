/*
 * Base fragment that lazily builds a ul.j_2 wrapper around the fragment's context and hands that
 * wrapper out from getContext. On the first attach it also fills the concrete fragment's fields
 * from the application component. Both onAttach overloads call initComponentManager before inject,
 * so the wrapper exists before any dependency is assigned. inject is guarded by injected2, so
 * repeated attaches assign the fields only once.
 */
package app.bundle;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics3.VennAnalyticsTracker;
import app.ui.base.BaseFragment;
import app.config.VennConfig;
import app.config.ApplicationComponent;

/**
 * Hilt base for {@link ProductBundleFragment}: wraps the fragment context and injects the
 * fragment's dependencies the first time it is attached.
 */
public abstract class InjectableFragment extends BaseFragment {
    /**
     * Set by the first inject call and never cleared, so dependencies are assigned at most once
     * per instance.
     */
    public boolean injected2;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled on the base context, recorded when the wrapper is first
     * created. getContext consults it when the base context is null.
     */
    public boolean injectionReady;
    public ContextWrapper componentManager2;

    public InjectableFragment() {
        this.injected2 = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        this.inject();
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        boolean z = true;
        ContextWrapper contextWrapper = this.componentManager2;

        // z stays true when no wrapper exists yet, or when ul.f_2.c of the existing wrapper is
        // this same activity. An attach to a different activity makes z false before it is passed
        // to the check below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }

        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");

        initComponentManager();
        this.inject();
    }

    @Override
    public final Context getContext() {
        // With no base context and injectionReady false, null is returned instead of building a
        // wrapper around a null context.
        if (super.getContext() == null && !this.injectionReady) {
            return null;
        }
        this.initComponentManager();
        return this.componentManager2;
    }

    @Override
    public final void inject() {
        if (!this.injected2) {
            this.injected2 = true;
            InjectableFragmentInjector injector = (InjectableFragmentInjector) this.generatedComponent();
            // The cast requires this to be a ProductBundleFragment. Any other subclass would throw
            // ClassCastException on first attach.
            ProductBundleFragment productBundleFragment = (ProductBundleFragment) ((Object) this);

            ApplicationComponent applicationComponent = (ApplicationComponent) injector;
            // The tracker and config come from singleton-scoped providers, and the navigator comes
            // from the activity component. The VennConfig instance is stored in the field named
            // viewModelFactory.
            productBundleFragment.vennAnalytics = (VennAnalyticsTracker) applicationComponent.singletonComponent.analyticsTrackerProvider.get();
            // The base fragment's screen tracker is the same tracker.
            productBundleFragment.analyticsRepository = productBundleFragment.vennAnalytics;
            productBundleFragment.viewModelFactory = (VennConfig) applicationComponent.singletonComponent.vennConfigProvider.get();
            productBundleFragment.navigator = applicationComponent.activityComponent.navigator();
            productBundleFragment.analytics = applicationComponent.analytics();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned against a separate ul.j_2 built from the inflater and this
        // fragment, not against componentManager2.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initComponentManager() {
        // Only the first call creates the wrapper. Later calls keep it, so once it exists
        // getContext returns the same object every time.
        if (this.componentManager2 == null) {
            this.componentManager2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injectionReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
