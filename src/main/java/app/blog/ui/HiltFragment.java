/*
 * Base fragment that wraps its context for dependency injection and fills the fields of
 * BlogCategoryFragment from the application component. Both onAttach variants create the wrapping
 * context once and then inject. getContext and the layout inflater hand out the wrapper in place
 * of the raw context. inject runs at most once, guarded by injected.
 */
package app.blog.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics3.VennAnalyticsTracker;

import app.config.ApplicationComponent;
import app.config.AppComponent;
import app.config.AppComponent2;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt.ContextWrapper2;

import dagger.hilt.internal.Preconditions;

import app.links.AnalyticsTracker;

import resources.ResourceProvider;

import app.ui.base.BaseFragment;

import linking.ButtonLinker;
import app.config.VennConfig;

public abstract class HiltFragment extends BaseFragment {

    /**
     * Created once, on first use, by initComponentManager; it wraps the context the fragment had
     * at that moment.
     */
    public ContextWrapper2 componentContext;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled; when true, getContext returns the wrapper even if the
     * fragment has no context of its own.
     */
    public boolean contextDisabled;

    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper2 contextWrapper = componentContext;
        // Passes on the first attach, when there is no wrapper yet, and on a reattach to the same
        // activity; attaching to a different activity fails the check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final Context getContext() {
        // With no underlying context and contextDisabled false, this returns null without building
        // the wrapper.
        if (super.getContext() == null && !contextDisabled) {
            return null;
        }
        initComponentManager();
        return componentContext;
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            Object injector = generatedComponent();
            // These casts tie the base class to BlogCategoryFragment: any other subclass would
            // fail here with a ClassCastException.
            BlogCategoryFragment blogCategoryFragment = (BlogCategoryFragment) this;
            ApplicationComponent applicationComponent = (ApplicationComponent) injector;
            AppComponent2 appComponent2 = applicationComponent.appComponent2;
            blogCategoryFragment.analyticsRepository = (VennAnalyticsTracker) appComponent2.vennAnalyticsTrackerProvider.get();
            blogCategoryFragment.vennConfig = (VennConfig) appComponent2.vennConfigProvider.get();
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) appComponent2.typefacesProvider.get();
            AppComponent appComponent = applicationComponent.appComponent;
            blogCategoryFragment.themeProvider = (ButtonLinker) appComponent.buttonLinkerProvider.get();
            blogCategoryFragment.resourceProvider = (ResourceProvider) appComponent2.resourceProviderProvider.get();
            blogCategoryFragment.router = appComponent.getRouter();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper around it, so views inflated by this fragment see the
        // wrapped context.
        return superLayoutInflater.cloneInContext(new ContextWrapper2(superLayoutInflater, this));
    }

    public final void initComponentManager() {
        if (componentContext == null) {
            componentContext = new ContextWrapper2(super.getContext(), this);
            contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

}
