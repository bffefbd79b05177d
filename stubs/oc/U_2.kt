/*
 * Stand-in (Usercentrics SDK, minified name as the tree's decompiled code uses it): a link of the
 * first consent layer (its label and the URL it opens), handed to the layer's link callback
 * (DeferredAction kind 25).
 */
package oc

class U_2(val label: String, val url: String?)
