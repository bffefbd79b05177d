/*
 * Coroutine body that receives a boxed Result, applies its success value as a list to the
 * HomeViewModel through AlignmentSwitchMap tagged with $tag, and logs any failure through Timber
 * at debug level.
 */
package app.home;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import app.helpers2.AppUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import coroutines.ResultBoxes;
import kotlin.Result.Failure;

import timber.log.Timber;

public final class ResultLoggingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final String $tag;
    public final HomeViewModel this$0;

    public ResultLoggingContinuation(HomeViewModel viewModel, String tag, Continuation completion) {
        super(2, completion);
        this.this$0 = viewModel;
        this.$tag = tag;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ResultLoggingContinuation continuation = new ResultLoggingContinuation(this.this$0, this.$tag, completion);
        // Unwraps the Result box so the field holds either the raw list or a ResultFailure marker.
        continuation.result = ResultBoxes.unbox(value);
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value is unboxed and rewrapped so create sees a Result, which it unwraps again.
        Object unboxed = ResultBoxes.unbox(value);
        Continuation continuation = (Continuation)completion;
        return ((ResultLoggingContinuation)this.create(ResultBoxes.box(unboxed), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object result = this.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwIfFailure(outcome);
        Result.Companion companion = Result.Companion;
        // A failure is not a list, so the cast below is only reached for success values.
        if (!(result instanceof Failure)) {
            List list = (List)result;
            HomeViewModel.update(this.this$0, new AlignmentSwitchMap(this.$tag, list, 0));
        }

        // Yields the throwable only in the failure case; a success gives null and nothing is
        // logged.
        Throwable error = ResultBoxes.exceptionOrNull(result);
        if (error != null) {
            Timber.Forest.d(error);
        }

        return Unit.INSTANCE;
    }
}
