/*
 * Stand-in (appcompat's popup menu parts, as the decompiled popup helper in app/core2 names them):
 * the menu model, the helper that shows it anchored to a view, and the events of a popup whose
 * owner sets no item-click or dismiss listener, so a selection is left unconsumed.
 */
package popupmenu

import android.content.Context
import android.view.MenuItem
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper

class PopupMenuModel(context: Context) : MenuBuilder(context) {
    /** Told of item selections and mode changes. */
    @set:JvmName("setMenuCallback")
    var callback: MenuBuilder.Callback? = null
        set(value) {
            field = value
            setCallback(value)
        }
}

class PopupHelper(
    context: Context,
    menu: MenuBuilder,
    anchor: View,
    overflowOnly: Boolean,
    popupStyleAttr: Int,
    popupStyleRes: Int,
) : MenuPopupHelper(context, menu, anchor, overflowOnly, popupStyleAttr, popupStyleRes) {
    /** Told when the popup closes. */
    @set:JvmName("setPopupDismissListener")
    var onDismissListener: PopupWindow.OnDismissListener? = null
        set(value) {
            field = value
            setOnDismissListener(value)
        }
}

/** The menu and dismiss events of the popup owned by [owner]. */
class MenuEvents(private val owner: Any?) : MenuBuilder.Callback, PopupWindow.OnDismissListener {
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean = false

    override fun onMenuModeChange(menu: MenuBuilder) {}

    override fun onDismiss() {}
}
