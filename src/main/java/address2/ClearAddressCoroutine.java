/*
 * Suspend lambda that, when run, calls the view model's fillFromAddress with the captured address
 * id and completes with Unit. Nothing in its body suspends.
 */
package address2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Fills the view model's address fields for the given address id.
 */
public final class ClearAddressCoroutine
extends bo.i_2
implements Function2 {
    public final AddressViewModel viewModel;
    public final String addressId;

    public ClearAddressCoroutine(AddressViewModel addressViewModel, String string2, Zn.c_2 continuation) {
        this.viewModel = addressViewModel;
        this.addressId = string2;
        super(2, continuation);
    }

    @Override
    public final Zn.c_2 create(Object object, Zn.c_2 continuation) {
        // Each start gets a fresh instance bound to the new continuation, carrying the same view
        // model and id.
        return new ClearAddressCoroutine(this.viewModel, this.addressId, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is cast to Jp.C_2 but not kept; only the continuation reaches the new
        // instance.
        return ((ClearAddressCoroutine) this.create((Jp.C_2) coroutineScope, (Zn.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ao.a_2 suspended = ao.a_2.COROUTINE_SUSPENDED;
        g6.l.Y(object);
        // Runs directly in the coroutine, so any exception from fillFromAddress ends this
        // coroutine.
        this.viewModel.fillFromAddress(this.addressId);
        return Unit.INSTANCE;
    }
}
