/*
 * What a product card shows in one info slot: a text (TextInfo) or an image (ImageInfo).
 */
package app.productlist2

sealed class CardInfo
