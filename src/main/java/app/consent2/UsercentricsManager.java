/*
 * Keeps the consent state holder, SDK options, context and a shared static instance and scope.
 * stop() cancels the state holder's timer and then drops the holder.
 */
package app.consent2;

import kotlin.Result;

import android.content.Context;

import app.http.response.CartUiState;
import app.lifecycle2.TimerHolder;

import com.usercentrics.sdk.UsercentricsOptions;

import java.util.Timer;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import pushbase.handlers.ScopeProvider;

public final class UsercentricsManager {
  @NotNull
  public static final ChatLambdaPair Companion = new ChatLambdaPair();

  public static UsercentricsManager instance;

  public static ScopeProvider scope;

  public ConsentStateHolder stateHolder;
  public UsercentricsOptions options;
  public CartUiState consentManager;
  public Context context;

  public final void stop() {
    try {
      Result.Companion companion = Result.Companion;
      ConsentStateHolder holder = this.stateHolder;
      if (holder != null) {
        TimerHolder timerHolder = (TimerHolder) holder.timerHolder.getValue();
        Timer timer = timerHolder.timer;
        if (timer != null) {
          timer.cancel();
        }
        // Cleared even when no timer existed, so the shared TimerHolder never keeps a cancelled
        // Timer.
        timerHolder.timer = null;
        Unit unit = Unit.INSTANCE;
      }
    } catch (Throwable throwable) {
      Result.Companion companion = Result.Companion;
      // Any Throwable from reading or cancelling the timer is handed to kotlin.ResultKt.createFailure
      // instead of escaping stop().
      kotlin.ResultKt.createFailure(throwable);
    }
    // This runs after the try/catch, so the holder is dropped even when teardown throws; calling
    // stop() again skips the timer work and only reassigns null.
    this.stateHolder = null;
  }
}
