/*
 * Stand-in for the Checkout Sheet Kit completion event (no registry serves the kit): the order a
 * completed checkout created.
 */
package com.shopify.checkoutsheetkit.lifecycleevents

class CheckoutCompletedEvent(val orderDetails: OrderDetails)

class OrderDetails(val id: String)
