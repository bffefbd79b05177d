/*
 * One kept entry of the product cache: the product's data.
 */
package app.cache

class ProductCacheEntry(val data: Any?)
