/*
 * A suspended coroutine waiting to be resumed with Unit (kotlinx CancellableContinuation), under
 * the name the tree's start-up task imports.
 */
package coroutines

typealias PendingContinuation = kotlinx.coroutines.CancellableContinuation<Unit>
