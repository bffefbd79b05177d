/*
 * Stand-in name (Glide): turns a bitmap resource into encoded bytes.
 */
package bitmaptranscode

typealias BitmapTranscoder = com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder
