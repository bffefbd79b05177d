/*
 * Bridge (a minified Kotlin stdlib name): bo.c_2 is kotlin.coroutines.jvm.internal.ContinuationImpl,
 * the base of the suspend-function state machines the decompiled Java files keep. Same constructor.
 */
package bo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
