/*
 * Bundles one order's identifiers, money amounts, products, line items and delivery address with
 * its raw status, and derives a two-value grouping from that status each time it is read.
 */
package com.dorravex.model.shared

import com.dorravex.model.api.order.LineItemInfo
import com.dorravex.model.api.order.OrdersStatus
import com.dorravex.model.api.product.Price
import com.dorravex.model.shared.product.ProductState

/**
 * status is the only mutable property, so reassigning it changes what orderStatus reports on the
 * next read.
 */
data class OrderState(
    var status: OrdersStatus,
    val orderId: String,
    val productsCount: Int,
    val totalAmount: String,
    val products: List<ProductState>,
    val address: AddressState,
    val createAt: String,
    val totalPrice: Price?,
    val subtotalPrice: Price?,
    val discountCost: Price?,
    val shippingCost: Price?,
    val returnLink: String?,
    val lineItems: List<LineItemInfo>?,
    val id: String,
    val tax: Price?,
    val financialStatus: String?,
    val readableStatus: String?,
) {
    /**
     * Every address field is non-null, so whoever builds it must supply a value for each part.
     */
    data class AddressState(
        val customerName: String,
        val customerPhoneNumber: String,
        val line1: String,
        val line2: String,
        val city: String,
        val postcode: String,
        val province: String,
        val country: String,
    )

    enum class OrderStatus {
        Processing, //any other status
        Completed //Cancelled, Delivered, Refunded, Fulfilled
    }

    /**
     * This is declared in the class body and has no backing field, so it is left out of equals,
     * hashCode, toString and copy.
     */
    val orderStatus: OrderStatus
        get() = when (status) {
            OrdersStatus.Cancelled,
            OrdersStatus.Delivered,
            OrdersStatus.Refunded,
            OrdersStatus.Fulfilled -> OrderStatus.Completed

            else -> OrderStatus.Processing
        }
}
