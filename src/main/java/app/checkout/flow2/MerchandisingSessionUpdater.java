/*
 * Coroutine body that takes an ApiResult for a merchandising session and saves the session id in
 * shared preferences under merchandisingSessionId. create keeps the result in input. invokeSuspend
 * rethrows a failed resume value, writes the preference only on success and returns Unit without
 * suspending.
 */
package app.checkout.flow2;

import com.dorravex.model.api.merchandising.MerchandisingSession;

import app.cardsupport.ConstraintLayoutUtils;

import app.cart.AppHelpers;

import app.customer.PreferencesStorage;

import app.helpers2.AppUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import preferences.VennSharedPreferences;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.api.ApiResult;
import app.api.ApiSuccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MerchandisingSessionUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConstraintLayoutUtils owner;
    public Object input;

    public MerchandisingSessionUpdater(ConstraintLayoutUtils constraintLayoutUtils, Continuation continuation) {
        super(2, continuation);
        this.owner = constraintLayoutUtils;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MerchandisingSessionUpdater merchandisingSessionUpdater = new MerchandisingSessionUpdater(this.owner, continuation);
        merchandisingSessionUpdater.input = obj;
        return merchandisingSessionUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MerchandisingSessionUpdater) create((ApiResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ApiResult apiResult = (ApiResult) this.input;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwIfFailure(obj);
        // Any result that is not a success, including an error, writes nothing, so a previously
        // stored id stays in place.
        if (apiResult instanceof ApiSuccess) {
            VennSharedPreferences vennSharedPreferences = this.owner.vennSharedPreferences;
            MerchandisingSession merchandisingSession = (MerchandisingSession) ((ApiSuccess) apiResult).value;
            // A success whose session is null still calls putStringPref, with null as the value.
            AppHelpers.putStringPref(((PreferencesStorage) vennSharedPreferences).preferences, "merchandisingSessionId", merchandisingSession != null ? merchandisingSession.getMerchandisingSID() : null);
        }
        return Unit.INSTANCE;
    }
}
