/*
 * Stand-in (Usercentrics SDK): the second layer's language drop-down (app.kotlin.
 * ClickActionListener kind 4 fills and shows it): its popup window, the padding of its items and
 * the listener a picked language's iso code goes to. The item padding (12dp) is our choice.
 */
package language

import android.content.Context
import android.widget.PopupWindow
import dimens.Dimensions
import theming.ThemeSettings

class LanguagePopup(val context: Context, val theme: ThemeSettings) : PopupWindow.OnDismissListener {
    var listener: Function1<Any?, Any?>? = null

    val popupWindow: PopupWindow = PopupWindow(context)

    fun itemPadding(): Int = Dimensions.dpToPx(12, context)

    override fun onDismiss() {
    }
}
