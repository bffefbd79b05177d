/*
 * Stand-in name (Glide): a resource held by the image engine.
 */
package engine

typealias ResourceHolder = com.bumptech.glide.load.engine.Resource<*>
