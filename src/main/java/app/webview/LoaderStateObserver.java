/*
 * Coroutine effect that checks the web view loader state once and calls onReady if it is a
 * ReadyState. It neither suspends nor keeps watching, so a new run is needed to react to later
 * changes.
 */
package app.webview;

import app.helpers2.AppUtils;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoaderStateObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $onReady;
    public final MutableState $webViewState$delegate;

    public LoaderStateObserver(Continuation continuation, Function0 function0, MutableState mutableState) {
        super(2, continuation);
        this.$onReady = function0;
        this.$webViewState$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is unused; only the callback and the state holder carry over to the
        // fresh instance.
        return new LoaderStateObserver(continuation, this.$onReady, this.$webViewState$delegate);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoaderStateObserver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        // Reads the value at the moment this runs, so a state that becomes ready after this check
        // does not trigger onReady from this run; any other LoaderState skips the call.
        if (((LoaderState) this.$webViewState$delegate.getValue()) instanceof ReadyState) {
            this.$onReady.invoke();
        }
        return Unit.INSTANCE;
    }
}
