/*
 * Holds one resolved tab bar entry with its title, destination, icons, colors, badge flag and
 * routing data, built per configured item by the view model.
 */
package app.tabbar

import android.graphics.drawable.Drawable
import com.dorravex.model.config.StatefulPayload
import com.dorravex.model.config.TabBarConditional
import com.dorravex.model.config.TabBarItemType

data class TabBarItem(
    val id: String?,
    val title: String,
    val navigationId: Int,
    val tabBarItemType: TabBarItemType,
    val storeKey: String?,
    val image: Drawable?,
    val selectedImage: Drawable?,
    val shouldTint: Boolean,
    val selectedColor: Int?,
    val unselectedColor: Int?,
    val payload: String?,
    val statefulPayload: StatefulPayload?,
    val showBadge: Boolean,
    val routingMethod: String?,
    val conditionals: Map<String, TabBarConditional>?,
    val accountRequired: Boolean?
) {
    /**
     * True when the title contains the literal ${bag:count} token in any letter case; fixed at
     * construction from title.
     */
    val showBagCount: Boolean = title.contains("\${bag:count}", ignoreCase = true)
}
