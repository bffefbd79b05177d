/*
 * Stand-in (one role of the R8-merged Z2.MultiTargetHandler): a one-argument function written as
 * apply.
 */
package Mj

interface Mapping {
    fun apply(value: Any?): Any?
}
