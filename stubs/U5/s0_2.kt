/*
 * Stand-in (subtitle cue, minified name; the cue class of the decompiled subtitle code, not
 * media3's final Cue): a = line, b = position (Float.MIN_VALUE when unset, as the callers test),
 * c = text.
 */
package U5

open class s0_2(val c: CharSequence?, val a: Float, val b: Float)
