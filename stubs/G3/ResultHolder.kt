/*
 * Stand-in (one role of the R8-merged Z2.MultiTargetHandler): a holder whose value the default
 * branch of its apply returns.
 */
package G3

class ResultHolder(@JvmField val value: Any?)
