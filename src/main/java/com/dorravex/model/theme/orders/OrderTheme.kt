/*
 * Serializable theme of one order's screen: navigation bar, whether the header shows, the header
 * labels, the list of the order's products, and the footer of summary rows.
 */
package com.dorravex.model.theme.orders

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * header and productList are never null and displayHeader defaults to false; a missing footer
 * draws no summary rows.
 */
@Serializable
data class OrderTheme(
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
    @SerialName("displayHeader")
    val displayHeader: Boolean = false,
    @SerialName("header")
    val header: OrderHeaderTheme = OrderHeaderTheme(),
    @SerialName("productList")
    val productList: OrderProductListTheme = OrderProductListTheme(),
    @SerialName("footer")
    val footer: OrderFooterTheme? = null,
)

/**
 * The order header: the status label and the delivery address label.
 */
@Serializable
data class OrderHeaderTheme(
    @SerialName("orderStatus")
    val orderStatus: LabelTheme? = null,
    @SerialName("deliveryAddress")
    val deliveryAddress: LabelTheme? = null,
)

/**
 * The order's products: their list, a title above it and the total cost label.
 */
@Serializable
data class OrderProductListTheme(
    @SerialName("list")
    val list: ListTheme = ListTheme(),
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("totalCost")
    val totalCost: LabelTheme? = null,
)

/**
 * The summary rows under the order: which rows show, in order, and the theme of each row kind.
 */
@Serializable
data class OrderFooterTheme(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("items")
    val items: List<OrderFooterType>? = null,
    @SerialName("subtotal")
    val subtotal: OrderFooterRowTheme? = null,
    @SerialName("total")
    val total: OrderFooterRowTheme? = null,
    @SerialName("date")
    val date: OrderFooterRowTheme? = null,
    @SerialName("discount")
    val discount: OrderFooterRowTheme? = null,
    @SerialName("shipping")
    val shipping: OrderFooterRowTheme? = null,
    @SerialName("financialStatus")
    val financialStatus: OrderFooterRowTheme? = null,
    @SerialName("status")
    val status: OrderFooterRowTheme? = null,
    @SerialName("tax")
    val tax: OrderFooterRowTheme? = null,
)
