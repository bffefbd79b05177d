/*
 * Turns an ApiResult into a splash screen event and then always starts font synchronisation. A
 * success whose AppPreStartResponse carries a splash image URL emits a SwitchLambda holding that
 * URL. A success without data or without a URL emits one LabelLambdas event, and any non-success
 * result emits a different one. All three paths end with launchFontSync, so the sync runs whatever
 * the outcome.
 */
package app.startup2;

import app.api.ApiResult;
import app.api.ApiSuccess;
import app.lambdas.SwitchLambda;
import com.dorravex.model.api.AppPreStartResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import labels.LabelLambdas;

public final class SplashResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
	public Object value;
	public final MainViewModel owner;

	public SplashResultHandler(MainViewModel owner, Continuation continuation) {
		super(2, continuation);
		this.owner = owner;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		SplashResultHandler handler = new SplashResultHandler(owner, continuation);
		handler.value = obj;
		return handler;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((SplashResultHandler) create((ApiResult) obj, (Continuation) obj2))
				.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ApiResult apiResult = (ApiResult) value;
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		boolean z = apiResult instanceof ApiSuccess;
		MainViewModel mainViewModel = owner;
		if (z) {
			ApiSuccess apiSuccess = (ApiSuccess) apiResult;
			String splashImageUrl = null;
			// The URL is null-checked here and read again from data below; a success with null
			// data takes the else branch, the same as a null URL.
			if ((apiSuccess.value != null
							? ((AppPreStartResponse) apiSuccess.value).getSplashImageUrl()
							: null)
					!= null) {
				AppPreStartResponse appPreStartResponse = (AppPreStartResponse) apiSuccess.value;
				if (appPreStartResponse != null) {
					splashImageUrl = appPreStartResponse.getSplashImageUrl();
				}
				// In every branch the event is sent before the sync is launched.
				MainViewModel.emitEvent(mainViewModel, new SwitchLambda(splashImageUrl, 9));
				MainViewModel.launchFontSync(mainViewModel);
			} else {
				LabelLambdas labelLambda = new LabelLambdas(21);
				MainViewModel.emitEvent(mainViewModel, labelLambda);
				MainViewModel.launchFontSync(mainViewModel);
			}
		} else {
			// Any ApiResult that is not an ApiSuccess, including null, lands here.
			LabelLambdas labelLambda2 = new LabelLambdas(22);
			MainViewModel.emitEvent(mainViewModel, labelLambda2);
			MainViewModel.launchFontSync(mainViewModel);
		}
		return Unit.INSTANCE;
	}
}
