/*
 * The settings popup of a player's controls (app.ui.click.ClickDispatcher kinds 12 to 14): the
 * player (supportHost), the popup window (dialog) with its list, the two sub-lists its main list
 * opens (firstItem, secondScreen) at the anchor view, and the sub-labels of the main list's rows.
 */
package settings

import android.content.res.Resources
import android.view.View
import android.widget.PopupWindow
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView

class SettingsHost(
    val supportHost: Player?,
    val resources: Resources,
    val dialog: PopupWindow,
    val list: RecyclerView,
    val anchor: View,
    val firstItem: RecyclerView.Adapter<*>,
    val secondScreen: RecyclerView.Adapter<*>,
) {
    /** The sub-labels of the main list's rows (row 1: the audio track choice). */
    val optionsModel = Options(arrayOfNulls(2))

    class Options(val labels: Array<String?>)

    /** Shows the sub-list [item] in the popup, under [anchor]. */
    fun showItem(item: RecyclerView.Adapter<*>, anchor: View) {
        list.adapter = item
        dialog.dismiss()
        dialog.showAsDropDown(anchor)
    }
}
