/*
 * Gives a bottom-sheet fragment a wrapped Context and a lazily built ComponentManager, and fills
 * CategoryProductsFragment's fields from that component on first attach. Both onAttach overloads
 * run initContext and then injectIfNeeded, so injection happens once per instance. getContext and
 * onGetLayoutInflater hand out ContextWrapper2 instances instead of the host's Context.
 */
package app.fragment;

import app.config.ApplicationComponent;
import app.config.AppComponent2;

import dagger.hilt.internal.Preconditions;

import app.ui.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.components.FragmentComponent;
import app.basket.formatter.CurrencyUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt.ContextWrapper2;

import app.di.ComponentOwner;

import app.config.VennConfig;
import app.pricing.PriceCurrencyHandler;
import resources.ResourceProvider;
import preferences.VennSharedPreferences;
import app.rules.CartResultHandler;

public abstract class InjectableFragment extends BaseBottomSheetDialogFragment implements ComponentOwner
{

  public ContextWrapper2 componentContext;

  /**
   * volatile so the unlocked check in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean contextReady;

  public boolean injected = false;

  @Override
  public final void onAttach(Context context)
  {
    super.onAttach(context);
    initContext();
    injectIfNeeded();
  }

  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    ContextWrapper2 wrapper = componentContext;
    // A repeat attach is accepted only for the Activity the existing wrapper resolves to; a
    // different one fails this check.
    Preconditions.checkState(
      wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectIfNeeded();
  }

  @Override
  public final Context getContext()
  {
    // Returns null only while the host Context is null and contextReady is false. Otherwise
    // initContext runs, which does nothing once the wrapper exists, and the wrapper is returned.
    if( super.getContext() == null && !contextReady )
    {
      return null;
    }
    else
    {
      initContext();
      return componentContext;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent()
  {
    if( componentManager == null )
    {
      synchronized( componentLock )
      {
        // Checked again under the lock, so threads that passed the first check together build only
        // one ComponentManager.
        if( componentManager == null )
        {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContext()
  {
    if( componentContext == null )
    {
      componentContext = new ContextWrapper2(super.getContext(), this);
      // Recorded once together with the wrapper; getContext uses it to decide whether a detached
      // fragment still returns the wrapper.
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectIfNeeded()
  {
    if( !injected )
    {
      // Set before the lookups so the fields are assigned at most once; the cast below throws
      // ClassCastException when this is not a CategoryProductsFragment.
      injected = true;
      FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
      CategoryProductsFragment fragment = (CategoryProductsFragment) this;
      ApplicationComponent components = (ApplicationComponent) fragmentComponent;
      AppComponent2 applicationComponent = components.singletonComponent;
      fragment.vennConfig = (VennConfig) applicationComponent.appConfigProvider.get();
      fragment.router = components.activityComponent.getRouter();
      fragment.priceCurrencyHandler = (PriceCurrencyHandler) applicationComponent.priceCurrencyHandlerProvider.get();
      fragment.currencyUtils = (CurrencyUtils) applicationComponent.currencyUtilsProvider.get();
      fragment.addToBasketViewUtil = components.getAnalytics();
      fragment.resourceProvider = (ResourceProvider) applicationComponent.resourceProviderProvider.get();
      fragment.vennSharedPreferences = (VennSharedPreferences) applicationComponent.sharedPreferencesProvider.get();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
  {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater
      .cloneInContext(new ContextWrapper2(layoutInflater, this));
  }
}
