/*
 * Keeps the resume state of RestockNotificationCollector.emit, meaning the label, the last result
 * and the collector instance, and on resume hands itself back to that emit.
 */
package app.flowutil;

/**
 * Suspension state for RestockNotificationCollector.emit.
 */
public final class SecondEmitContinuation extends bo.c_2 {
    public int label;
    public Object result;
    public final RestockNotificationCollector this$0;

    public SecondEmitContinuation(RestockNotificationCollector customerInfoHelper$emitCurrentCustomerInfo$1$1, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = customerInfoHelper$emitCurrentCustomerInfo$1$1;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the top bit keeps the low bits of label; emit is re-entered with null as the
        // value and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
