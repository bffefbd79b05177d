/*
 * Stand-in name (Glide): an animated GIF drawable.
 */
package gif

typealias AnimatedDrawable = com.bumptech.glide.load.resource.gif.GifDrawable
