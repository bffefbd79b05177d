/*
 * The continuation a suspending call is driven with, under the name the decompiled cart-item bodies
 * cast their argument to.
 */
package callbacks

import kotlin.coroutines.Continuation

typealias ContinuationHandle = Continuation<Any?>
