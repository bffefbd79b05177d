/*
 * Stand-in (Usercentrics SDK, minified name as the tree's decompiled code uses it): the theme of
 * the consent layers.
 */
package Wc

class l
