/*
 * Logs an exception passed to a three-argument suspend callback and then completes with Unit.
 * invoke builds a fresh SignupPresenter bound to the caller's continuation, gives it the
 * throwable, and runs invokeSuspend at once. The instance that receives invoke is therefore never
 * the one whose exception field is read.
 */
package app.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import timber.log.Timber;

// Flow error handler that logs the caught exception; every variant behaves the same.
public final class SignupPresenter extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Chooses the branch in both invoke and invokeSuspend; any value other than 0 or 1 takes the
     * default branch.
     */
    public final int variant;
    /**
     * Set only on the copy created in invoke, right before that copy's invokeSuspend reads it.
     */
    public Throwable exception;
    public SignupPresenter(int arityVal, Continuation continuation, int variant) {
        super(arityVal, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
       // The first argument is never used; only the throwable and the continuation are taken.
       Throwable ex = (Throwable) error;
       Continuation cont = (Continuation) continuation;
       switch (this.variant) {
            case 0 -> {
                SignupPresenter presenter = new SignupPresenter(3, cont, 0);
                presenter.exception = ex;
                return presenter.invokeSuspend(Unit.INSTANCE);
            }
            case 1 -> {
                SignupPresenter presenter = new SignupPresenter(3, cont, 1);
                presenter.exception = ex;
                return presenter.invokeSuspend(Unit.INSTANCE);
            }
            // Copies for any unknown variant are created with variant 2, so their own dispatch
            // still lands in the default branch.
            default -> {
                SignupPresenter presenter = new SignupPresenter(3, cont, 2);
                presenter.exception = ex;
                return presenter.invokeSuspend(Unit.INSTANCE);
            }
       }
    }

    @Override
    public final Object invokeSuspend( Object $result) {
        switch(variant){
            case 0->{
                Throwable ex = exception;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed value carries a failure, before anything is logged.
                ResultKt.throwOnFailure($result);

                // Logs the throwable at debug level and returns normally, so nothing is rethrown
                // from here.
                Timber.Forest.d(ex);
                return Unit.INSTANCE;

            }
            case 1->{
                Throwable ex = exception;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);

                Timber.Forest.d(ex);
                return Unit.INSTANCE;

            }
            default->{
                Throwable ex = exception;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);

                Timber.Forest.d(ex);
                return Unit.INSTANCE;

            }
        }
    }
}
