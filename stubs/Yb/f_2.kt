/*
 * Stand-in (Usercentrics SDK, minified name as the tree's decompiled code uses it): an SDK exception
 * with a message and the throwable that caused it.
 */
package Yb

class f_2(message: String, cause: Throwable) : Exception(message, cause)
