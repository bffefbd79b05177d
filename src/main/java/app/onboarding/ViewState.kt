/*
 * Start screen state: the image items and the holder for the last selected link.
 */
package app.onboarding

import app.action.SingleUseHolder
import com.dorravex.model.theme.base.LinkConfig

internal data class ViewState(
    val items: List<StartScreenItem>,
    val selectedItem: SingleUseHolder<LinkConfig>?
)
