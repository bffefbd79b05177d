/*
 * Stand-in for the Checkout Sheet Kit configuration callback (no registry serves the kit): edits
 * the kit's configuration in place.
 */
package com.shopify.checkoutsheetkit

fun interface ConfigurationUpdater {
    fun configure(configuration: Configuration)
}
