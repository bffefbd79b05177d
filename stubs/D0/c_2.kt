/*
 * Stand-in (a library wrapper under the minified name that the decompiled code uses; the library is
 * not identified): a function and the kind number it was built with (DeferredAction kind 19).
 */
package D0

class c_2(val block: Function1<*, *>, val kind: Int)
