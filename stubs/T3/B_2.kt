/*
 * Stand-in (Usercentrics SDK, minified name as the tree's decompiled code uses it): the content
 * header of the second layer; a is its search bar settings, null when there is no search bar.
 */
package T3

class B_2(val a: Any?)
