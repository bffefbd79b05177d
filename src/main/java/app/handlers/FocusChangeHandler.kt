/*
 * A handler run when focus enters or leaves a node: given the direction focus moves in, it returns
 * the requester that takes the focus.
 */
package app.handlers

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import kotlin.jvm.internal.Lambda

abstract class FocusChangeHandler : Lambda<FocusRequester>(1), (FocusDirection) -> FocusRequester
