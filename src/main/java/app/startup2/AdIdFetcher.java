/*
 * Looks up the device's advertising ID through Google Play services and saves it in the app
 * preferences under the key "mobileAdId". Any exception from the lookup, the cast or the write is
 * caught and logged at debug level. The coroutine therefore always completes normally, and on
 * failure the stored value is left as it was.
 */
package app.startup2;

import android.content.Context;

import app.cart.AppHelpers;
import app.customer.PreferencesStorage;
import preferences.VennSharedPreferences;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import timber.log.Timber;

public final class AdIdFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
	public final Context context;
	public final MainViewModel owner;

	public AdIdFetcher(MainViewModel owner, Context context, Continuation continuation) {
		super(2, continuation);
		this.owner = owner;
		this.context = context;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new AdIdFetcher(owner, context, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((AdIdFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		try {
			VennSharedPreferences appPreferences = owner.getVennSharedPreferences();
			// getAdvertisingIdInfo blocks and throws if called on the main thread; such an
			// exception lands in the catch below.
			String id = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
			// The preferences object is reached by casting AppPreferences to PreferencesStorage,
			// so another implementation would raise ClassCastException, which the catch also
			// absorbs.
			AppHelpers.putStringPref(((PreferencesStorage) appPreferences).preferences, "mobileAdId", id);
		} catch (Exception e) {
			Timber.Forest.d(e);
		}
		return Unit.INSTANCE;
	}
}
