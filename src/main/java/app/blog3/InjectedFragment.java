/*
 * Base for BlogPostFragment that builds a ContextWrapper2 around the host context and fills the fragment's
 * dependency fields from the application component. Both onAttach overloads create that ContextWrapper2 if
 * needed and then call inject, which sets the fields only on its first call. getContext returns
 * the stored ContextWrapper2 instead of the host context. The layout inflater is cloned onto a new ContextWrapper2,
 * so inflated views get this fragment's context chain as well.
 */
package app.blog3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics3.VennAnalyticsTracker;
import app.blog.BlogRepository;
import app.config.AppComponent;
import app.config.AppComponent2;
import app.config.ApplicationComponent;
import resources.ResourceProvider;
import app.ui.base.BaseFragment;
import linking.ButtonLinker;
import app.config.VennConfig;
import app.hilt.ContextWrapper2;
import app.store.AuthStateStore;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectedFragment extends BaseFragment {
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    createComponentManager();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition holds on the first attach, when there is no componentContext yet, or when the
    // stored context resolves to this same activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createComponentManager();
    inject();
  }

  @Override
  public final void inject() {
    // Both onAttach overloads call this method, so the flag keeps the fields from being assigned
    // twice.
    if (injected) return;
    injected = true;
    // Only BlogPostFragment can extend this base. Any other subclass throws ClassCastException
    // here.
    BlogPostFragment that = (BlogPostFragment) this;
    Object scope = generatedComponent();
    ApplicationComponent component = (ApplicationComponent) scope;
    AppComponent2 appComponent2 = component.appComponent2;
    that.analyticsRepository = (VennAnalyticsTracker) appComponent2.analyticsTrackerProvider.get();
    that.vennConfig = (VennConfig) appComponent2.vennConfigProvider.get();
    that.blogsRepository = (BlogRepository) appComponent2.blogRepositoryProvider.get();
    AppComponent appComponent = component.appComponent;
    that.router = appComponent.getRouter();
    that.sessionStore = appComponent2.getSessionStore();
    that.vennSettings = new VennSettings(appComponent2.sharedPreferencesFileProvider.get());
    that.preferences = new AuthStateStore(appComponent2.sharedPreferencesFileProvider.get());
  }

  @Override
  public final Context getContext() {
    // Returns null only when the host has no context and the flag recorded by the first
    // createComponentManager call is false.
    if (super.getContext() == null && !useWrappedContext) {
      return null;
    }
    createComponentManager();
    return componentContext;
  }

  public final void createComponentManager() {
    // Built once. Later calls keep the first ContextWrapper2 and flag, even if the host context has changed
    // since.
    if (componentContext == null) {
      componentContext = new ContextWrapper2(super.getContext(), this);
      useWrappedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ContextWrapper2(inflater, this));
  }

  public ContextWrapper2 componentContext;

  public boolean useWrappedContext;

  public boolean injected = false;
}
