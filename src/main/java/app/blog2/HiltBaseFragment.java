/*
 * Base bottom-sheet fragment that wires dependency injection on attach. The first attach builds a
 * j_2 wrapper around the host context, which getContext then returns, and injectOnce fills the
 * dependency field from generatedComponent(), which creates a single ul.f_2 lazily under
 * componentLock, and the layout inflater is cloned around a j_2 as well. Only a
 * BlogCategoryFragment subclass can be injected, because injectOnce casts this to that type.
 */
package app.blog2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dependencies.FragmentDependency;
import app.config.ApplicationComponent;
import app.ui.base.BaseBottomSheetDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import ul.j_2;

public abstract class HiltBaseFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public j_2 componentManager;
    public boolean contextReady;
    public volatile ul.f_2 generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectOnce();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 contextWrapper = componentManager;
        // The check passes on the first attach, when no wrapper exists yet, or when ul.f_2.c of
        // the existing wrapper is this same activity; any other case fails with the message.
        Q0.c_2.l(
            contextWrapper == null || ul.f_2.c(contextWrapper) == activity,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained."
        );
        initComponentManager();
        injectOnce();
    }

    @Override
    public final Context getContext() {
        // Before any attach, componentManager is null and contextReady is false, so this returns
        // null instead of building a wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new j_2(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return io.channel.com.bumptech.glide.d_2.t(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field is checked again under componentLock, so concurrent callers still end
        // up sharing one ul.f_2 per fragment.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new ul.f_2(this);
                }
            }
        }
        return generatedComponent.h0();
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = new j_2(super.getContext(), this);

            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        // The flag keeps injection to a single run, even when both onAttach overloads call this.
        if (!injected) {
            injected = true;
            ((BlogCategoryFragment) this).dependency = (FragmentDependency) ((ApplicationComponent) ((FragmentComponent) generatedComponent())).singletonComponent.fragmentDependencyProvider.get();
        }
    }
}
