/*
 * Stand-in (Shopify Checkout Sheet Kit, not served): the checkout web view's cache entries and
 * the step b that hands a cached entry on; the stand-in caches no checkout views, so b keeps
 * nothing.
 */
package com.shopify.checkoutsheetkit

class CheckoutWebView {

    class CheckoutWebViewCacheEntry

    companion object {
        @JvmStatic
        fun b(@Suppress("UNUSED_PARAMETER") entry: CheckoutWebViewCacheEntry, @Suppress("UNUSED_PARAMETER") task: CheckoutWebViewCacheEntry) {
        }
    }
}
