/*
 * Stand-in (Usercentrics SDK, minified name as the tree's decompiled code uses it): the settings of
 * the second consent layer: the content header (c) and the items of the top-level (d) and nested
 * (e) layer; enabledByDefault is the toggles' state before any decision (SecondLayerController
 * reads it as its toggle source).
 */
package J0

class a_2(val c: Any?, val d: Any?, val e: Any?, val enabledByDefault: Boolean = false)
