/*
 * Where the scaffold's floating action button goes: its left edge and its height (material's
 * FabPlacement less the docked flag and width, which nothing here reads).
 */
package fab

class FabSpot(val left: Int, val height: Int)
