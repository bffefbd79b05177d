/*
 * Applies a loaded customer Result to the session. On success it stores the customer in
 * preferences, notifies analytics, replaces loginState with EmailLoginWebViewState(false, null, TRUE) and
 * emits CartUpdatedEvent. On failure it only logs the exception. create unwraps the Result into
 * the result field, and invoke rewraps it before calling create, so both entry points store the
 * raw value.
 */
package app.webview;

import app.customer.PreferencesStorage;

import app.helpers2.AppUtils;

import com.dorravex.model.config.Customer;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.Result.Failure;
import kotlin.Result;
import runtime.ResultCompanion;

import timber.log.Timber;

public final class CustomerLoadHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public int label;
    public final SessionViewModel loginHost;

    public CustomerLoadHandler(SessionViewModel sessionViewModel, Continuation continuation) {
        super(2, continuation);
        this.loginHost = sessionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CustomerLoadHandler customerLoadHandler = new CustomerLoadHandler(this.loginHost, continuation);
        // The stored value is either a Customer or a Failure wrapper, and invokeSuspend tells them
        // apart with instanceof.
        customerLoadHandler.result = ResultCompanion.unbox(obj);
        return customerLoadHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object value = ResultCompanion.unbox(obj);
        Continuation continuation = (Continuation) obj2;
        return ((CustomerLoadHandler) create(ResultCompanion.box(value), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object resultValue = this.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        Result.Companion companion = Result.Companion;
        // A Failure value means the load failed, so this whole block is skipped and only the
        // logging below runs.
        // Label 1 is the resumption after a suspended emit.
        if (this.label == 0 && !(resultValue instanceof Failure)) {
            Customer customer = (Customer) resultValue;
            SessionViewModel sessionViewModel = this.loginHost;
            ((PreferencesStorage) sessionViewModel.getVennSharedPreferences()).setCustomer(customer);
            sessionViewModel.getAnalyticsRepository().trackLogin();
            MutableStateFlow mutableStateFlow = sessionViewModel.getLoginState();
            Object expected;
            // The compare-and-set loop retries until the write lands with no concurrent change in
            // between; the new state ignores the old one, which is read only for the comparison.
            do {
                expected = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(expected, new EmailLoginWebViewState(false, null, Boolean.TRUE)));
            // This is emitted after the state update, so collectors of events already see the new
            // loginState.
            this.label = 1;
            if (sessionViewModel.getEvents().emit(CartUpdatedEvent.INSTANCE, this) == suspended) {
                return suspended;
            }
        }
        // This is null for a successful value, so the logging runs only on the failure path.
        Throwable error = ResultCompanion.exceptionOrNull(resultValue);
        if (error != null) {
            Timber.Forest.d(error);
        }
        return Unit.INSTANCE;
    }
}
