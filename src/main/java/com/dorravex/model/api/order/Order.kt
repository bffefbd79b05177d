/*
 * One order of the customer's order history as decoded from the orders endpoint: its ids, status,
 * totals, products, line items and shipping address. An unknown status decodes to Processing.
 */
package com.dorravex.model.api.order

import com.dorravex.model.api.product.Price
import com.dorravex.model.api.product.Product
import com.dorravex.model.theme.account.Address
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Order(
    @SerialName("id")
    val id: String = "",
    @SerialName("orderNumber")
    val orderNumber: String = "",
    @SerialName("status")
    val status: OrdersStatus = OrdersStatus.Processing,
    @SerialName("readableStatus")
    val readableStatus: String? = null,
    @SerialName("financialStatus")
    val financialStatus: String? = null,
    @SerialName("createdAt")
    val createdAt: String = "",
    @SerialName("total")
    val total: String = "",
    @SerialName("totalPrice")
    val totalPrice: Price? = null,
    @SerialName("subtotalPrice")
    val subtotalPrice: Price? = null,
    @SerialName("discountCost")
    val discountCost: Price? = null,
    @SerialName("shippingCost")
    val shippingCost: Price? = null,
    @SerialName("tax")
    val tax: Price? = null,
    @SerialName("returnLink")
    val returnLink: String? = null,
    @SerialName("products")
    val products: List<Product> = emptyList(),
    @SerialName("orderLineItems")
    val orderLineItems: List<LineItemInfo>? = null,
    @SerialName("shippingAddress")
    val shippingAddress: Address = Address(),
)
