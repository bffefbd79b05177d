/*
 * Supplies dependency-injection plumbing for a bottom sheet fragment. Whichever onAttach runs
 * first builds the wrapped context and injects fields exactly once. After that, getContext and the
 * layout inflater hand out ContextWrapper2 instances tied to this fragment. generatedComponent
 * lazily builds a ComponentManager, and inject pulls fragment-scoped and activity-scoped
 * dependencies from it into the VariationSelectorFragment subclass.
 */
package app.product.ui2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.config.ActivityComponentImpl;
import app.config.FragmentComponentImpl;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.di.ComponentOwner;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt.ContextWrapper2;
import dagger.hilt.internal.Preconditions;
import app.config.VennConfig;
import linking.ButtonLinker;
import app.ui.base.BaseBottomSheetDialogFragment;

public abstract class InjectableFragment extends BaseBottomSheetDialogFragment implements ComponentOwner {
    /**
     * Created once by initializeComponentContext and returned by getContext from then on.
     */
    public ContextWrapper2 componentManager;
    public boolean disableGetContextFix;
    /**
     * volatile so the double-checked lazy creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Guards inject so that repeated onAttach calls inject at most once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context2) {
        super.onAttach(context2);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper2 contextWrapper = this.componentManager;
        // Fails when a wrapper already exists for a different activity, which means the same
        // fragment instance was attached again somewhere else.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // Without a host context and with the fix enabled, no wrapper is handed out.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Reaching here means either a host context exists or the fix is disabled; the wrapper is
        // built first if it is still missing.
        initializeComponentContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                // Checked again inside the lock so that two threads racing here create only one
                // ComponentManager.
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = new ContextWrapper2(super.getContext(), this);
            // The flag is read from the host context only when the wrapper is built, and it is
            // never refreshed.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            VariationSelectorFragment_GeneratedInjector injector = (VariationSelectorFragment_GeneratedInjector) generatedComponent();
            // Requires the concrete subclass to be VariationSelectorFragment; any other subclass
            // fails this cast.
            VariationSelectorFragment fragment = (VariationSelectorFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
            VennConfig appConfig = (VennConfig) fragmentComponent.singletonComponent.appConfigProvider.get();
            fragment.addToBasketViewUtil = fragmentComponent.fragmentScopedDependency();
            ActivityComponentImpl activityComponent = fragmentComponent.activityComponent;
            fragment.router = activityComponent.activityScopedDependency();
            fragment.buttonLinker = (ButtonLinker) activityComponent.buttonLinkerProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Every inflater is cloned over a new ContextWrapper2, so views inflated by this fragment
        // see the wrapped context.
        return onGetLayoutInflater.cloneInContext(new ContextWrapper2(onGetLayoutInflater, this));
    }
}
