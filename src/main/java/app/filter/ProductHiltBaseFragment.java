/*
 * Base bottom-sheet fragment for ProductFragment that builds a FragmentContextWrapper context wrapper on attach and
 * fetches its component through h0. h0 creates a single dagger.hilt.android.internal.managers.FragmentComponentManager lazily under componentLock. Each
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
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class ProductHiltBaseFragment extends BaseBottomSheetDialogFragment implements wl.b_2 {
    public FragmentContextWrapper componentManager;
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
            ProductComponent productComponent = (ProductComponent) h0();
            // These casts throw ClassCastException unless h0 yields a ProductComponent and this is
            // a ProductFragment.
            ProductFragment productFragment = (ProductFragment) this;
            productComponent.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = componentManager;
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
            ProductComponent productComponent = (ProductComponent) h0();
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
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return io.channel.com.bumptech.glide.d_2.t(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object h0() {
        // The volatile field is checked a second time under componentLock, which keeps a single
        // dagger.hilt.android.internal.managers.FragmentComponentManager per fragment.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.h0();
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            // Runs only once; later calls keep the first wrapper and the first contextReady value.
            componentManager = new FragmentContextWrapper(super.getContext(), this);

            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
