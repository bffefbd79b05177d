/*
 * Stand-in (Usercentrics SDK, minified name as the tree's decompiled code uses it): the view model
 * of the layer a second layer was opened from.
 */
package Sc

class j_2
