/*
 * Stand-in names (Coil) for the image size types as the decompiled image helpers write them.
 */
package imagesize

typealias Size = coil.size.Size
typealias Scale = coil.size.Scale

/** The dimension of a size that is not known. */
val UndefinedDimension: coil.size.Dimension = coil.size.Dimension.Undefined
