/* Coil's image loader under the name the decompiled code uses. */
package images

typealias PictureLoader = coil.ImageLoader
