/*
 * Stand-in for the Checkout Sheet Kit error (no registry serves the kit): why a checkout failed.
 */
package com.shopify.checkoutsheetkit

class CheckoutException(val errorDescription: String) : Exception(errorDescription)
