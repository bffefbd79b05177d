/*
 * A continuation that stores the value it is resumed with and re-enters the wrapped SuspendCall,
 * passing itself as the continuation so the call can read the saved state.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.errors2.ThrowableError;

public final class SuspendCallContinuation extends ContinuationImpl {
    public SuspendCall savedFunction;
    public boolean started;
    public Object result;
    public int label;
    public final SuspendCall function;
    
    public SuspendCallContinuation(SuspendCall $function, ContinuationImpl prev) {
        super(prev);
        this.function = $function;
    }
    
    @Override
    public final Object invokeSuspend(Object $result) throws ThrowableError {
        this.result = $result;
        // Sets the top bit of label before re-entry and leaves the lower bits unchanged.
        this.label |= 0x80000000;
        return this.function.call(null, this);
    }
}
