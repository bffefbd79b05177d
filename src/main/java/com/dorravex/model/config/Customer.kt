/*
 * Serializable signed-in customer as the store's backend returns it and as it is stored between
 * launches: id, contact details, tags (used for wholesale prices, messages and push topics),
 * metafields, the segment sent with requests, and the default shipping and billing addresses.
 */
package com.dorravex.model.config

import com.dorravex.model.api.product.MetaFieldConfig
import com.dorravex.model.theme.account.Address
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Customer(
    @SerialName("id")
    val id: String = "",
    @SerialName("email")
    val email: String? = null,
    @SerialName("firstName")
    val firstName: String? = null,
    @SerialName("lastName")
    val lastName: String? = null,
    @SerialName("phoneNumber")
    val phoneNumber: String? = null,
    @SerialName("metadata")
    val metadata: Map<String, String>? = null,
    @SerialName("tags")
    val tags: List<String> = emptyList(),
    @SerialName("metafields")
    val metafields: List<MetaFieldConfig>? = null,
    @SerialName("segmentString")
    val segmentString: String? = null,
    @SerialName("shippingAddress")
    val shippingAddress: Address? = null,
    @SerialName("billingAddress")
    val billingAddress: Address? = null,
    @SerialName("addresses")
    val addresses: List<Address>? = null,
    @SerialName("createdAt")
    val createdAt: String? = null,
) {
    companion object {
        @JvmStatic
        fun c(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "Customer.c")
        @JvmStatic
        fun d(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 1, "Customer.d")
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 2, "Customer.a")
        @JvmStatic
        fun b(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 3, "Customer.b")
    }
    // First and last name joined by a space, leaving out whichever is missing or blank.
    fun formatFullName(): String =
        listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")
}
