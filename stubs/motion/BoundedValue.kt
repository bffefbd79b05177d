/*
 * Stand-in (the number picker's value of a Compose picker library, internal there): the current
 * value with two further settings the picker passes (90 and 200).
 */
package motion

class BoundedValue(@JvmField var value: Int, @JvmField val first: Int, @JvmField val second: Int)
