/*
 * Base for a fragment whose context, layout inflater and injected fields are all bound to itself.
 * Either onAttach overload first makes sure a single ContextWrapper2 exists through
 * initComponentContext, then runs inject. inject fills the StoryFragment fields once, from the
 * application-level and activity-level components reached through generatedComponent(). getContext
 * and onGetLayoutInflater hand out wrappers built around this fragment instead of the raw host
 * context. The wrapper is created lazily and kept for the fragment's life, and the injected flag
 * keeps a second attach from overwriting fields.
 */
package app.product.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics3.VennAnalyticsTracker;
import app.config.ActivityComponentImpl;
import app.config.ApplicationComponent;
import app.config.FragmentComponentImpl;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.product.mapping.ProductStateMapper;
import app.repository.FetchRepository;
import resources.ResourceProvider;
import linking.ButtonLinker;
import app.config.VennConfig;
import app.ui.base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt.ContextWrapper2;
import dagger.hilt.internal.Preconditions;

/**
 * Base fragment that wraps its context and injects the fields of {@link StoryFragment}
 * when it is attached.
 *
 * @see BaseFragment
 */
public abstract class InjectableFragment extends BaseFragment {

    // Context wrapper handed out by getContext()
    public ContextWrapper2 componentContext;

    // Lets getContext() hand out the wrapper even when the host context is gone
    public boolean localSettingsManager;

    // Injection tracking flag
    public boolean injected2 = false;

    @Override
    public final void onAttach(Context context) {
        // The super call must come first so that super.getContext() is non-null when the wrapper
        // is built below.
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper2 ctx = componentContext;
        // A retained fragment reattached to another activity would keep a wrapper around the old
        // one, so this fails fast unless no wrapper exists yet or the wrapper resolves to the same
        // activity.
        Preconditions.checkState(
                ctx == null || FragmentComponentManager.findActivity(ctx) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and the tablet flag captured at wrapper
        // creation is false; otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !localSettingsManager) {
            return null;
        } else {
            initComponentContext();
            return componentContext;
        }
    }

    /** Injects the fields of {@link StoryFragment} once from the generated component. */
    @Override
    public final void inject() {
        // The flag is set before any field is assigned, so a later attach skips injection even if
        // this call throws partway through.
        if (!injected2) {
            injected2 = true;
            // The same component object is cast to both the injector type and
            // FragmentComponentImpl. Application-scoped values come from its applicationComponent;
            // the router and button linker come from its activityComponent.
            StoryFragmentInjector injector = (StoryFragmentInjector) generatedComponent();
            StoryFragment fragment = (StoryFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
            ApplicationComponent applicationComponent = fragmentComponent.applicationComponent;
            fragment.analyticsTracker =
                    (VennAnalyticsTracker) applicationComponent.analyticsTrackerProvider.get();
            fragment.vennConfig = (VennConfig) applicationComponent.vennConfigProvider.get();
            fragment.resourceProvider =
                    (ResourceProvider) applicationComponent.resourceProviderProvider.get();
            fragment.logConfig = applicationComponent.logConfig();
            fragment.fetchRepository =
                    (FetchRepository) applicationComponent.fetchRepositoryProvider.get();
            fragment.productStateMapper =
                    (ProductStateMapper) applicationComponent.productStateMapperProvider.get();
            fragment.customerProvider =
                    applicationComponent.appComponent2.vennSharedPreferencesProvider.get();
            ActivityComponentImpl activityComponent = fragmentComponent.activityComponent;
            fragment.router = activityComponent.router();
            fragment.buttonLinker = (ButtonLinker) activityComponent.buttonLinkerProvider.get();
        }
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper, so the context and tablet flag captured here
        // stay fixed even if the host context later changes.
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext =
                    new ContextWrapper2(superContext, this);
            localSettingsManager = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Clones the inflater with a context wrapper bound to this fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the inflater's settings but gets a ContextWrapper2 built from the
        // inflater and this fragment, so views inflated through it see that wrapper as their
        // context.
        var clonedInflater = inflater.cloneInContext(new ContextWrapper2(inflater, this));
        return clonedInflater;
    }
}
