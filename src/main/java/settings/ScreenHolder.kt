/*
 * A row of a player settings sub-list (app.ui.click.ClickDispatcher kinds 12 and 14): the popup
 * it belongs to.
 */
package settings

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ScreenHolder(view: View, val settingsFragment: SettingsHost) : RecyclerView.ViewHolder(view)
