/*
 * Stand-in (MoEngage SDK, not served by any registry; minified name as the tree's decompiled code
 * uses it): a named module config, as app.support3.AppHelpers.buildGeneralConfig builds the
 * "general" one. It keeps its ten values as given; nothing in the tree reads them back.
 */
package Bb

class a_2(
    val name: String,
    val a: Boolean,
    val b: Boolean,
    val c: Boolean,
    val d: Boolean,
    val e: Boolean,
    val f: Long,
    val g: Any?,
    val h: String,
    val i: Boolean,
)
