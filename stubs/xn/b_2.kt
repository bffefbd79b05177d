/*
 * Stand-in (unidentified minified library interface; only DelegatingAdapter implements it and nothing calls it through this type).
 * Which override belongs here is a guess: a(Int), which the adapter leaves empty.
 */
package xn

interface b_2 {
    fun a(value: Int)
}
