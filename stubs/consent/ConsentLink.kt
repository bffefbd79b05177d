/*
 * Stand-in (Usercentrics SDK): a link of a consent layer: its type (an external url, or a layer tab
 * to open at `index`), its url and the analytics event a tap reports.
 */
package consent

class ConsentLink(val type: Type, val url: String?, val event: Any?) {
    /** URL opens the url in the browser; the other two open the second layer at the tab `index` (our reading). */
    enum class Type(val index: Int) { URL(0), MANAGE_SETTINGS(0), VENDOR_LIST(1) }
}
