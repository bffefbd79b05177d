/*
 * The effect the address screen launches once it is composed: it reads the signed-in customer
 * into the view model's state, so the list shows the stored addresses.
 */
package app.address;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AddressScreenEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddressViewModel viewModel;

    public AddressScreenEffect(AddressViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddressScreenEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AddressScreenEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.viewModel.loadCustomer();
        return Unit.INSTANCE;
    }
}
