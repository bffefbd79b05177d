/*
 * Coroutine block that reacts to each emitted Customer by refreshing the logout visibility in the
 * account view model's UI state. invoke builds a fresh instance through create, which stores the
 * emitted value in customer. It then runs invokeSuspend on that instance, which reads the info
 * config and swaps a copied ProfileViewState into viewModel._uiState.
 */
package app.account;

import Mp.F0_2;

import app.config.InfoConfigProvider;

import com.dorravex.model.config.Customer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CustomerLogoutCollector extends bo.i_2 implements Function2 {
    /**
     * Set by create on the fresh instance, so each emission gets its own holder. It is null when
     * the emitted customer is null.
     */
    public Object customer;
    public final AccountViewModel viewModel;

    public CustomerLogoutCollector(AccountViewModel accountViewModel, Zn.c_2 continuation) {
        super(2, continuation);
        this.viewModel = accountViewModel;
    }

    @Override
    public final Zn.c_2 create(Object obj, Zn.c_2 continuation) {
        CustomerLogoutCollector customerLogoutCollector = new CustomerLogoutCollector(this.viewModel, continuation);
        customerLogoutCollector.customer = obj;
        return customerLogoutCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CustomerLogoutCollector) create((Customer) obj, (Zn.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Customer customer = (Customer) this.customer;
        ao.a_2 coroutineSingletons = ao.a_2.COROUTINE_SUSPENDED;
        g6.l.Y(obj);
        // A null customer leaves the UI state as it is, and nothing is reset.
        if (customer != null) {
            F0_2 mutableStateFlow = this.viewModel._uiState;
            // Retry until the state is swapped atomically; only the logout visibility changes.
            while (true) {
                Object value = mutableStateFlow.getValue();
                // Read inside the loop so that each retry copies in the config value current at
                // that attempt.
                boolean showLogout = ((InfoConfigProvider) this.viewModel.appConfig).getInfoConfig().getShowLogout();
                if (mutableStateFlow.j(value, ProfileViewState.copyDefault((ProfileViewState) value, showLogout, false, null, null, null, null, 1021))) {
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
