/*
 * Stand-in for the Checkout Sheet Kit configuration (no registry serves the kit): the colour
 * scheme of the checkout sheet.
 */
package com.shopify.checkoutsheetkit

class Configuration(var colorScheme: ColorScheme = ColorScheme.Automatic())
