/*
 * The names ScreenLambda's branches read existing members by: the profile state's `linkEvent` (its
 * pending screen event link; `consume()` is in AddressScreenNames.kt) and the coroutine builders' launch
 * in the static form with a defaults mask.
 */
package app.bundle

import app.account.ProfileViewState
import app.action.SingleUseHolder
import com.dorravex.model.theme.base.LinkConfig
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The link the profile screen is asked to follow, once. */
val ProfileViewState.linkEvent: SingleUseHolder<LinkConfig>? get() = handleScreenEvent

/**
 * Starts [block] in [scope] (the coroutine builders' launch with its defaults mask: a null
 * [context] or [start] takes the default).
 */
fun launchJob(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: CoroutineStart?,
    block: suspend (CoroutineScope) -> Unit,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { block(this) }
