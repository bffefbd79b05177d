/*
 * The store password screen's bound method references (app.compose.ComposableLambda key 12): a
 * no-argument function reference on the lock screen's view model; switchId picks the call. Ids 11
 * and 13 open the password entry, 12 and 14 subscribe to the store's push topic, and 15 goes back
 * from the password entry to the countdown.
 */
package app.references

import app.lock.LockScreenViewModel

class MethodReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val switchId: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        val viewModel = receiver as LockScreenViewModel
        when (switchId) {
            11, 13 -> viewModel.showPasswordPrompt()
            12, 14 -> viewModel.subscribeToPushTopic()
            15 -> viewModel.showWaiting()
            else -> throw IllegalArgumentException("no method reference $switchId")
        }
        return Unit
    }
}
