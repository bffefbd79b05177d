/*
 * Coroutine body that captures a string that may be null, held in $it. If that string is null, it
 * resets the session's loginState to LoginUiState(false, null, null) and launches ProductCollector
 * on the IO dispatcher; any non-null string makes it do nothing. Exceptions thrown by these steps
 * are logged and not rethrown.
 */
package app.webview;

import androidx.lifecycle.g0;

import app.helpers2.AppUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineDispatcher;
import schedulers.IoDispatcher;

import kotlinx.coroutines.CoroutineScope;
import scopes.Coroutines;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;


public final class PageLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $it;
    public final SessionViewModel this$0;

    public PageLoadContinuation(SessionViewModel sessionViewModel, Continuation continuation, String str) {
        super(2, continuation);
        this.$it = str;
        this.this$0 = sessionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.$it;
        // The scope argument is ignored; only the captured string and the view model carry over to
        // the new instance.
        return new PageLoadContinuation(this.this$0, continuation, str);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PageLoadContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        if (this.$it == null) {
            SessionViewModel sessionViewModel = this.this$0;
            try {
                MutableStateFlow mutableStateFlow = sessionViewModel.getLoginState();
                Object expected;
                do {
                    expected = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(expected, new EmailLoginWebViewState(false, null, null)));
                CoroutineScope scope = g0.i(sessionViewModel);
                CoroutineDispatcher dispatcherHolder = Dispatchers.getDefault();
                // The job is launched in a separate scope rather than as a child of this
                // coroutine, so this body returns without waiting for ProductCollector.
                Coroutines.launch(scope, IoDispatcher.INSTANCE, null, new ProductCollector(sessionViewModel, null), 2);
            } catch (Exception e) {
                // Catches only failures from the reset and the launch call; errors inside
                // ProductCollector happen later and are not caught here.
                Timber.Forest.d(e);
            }
        }
        return Unit.INSTANCE;
    }
}
