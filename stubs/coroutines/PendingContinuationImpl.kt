/* Bridge (kotlinx.coroutines): a suspended coroutine waiting to be resumed with Unit (the Recomposer's frame awaiter). */
package coroutines

typealias PendingContinuationImpl = kotlinx.coroutines.CancellableContinuation<Unit>
