/*
 * Stand-in names (Glide) for the bitmap and byte-array pools as the decompiled image helpers
 * write them.
 */
package pools

typealias ByteArrayPool = com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
typealias BitmapPool = com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
