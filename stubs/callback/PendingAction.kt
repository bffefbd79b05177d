/* A pending action (SwitchedLambda kind 5): a callback run once, whatever it returns. */
package callback

typealias PendingAction = () -> Any?
