/*
 * Stand-in (Usercentrics SDK): puts each service under the category its slug names.
 */
package grouping

import viewstate.ServiceModel

object CategoryGrouper {
    @JvmStatic
    fun group(categories: List<Category>, services: List<ServiceModel>): List<Category> =
        categories.map { category -> category.copy(services = services.filter { it.categorySlug == category.details.slug }) }
}
