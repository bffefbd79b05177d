/*
 * Stand-in (a library holder under the minified name that the decompiled code uses; the library is
 * not identified): DeferredAction kind 19 reads the receiver (dd.c_2) kept in its field f.
 */
package ca

class g_2(val f: Any?)
