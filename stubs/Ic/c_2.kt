/*
 * Stand-in (Usercentrics SDK, minified name as the tree's decompiled code uses it): a button of
 * the consent layers: its label, colours, corner radius, font and type (f). The companion's a
 * builds the footer model of the second layer.
 */
package Ic

class c_2(
    val label: String,
    val backgroundColor: Int?,
    val textColor: Int?,
    val cornerRadius: Int?,
    val font: Any?,
    val f: e_2,
) {
    /** The footer of the second layer: whether it shows a search bar, its items, theme and labels. */
    class Footer(val showSearchBar: Boolean, val items: List<Any?>, val theme: Any?, val labels: Any?)

    companion object {
        fun a(showSearchBar: Boolean, items: List<Any?>, theme: Any?, labels: Any?): Footer =
            Footer(showSearchBar, items, theme, labels)
    }
}
