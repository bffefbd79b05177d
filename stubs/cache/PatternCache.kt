/* A cache of compiled regex patterns: at most maxSize entries, kept in map (least recently used dropped). */
package cache

class PatternCache(val marker: Char, val kind: Int) {
    var maxSize: Int = 0
    var map: MutableMap<*, *>? = null
}
