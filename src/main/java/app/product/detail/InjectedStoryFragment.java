/*
 * Base for OccasionsFragment that builds a ul.j_2 around the host context and, on attach, fills
 * the analytics tracker, button linker and router from the application component. Either onAttach
 * overload creates the ul.j_2 once and then calls inject, which runs only the first time.
 * getContext and the cloned layout inflater both use that ul.j_2 instead of the host context.
 */
package app.product.detail;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics3.VennAnalyticsTracker;
import app.config.AppComponent;
import app.config.AppComponent2;
import app.config.ApplicationComponent;
import app.ui.base.BaseFragment;
import linking.ButtonLinker;

public abstract class InjectedStoryFragment extends BaseFragment {
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    createComponentManager();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createComponentManager();
    inject();
  }

  @Override
  public final void inject() {
    if (injected) return;
    injected = true;
    // Only OccasionsFragment can extend this base. Any other subclass fails with
    // ClassCastException.
    OccasionsFragment that = (OccasionsFragment) this;
    ProductScope scope = (ProductScope) generatedComponent();
    ApplicationComponent component = (ApplicationComponent) scope;
    AppComponent2 appComponent2 = component.appComponent2;
    that.analyticsTracker = (VennAnalyticsTracker) appComponent2.analyticsTrackerProvider.get();
    // The base fragment's screen tracker is the same tracker.
    that.analyticsRepository = that.analyticsTracker;
    AppComponent appComponent = component.appComponent;
    that.buttonLinker = (ButtonLinker) appComponent.buttonLinkerProvider.get();
    that.router = appComponent.getRouter();
  }

  @Override
  public final Context getContext() {
    // Returns null only when the host has no context and the flag from the first
    // createComponentManager call is false. Otherwise it creates the ul.j_2 on demand.
    if (super.getContext() == null && !useWrappedContext) {
      return null;
    }
    createComponentManager();
    return componentContext;
  }

  public final void createComponentManager() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      useWrappedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public ContextWrapper componentContext;

  public boolean useWrappedContext;

  public boolean injected = false;
}
