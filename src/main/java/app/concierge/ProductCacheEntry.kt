/*
 * One kept entry of the product cache: the product's data. The file sits beside its importer
 * (ComposeLambda); its package is the one the importer names.
 */
package app.cache

class ProductCacheEntry(val data: Any?)
