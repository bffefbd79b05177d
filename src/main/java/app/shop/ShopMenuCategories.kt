/*
 * The shop's category menu from the config's shopMenu: each entry becomes a Category (its title as
 * name, its link's payload as id and handle, its image, link and children), as the shop screen's
 * tabs, grids and product lists read them.
 */
package app.shop

import com.dorravex.model.api.category.Category
import com.dorravex.model.config.ShopMenu
import com.dorravex.model.shared.ImageConfig

fun ShopMenu.toCategory(): Category = Category(
    id = link?.payload ?: title.orEmpty(),
    name = title.orEmpty(),
    handle = link?.payload.orEmpty(),
    image = image?.let { ImageConfig(url = it) },
    metaFields = metaFields,
    link = link,
    children = children.map { it.toCategory() },
)
