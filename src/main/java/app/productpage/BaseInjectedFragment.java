/*
 * Gives ProductFragment a wrapped Context and fills its dependencies on attach. Both onAttach
 * overloads first call super, then create the ul.j_2 wrapper once through ensureComponentManager,
 * and then run inject. inject sets the fragment's fields from the generated component only on its
 * first call. getContext and onGetLayoutInflater hand out wrappers instead of the plain context.
 */
package app.productpage;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.media3.datasource.cache.Cache;
import app.config.ApplicationComponent;
import app.config.VennConfig;
import linking.ButtonLinker;
import preferences.VennSharedPreferences;
import resources.ResourceProvider;
import app.analytics3.VennAnalyticsTracker;
import app.ui.base.BaseFragment;
import com.dorravex.model.shared.ImagePreferenceContext;

public abstract class BaseInjectedFragment extends BaseFragment {
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled on the first ensureComponentManager call; when true, getContext builds
     * and returns the wrapper even if super has no context.
     */
    public boolean disableGetContextFix;
    /**
     * Guards inject so the fields are set once, even though both onAttach overloads call it.
     */
    public boolean injected = false;
    /**
     * Created lazily and then reused; it stays null until ensureComponentManager runs.
     */
    public ContextWrapper componentContext;

    /**
     * Only the first call builds the wrapper and reads the flag; later calls keep both, so the
     * flag reflects the context seen first.
     */
    public final void ensureComponentManager() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The order is super, then the wrapper, then injection, and injection runs at most once
        // per instance.
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameContext = false;
        // The check passes when no wrapper exists yet or when the wrapper's ul.f_2.c value is this
        // activity. A second attach with a different activity makes it false, and that result and
        // the message go to Q0.c_2.l.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameContext = true;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final Context getContext() {
        // With no context from super and the flag off, null is returned and no wrapper is built;
        // otherwise the wrapper is returned, and it is created here if needed.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // This cast holds only when the component is a ProductFragmentInjector, and the cast
            // of this holds only when the instance is a ProductFragment.
            ProductFragmentInjector hiltGeneratedComponentManager = (ProductFragmentInjector) generatedComponent();
            ProductFragment productFragment = (ProductFragment) this;
            ApplicationComponent productFragment_GeneratedInjector = (ApplicationComponent) hiltGeneratedComponentManager;
            // Some fields get a type other than their name suggests; for example, navigator takes
            // a CartState and cartRepository takes an AppSharedPreferences, so check the types
            // when moving these lines. tracker and router come from the activity component, and
            // the rest come from the app component or imageLoader().
            productFragment.analyticsRepository = (VennAnalyticsTracker) productFragment_GeneratedInjector.appComponent.analyticsTrackerProvider.get();
            productFragment.analytics = (VennConfig) productFragment_GeneratedInjector.appComponent.appConfigProvider.get();
            productFragment.tracker = (ButtonLinker) productFragment_GeneratedInjector.activityComponent.buttonLinkerProvider.get();
            productFragment.imageLoader = productFragment_GeneratedInjector.imageLoader();
            productFragment.themeProvider = (ResourceProvider) productFragment_GeneratedInjector.appComponent.resourceProviderProvider.get();
            productFragment.router = productFragment_GeneratedInjector.activityComponent.getRouter();
            productFragment.navigator = (Cache) productFragment_GeneratedInjector.appComponent.cartStateProvider.get();
            productFragment.cartRepository = (VennSharedPreferences) productFragment_GeneratedInjector.appComponent.sharedPreferencesProvider.get();
            productFragment.imagePreference = (ImagePreferenceContext) productFragment_GeneratedInjector.appComponent.imagePreferenceProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater bs = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper around the inflater is made on each call, separate from componentContext,
        // and the inflater is cloned into it.
        return bs.cloneInContext(FragmentComponentManager.createContextWrapper(bs, this));
    }
}
