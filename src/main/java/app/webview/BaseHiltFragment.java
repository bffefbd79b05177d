/*
 * Provides injection and a wrapped Context for the concrete WebViewFragment. Either onAttach
 * overload creates the ContextWrapper2 once and then runs inject, which fills the fragment's
 * analytics tracker, router and web view settings from the generated component. getContext and the
 * layout inflater hand out the wrapper instead of the raw context. The injected flag makes
 * injection run only once per instance.
 */
package app.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics3.VennAnalyticsTracker;

import app.config.ApplicationComponent;
import app.config.AppComponent;

import dagger.hilt.internal.Preconditions;

import linking.ButtonLinker;

import app.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt.ContextWrapper2;

public abstract class BaseHiltFragment extends BaseFragment {
    public ContextWrapper2 contextWrapper;
    public boolean hasDefaultContext;
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper2 contextWrapper2 = this.contextWrapper;
        // Fails if the fragment is attached again to a different activity than the one the
        // existing wrapper holds; a null wrapper means this is the first attach.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no host context, unless hasDefaultContext was set when the
        // wrapper was created, in which case the existing wrapper is still returned.
        if (super.getContext() == null && !this.hasDefaultContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        Object componentHolder = generatedComponent();
        // This cast means the class works only when the concrete instance is a WebViewFragment;
        // any other subclass throws ClassCastException here.
        WebViewFragment webViewFragment = (WebViewFragment) this;
        ApplicationComponent fragmentComponent = (ApplicationComponent) componentHolder;
        webViewFragment.analyticsRepository = (VennAnalyticsTracker) fragmentComponent.singletonComponent.analyticsTrackerProvider.get();
        AppComponent applicationComponent = fragmentComponent.appComponent;
        webViewFragment.router = applicationComponent.getRouter();
        webViewFragment.buttonLinker = (ButtonLinker) applicationComponent.buttonLinkerProvider.get();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ContextWrapper2(context, this);
            // Computed only once, from the same context the wrapper wraps, because the null check
            // above skips this on later calls.
            this.hasDefaultContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so that inflated views get a context wrapped with this fragment
        // rather than the inflater's own context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ContextWrapper2(layoutInflaterOnGetLayoutInflater, this));
    }
}
