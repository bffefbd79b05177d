/*
 * Attaches a wrapped context and injected dependencies to the shop fragment. Both onAttach
 * overloads build a ContextWrapper2 once and then call inject, and the injected4 flag turns any
 * repeat into a no-op. getContext and onGetLayoutInflater return wrapped contexts, so callers and
 * inflated views see the wrapper rather than the raw host.
 */
package app.shop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics3.VennAnalyticsTracker;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt.ContextWrapper2;
import app.config.AppComponent;
import app.config.ApplicationComponent;
import dagger.hilt.internal.Preconditions;
import linking.ButtonLinker;
import app.ui.base.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class InjectableFragment extends BaseFragment {
    public ContextWrapper2 contextWrapper2;
    /**
     * Set from FragmentGetContextFix only when the wrapper is first built. When true, getContext returns
     * the wrapper even after the host context has become null.
     */
    public boolean needsContextCheck;
    public boolean injected4 = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper2();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper2 contextWrapper2 = this.contextWrapper2;
        // Fails when a wrapper already exists and unwraps to a different activity, meaning one
        // instance was attached to a second host. A first attach, or a re-attach to the same
        // activity, passes.
        Preconditions.checkState(contextWrapper2 == null
                || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");

        initContextWrapper2();
        inject();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !needsContextCheck) {
            return null;
        } else {
            initContextWrapper2();
            return contextWrapper2;
        }
    }

    // Injects the fragment's dependencies once.
    @Override
    public final void inject() {
        if (!injected4) {
            injected4 = true;
            // Only a ShopFragment subclass whose component implements both ComponentEntryPoint and
            // ApplicationComponent gets past these casts; anything else throws ClassCastException.
            ComponentEntryPoint componentEntryPoint = (ComponentEntryPoint) generatedComponent();
            ShopFragment fragment = (ShopFragment) this;
            ApplicationComponent applicationComponent = (ApplicationComponent) componentEntryPoint;
            fragment.analyticsRepository = (VennAnalyticsTracker) applicationComponent.appComponent2.analyticsTrackerProvider.get();
            AppComponent appComponent = applicationComponent.appComponent;
            fragment.router = appComponent.getRouter();
            fragment.buttonLinker = (ButtonLinker) appComponent.buttonLinkerProvider.get();
        }
    }

    public final void initContextWrapper2() {
        // The first wrapper is kept for the fragment's lifetime, so later attaches reuse it.
        if (contextWrapper2 == null) {
            Context context = super.getContext();
            contextWrapper2 = new ContextWrapper2(context, this);
            needsContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        var layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a fresh wrapper around the inflater, tying inflated views to this
        // fragment.
        return layoutInflater.cloneInContext(new ContextWrapper2(layoutInflater, this));
    }
}
