/*
 * Stand-in for the Zendesk SDK's result callback (the SDK is not served): a request hands its
 * result to internalSuccess.
 */
package zendesk.core

abstract class Callback<T> {
    abstract fun internalSuccess(result: T)
}
