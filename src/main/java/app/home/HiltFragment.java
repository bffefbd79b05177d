/*
 * Base fragment that wraps its host context in a ContextWrapper2 and fills HomeFragment's
 * dependencies from the application component. Both onAttach variants create the wrapper lazily
 * and then inject. The injected9 flag makes injection run at most once, even when both attach
 * callbacks fire. getContext and the layout inflater hand out the wrapped context, so views see
 * the component-aware context.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics3.VennAnalyticsTracker;
import app.config.AppComponent;
import app.config.ApplicationComponent;
import linking.ButtonLinker;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt.ContextWrapper2;
import dagger.hilt.internal.Preconditions;
import app.ui.base.BaseFragment;

public abstract class HiltFragment extends BaseFragment {
    public ContextWrapper2 componentManager6;
    public boolean contextInjected2;
    public boolean injected9 = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper2 wrapper = this.componentManager6;
        // Attaching again to a different activity fails this state check, because the existing
        // wrapper would still point at the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.inject();
    }

    @Override
    public final Context getContext() {
        // Returns null before attachment unless contextInjected2 was set when the wrapper was
        // created.
        if (super.getContext() == null && !this.contextInjected2) {
            return null;
        } else {
            this.ensureComponentManager();
            return this.componentManager6;
        }
    }

    @Override
    public final void inject() {
        if (!this.injected9) {
            this.injected9 = true;
            // These casts require the generated component to be an ApplicationComponent and this
            // fragment to be a HomeFragment.
            HomeFragmentInjector injector = (HomeFragmentInjector)this.generatedComponent();
            HomeFragment fragment = (HomeFragment)this;
            ApplicationComponent component = (ApplicationComponent)injector;
            fragment.analyticsRepository = (VennAnalyticsTracker)component.appComponent2.analyticsTrackerProvider.get();
            AppComponent appComponent = component.appComponent;
            fragment.buttonLinker = (ButtonLinker)appComponent.buttonLinkerProvider.get();
            fragment.router = appComponent.getRouter();
            fragment.commonDialogs = component.getAnalytics();
        }
    }

    public final void ensureComponentManager() {
        if (this.componentManager6 == null) {
            // Created once and kept; later calls reuse it, so the wrapper always refers to the
            // first attached context.
            this.componentManager6 = new ContextWrapper2(super.getContext(), this);
            this.contextInjected2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflation clones the inflater around a new wrapper, so inflated views resolve
        // through this fragment's component.
        return inflater.cloneInContext(new ContextWrapper2(inflater, this));
    }
}
