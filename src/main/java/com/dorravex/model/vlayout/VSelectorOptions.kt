/*
 * Options of a variation or options selector: whether out-of-stock values may be selected, whether
 * tapping one offers a restock notification, and whether values can be selected on a preview
 * product. Unset flags count as off.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VSelectorOptions(
    @SerialName("selectOutOfStock")
    val selectOutOfStock: Boolean? = null,
    @SerialName("restockNotification")
    val restockNotification: Boolean? = null,
    @SerialName("canSelectInPreview")
    val canSelectInPreview: Boolean? = null,
) {
    fun canSelectOutOfStock(): Boolean = selectOutOfStock == true

    fun restockNotificationEnabled(): Boolean = restockNotification == true
}
