/*
 * Stand-in (Usercentrics SDK, minified name as the tree's decompiled code uses it): the button
 * labels of the second consent layer.
 */
package qb

class a_2(val acceptAll: String, val denyAll: String, val save: String)
