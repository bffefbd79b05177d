/*
 * The product page as a key of ItemSourceTracker.sources: what a list reported under this key
 * for the product page is dropped once the page has loaded its product.
 */
package productstate

object ProductPageSource
