/*
 * Coroutine block that reacts to each emitted Customer by refreshing the logout visibility in the
 * account view model's UI state. invoke builds a fresh instance through create, which stores the
 * emitted value in customer. It then runs invokeSuspend on that instance, which reads the info
 * config and swaps a copied ProfileViewState into viewModel._uiState.
 */
package app.account;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import app.config.InfoConfigProvider;

import com.dorravex.model.config.Customer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CustomerLogoutCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create on the fresh instance, so each emission gets its own holder. It is null when
     * the emitted customer is null.
     */
    public Object customer;
    public final AccountViewModel viewModel;

    public CustomerLogoutCollector(AccountViewModel accountViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = accountViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CustomerLogoutCollector customerLogoutCollector = new CustomerLogoutCollector(this.viewModel, continuation);
        customerLogoutCollector.customer = obj;
        return customerLogoutCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CustomerLogoutCollector) create((Customer) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Customer customer = (Customer) this.customer;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null customer leaves the UI state as it is, and nothing is reset.
        if (customer != null) {
            MutableStateFlow mutableStateFlow = this.viewModel._uiState;
            // Retry until the state is swapped atomically; only the logout visibility changes.
            while (true) {
                Object value = mutableStateFlow.getValue();
                // Read inside the loop so that each retry copies in the config value current at
                // that attempt.
                boolean showLogout = ((InfoConfigProvider) this.viewModel.appConfig).getInfoConfig().getShowLogout();
                if (mutableStateFlow.compareAndSet(value, ProfileViewState.copyDefault((ProfileViewState) value, showLogout, false, null, null, null, null, 1021))) {
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
