/*
 * Stand-in (Usercentrics SDK UI layer, not served): the kinds of header links, and the grouping of
 * services under their categories (a category with the services whose categorySlug is its slug).
 */
package common

import mapper.CategoryItem
import mapper.ServiceItem

enum class LinkType { PRIVACY_POLICY_LINK, IMPRINT_LINK }

class CategoryGroup(@JvmField val category: CategoryItem, @JvmField val services: List<ServiceItem>)

object CategoryGroups {
    @JvmStatic
    fun group(categories: List<CategoryItem>, services: List<ServiceItem>): List<CategoryGroup> =
        categories.map { category -> CategoryGroup(category, services.filter { it.categorySlug == category.slug }) }
}
