/*
 * Performs one-time setup for an activity chosen by kind when its context becomes available. Kind 0 fills a
 * MainActivity's router and navigationHelper from its AppComponent. Kind 1 marks a LockoutActivity
 * and looks up its activity component. Kind 2 runs AppCompat delegate and saved-state calls, and any
 * other value fills a SplashActivity's router. Each injection case reads and then sets the
 * activity's injected flag, so only the first call per activity does any work.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.config.AppComponent;
import linking.ButtonLinker;

import com.dorravex.android.feature.lockout.LockoutActivity;
import com.dorravex.android.main.MainActivity;
import com.dorravex.android.ui.SplashActivity;

public final class ActivityInjector implements OnContextAvailableListener {
  public final int kind;
  public final AppCompatActivity target;

  /**
   * kind must match target's class, because a casts target without checking; a mismatch throws
   * ClassCastException only when onContextAvailable runs.
   */
  public ActivityInjector(AppCompatActivity targetActivity, int id) {
    this.kind = id;
    this.target = targetActivity;
  }

  @Override
  public final void onContextAvailable(Context owner) {
    switch (this.kind) {
      case 0:
        Object sMainActivity = target;
        if (((MainActivity) sMainActivity).injected) {
          return;
        }
        MainActivity sMainActivity2 = (MainActivity) sMainActivity;
        sMainActivity2.injected = true;
        AppComponent sAppComponent = (AppComponent) sMainActivity2.generatedComponent();
        sMainActivity2.router = sAppComponent.getRouter();
        sMainActivity2.navigationHelper = (ButtonLinker) sAppComponent.buttonLinkerProvider.get();
        return;
      case 1:
        Object sLockoutActivity = target;
        if (((LockoutActivity) sLockoutActivity).injected) {
          return;
        }
        LockoutActivity sLockoutActivity2 = (LockoutActivity) sLockoutActivity;
        sLockoutActivity2.injected = true;
        ((AppComponent) sLockoutActivity2.generatedComponent()).getClass();
        return;
      case 2:
        Object sContext = target;
        // Case 2 has no injected guard, so every call repeats the delegate and saved-state calls.
        AppCompatDelegate sDelegate = ((AppCompatActivity) sContext).getDelegate();
        sDelegate.installViewFactory();
        Bundle sSavedState = ((AppCompatActivity) sContext).getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
        sDelegate.onCreate(sSavedState);
        return;
      default:
        Object sSplashActivity = target;
        if (((SplashActivity) sSplashActivity).injected) {
          return;
        }
        SplashActivity sSplashActivity2 = (SplashActivity) sSplashActivity;
        sSplashActivity2.injected = true;
        sSplashActivity2.router = ((AppComponent) sSplashActivity2.generatedComponent()).getRouter();
        return;
    }
  }
}
