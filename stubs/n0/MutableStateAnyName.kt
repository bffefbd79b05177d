/*
 * Bridge (Compose runtime, not a stand-in): `a0_2` (MutableState) without its type argument, as
 * decompiled casts write it; a file imports it as `import n0.a0_2Any as a0_2`.
 */
package n0

typealias a0_2Any = androidx.compose.runtime.MutableState<Any?>
