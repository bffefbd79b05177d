/*
 * Handles the result of an address save call: kind 0 expects an update response and any other kind
 * a create response. On ApiSuccess it passes the returned customer to preferences and puts a new
 * Unit Event into the view model's state flow. On any other result it puts an Event holding a
 * string resource message there instead. Both paths build a copy of the current state with
 * copy$default and repeat until stateFlow.j returns true for the value read and its copy.
 */
package address2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import app.api.ApiResult;
import app.api.ApiSuccess;
import app.action.SingleUseHolder;
import app.customer.PreferencesStorage;
import com.dorravex.model.api.customers.CreateAddressDataResponseModel;
import com.dorravex.model.api.customers.CreateAddressResponseModel;
import com.dorravex.model.api.customers.UpdateAddressDataResponseModel;
import com.dorravex.model.api.customers.UpdateAddressResponseModel;
import com.dorravex.model.config.Customer;
import preferences.VennSharedPreferences;

import kotlin.Unit;

public final class AddressResponseCollector
implements FlowCollector {
    /**
     * Fixed at construction: 0 selects the update branch, and every other value selects the create
     * branch.
     */
    public final int label;
    public final AddressFormViewModel viewModel;

    public AddressResponseCollector(AddressFormViewModel addressViewModel, int kind) {
        this.label = kind;
        this.viewModel = addressViewModel;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        switch (this.label) {
            case 0: {
                ApiResult result = (ApiResult) object;
                AddressFormViewModel addressViewModel = this.viewModel;
                MutableStateFlow stateFlow = addressViewModel.uiState;
                // Only ApiSuccess counts as success; every other ApiResult subtype takes the error
                // path below.
                if (result instanceof ApiSuccess) {
                    VennSharedPreferences preferences = addressViewModel.vennSharedPreferences;
                    UpdateAddressResponseModel response = (UpdateAddressResponseModel) ((ApiSuccess) result).value;
                    UpdateAddressDataResponseModel data;
                    Customer customer;
                    // A null response or null data still calls setCustomer, passing null instead
                    // of skipping the call.
                    if (response != null && (data = response.getData()) != null) {
                        customer = data.getCustomer();
                    } else {
                        customer = null;
                    }
                    ((PreferencesStorage) preferences).setCustomer(customer);
                    Object expected;
                    AddressViewState state;
                    Unit unit;
                    // Each pass reads the state again and builds its copy from that read, so a
                    // retry never reuses a stale value.
                    do {
                        Object value;
                        expected = value = stateFlow.getValue();
                        state = (AddressViewState) value;
                        unit = Unit.INSTANCE;
                    } while (!stateFlow.compareAndSet(expected, AddressViewState.copy$default(state, false, null, false, new SingleUseHolder(unit), 0, null, null, 119)));
                } else {
                    Object expected;
                    AddressViewState state;
                    String message;
                    do {
                        Object value;
                        expected = value = stateFlow.getValue();
                        state = (AddressViewState) value;
                        // The message lookup sits inside the loop, so it runs again on every
                        // retry.
                        message = addressViewModel.resourceProvider.getString(2131952600);
                    } while (!stateFlow.compareAndSet(expected, AddressViewState.copy$default(state, false, null, false, null, 0, null, new SingleUseHolder(message), 62)));
                }
                // Returns Unit without suspending, so the continuation is never used.
                return Unit.INSTANCE;
            }
            // Mirrors case 0 step for step; only the response model types differ.
            default: {
                ApiResult result = (ApiResult) object;
                AddressFormViewModel addressViewModel = this.viewModel;
                MutableStateFlow stateFlow = addressViewModel.uiState;
                if (result instanceof ApiSuccess) {
                    VennSharedPreferences preferences = addressViewModel.vennSharedPreferences;
                    // The payload must be a CreateAddressResponseModel or null; any other type
                    // throws ClassCastException here.
                    CreateAddressResponseModel response = (CreateAddressResponseModel) ((ApiSuccess) result).value;
                    CreateAddressDataResponseModel data;
                    Customer customer;
                    if (response != null && (data = response.getData()) != null) {
                        customer = data.getCustomer();
                    } else {
                        customer = null;
                    }
                    ((PreferencesStorage) preferences).setCustomer(customer);
                    Object expected;
                    AddressViewState state;
                    Unit unit;
                    do {
                        Object value;
                        expected = value = stateFlow.getValue();
                        state = (AddressViewState) value;
                        unit = Unit.INSTANCE;
                    } while (!stateFlow.compareAndSet(expected, AddressViewState.copy$default(state, false, null, false, new SingleUseHolder(unit), 0, null, null, 119)));
                } else {
                    Object expected;
                    AddressViewState state;
                    String message;
                    do {
                        Object value;
                        expected = value = stateFlow.getValue();
                        state = (AddressViewState) value;
                        message = addressViewModel.resourceProvider.getString(2131952600);
                    } while (!stateFlow.compareAndSet(expected, AddressViewState.copy$default(state, false, null, false, null, 0, null, new SingleUseHolder(message), 62)));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
