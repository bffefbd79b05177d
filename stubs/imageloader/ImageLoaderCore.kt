/*
 * Stand-in name (Coil): the image loader the request helpers serve.
 */
package imageloader

typealias ImageLoaderCore = coil.ImageLoader
