/*
 * Base bottom-sheet fragment for ProductFragment that builds a FragmentContextWrapper context wrapper on attach and
 * fetches its component through generatedComponent, which creates a single dagger.hilt.android.internal.managers.FragmentComponentManager lazily under componentLock. Each
 * onAttach overload builds the wrapper first and then runs the injection step once, guarded by
 * injected. getContext and the cloned layout inflater both rely on that wrapper, so they need an
 * attach to have happened first.
 */
package app.filter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBottomSheetDialogFragment;
import android.content.ContextWrapper;
import app.config.ApplicationComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ProductHiltBaseFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    public boolean contextReady;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // injected stops a second run when both onAttach overloads fire.
        if (!injected) {
            injected = true;
            // Generated injection step; this fragment has no injected members.
            ApplicationComponent productComponent = (ApplicationComponent) generatedComponent();
            // These casts throw ClassCastException unless generatedComponent yields an ApplicationComponent and this is
            // a ProductFragment.
            ProductFragment productFragment = (ProductFragment) this;
            productComponent.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        // Passes when no wrapper exists yet or when dagger.hilt.android.internal.managers.FragmentComponentManager.c of the wrapper is this activity;
        // otherwise it fails with the re-attach message.
        dagger.hilt.internal.Preconditions.checkState(
            contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained."
        );
        initComponentManager();
        if (!injected) {
            injected = true;
            // Generated injection step; this fragment has no injected members.
            ApplicationComponent productComponent = (ApplicationComponent) generatedComponent();
            ProductFragment productFragment = (ProductFragment) this;
            productComponent.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, while no wrapper has been built and contextReady is still
        // false.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that views inflated by this fragment get a FragmentContextWrapper built from the
        // inflater and this fragment as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field is checked a second time under componentLock, which keeps a single
        // dagger.hilt.android.internal.managers.FragmentComponentManager per fragment.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            // Runs only once; later calls keep the first wrapper and the first contextReady value.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
