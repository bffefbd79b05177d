/*
 * The kind of screen a deep link path names. The segment before the id is looked up by name
 * (case ignored) or by value; a segment that names no kind gives Unknown.
 */
package app.navigation2

enum class ConfigKind(val value: String) {
    CatLvl1("catLvl1"),
    CatLvl2("catLvl2"),
    Product("product"),
    Blog("blog"),
    BlogCategory("blogCategory"),
    Concierge("concierge"),
    Appointments("appointments"),
    Services("services"),
    ContactTray("contactTray"),
    NavCategory("navCategory"),
    Basket("basket"),
    Unknown("unknown");

    companion object {
        /** The kind whose name equals [name] ignoring case, else Unknown. */
        fun findByName(name: String?): ConfigKind =
            entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: Unknown
    }
}
