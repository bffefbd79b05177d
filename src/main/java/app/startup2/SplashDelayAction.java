/*
 * The coroutine block of the splash screen's delayed routing (app.ui.compose2.DeferredAction kind 2):
 * splashDelayAction (SplashDelayAction.kt) on the captured activity and system info. The constructor's
 * last argument is the decompiled lambda's completion, unused here.
 */
package app.startup2;

import com.dorravex.android.ui.SplashActivity;
import com.dorravex.model.config.SystemInfo;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SplashDelayAction implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    private final SplashActivity activity;
    private final SystemInfo systemInfo;

    public SplashDelayAction(SplashActivity activity, SystemInfo systemInfo, Continuation<?> completion) {
        this.activity = activity;
        this.systemInfo = systemInfo;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return SplashDelayActionKt.splashDelayAction(activity, systemInfo, continuation);
    }
}
