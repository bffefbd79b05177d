/*
 * Stand-in name (Coil): a target that shows its image in a view.
 */
package imagetarget

typealias ViewTarget = coil.target.ViewTarget<*>
