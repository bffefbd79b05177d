/*
 * Suspend lambda that, when run, calls the view model's fillFromAddress with the captured address
 * id and completes with Unit. Nothing in its body suspends.
 */
package address2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Fills the view model's address fields for the given address id.
 */
public final class ClearAddressCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final AddressFormViewModel viewModel;
    public final String addressId;

    public ClearAddressCoroutine(AddressFormViewModel addressViewModel, String string2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = addressViewModel;
        this.addressId = string2;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each start gets a fresh instance bound to the new continuation, carrying the same view
        // model and id.
        return new ClearAddressCoroutine(this.viewModel, this.addressId, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is cast to Jp.C_2 but not kept; only the continuation reaches the new
        // instance.
        return ((ClearAddressCoroutine) this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // Runs directly in the coroutine, so any exception from fillFromAddress ends this
        // coroutine.
        this.viewModel.fillFromAddress(this.addressId);
        return Unit.INSTANCE;
    }
}
