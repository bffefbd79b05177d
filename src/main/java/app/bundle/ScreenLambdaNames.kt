/*
 * The names ScreenLambda's branches read existing members by: the profile state's `linkEvent` (its
 * pending screen event link; `consume()` is in AddressScreenNames.kt).
 */
package app.bundle

import app.account.ProfileViewState
import app.action.SingleUseHolder
import com.dorravex.model.theme.base.LinkConfig

/** The link the profile screen is asked to follow, once. */
val ProfileViewState.linkEvent: SingleUseHolder<LinkConfig>? get() = handleScreenEvent
