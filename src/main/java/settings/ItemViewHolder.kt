/*
 * A row of a player settings popup's main list (app.ui.click.ClickDispatcher kind 13): the popup
 * it belongs to; its position picks the sub-list it opens.
 */
package settings

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(view: View, val fragment: SettingsHost) : RecyclerView.ViewHolder(view)
