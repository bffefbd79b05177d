/*
 * ValidateEmailAction in the (view model, continuation) form of the decompiled suspend lambda that
 * DispatchingAction launches.
 */
package app.account2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
internal fun ValidateEmailAction(viewModel: AccountDetailsViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { ValidateEmailAction(viewModel)() }
