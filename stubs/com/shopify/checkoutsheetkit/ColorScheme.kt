/*
 * Stand-in for the Checkout Sheet Kit colour schemes (no registry serves the kit): follow the
 * device setting, or use the store's web colours.
 */
package com.shopify.checkoutsheetkit

sealed class ColorScheme {
    class Automatic : ColorScheme()
    class Web : ColorScheme()
}
