/*
 * Stand-in (Usercentrics SDK): a service category of the second layer, with the services grouped
 * under it.
 */
package grouping

import viewstate.ServiceModel

data class Category(val details: Details, val services: List<ServiceModel> = emptyList()) {
    data class Details(val slug: String, val label: String)
}
