/*
 * Stand-in (Usercentrics SDK, minified name as the tree's decompiled code uses it): the error the
 * SDK hands to a failure callback; it wraps the exception (f_2) that caused it.
 */
package Yb

class e_2(val a: f_2) : Exception(a.message, a)
