/*
 * The refresh DispatchingAction kind 4 launches on the IO dispatcher in the editorial view model's
 * scope, in the (receiver, continuation) form of the decompiled suspend lambda: it keeps the state's
 * basket count current (CategoryStateCollector). A guess: the first commit has no body for it.
 */
package app.productlist

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
fun EditorialRefreshBlock(viewModel: EditorialViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { CategoryStateCollector(viewModel)() }
