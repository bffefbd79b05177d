/*
 * The click of a language popup's item (kind 10): the item's tag (the language's iso code) goes to
 * the popup's listener, and the popup closes.
 */
package clicks

import android.view.View
import language.LanguagePopup

class PopupItemClickListener(private val popup: LanguagePopup, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        popup.listener?.invoke(view.tag)
        popup.popupWindow.dismiss()
    }
}
