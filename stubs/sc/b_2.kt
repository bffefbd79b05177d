/*
 * Stand-in (Usercentrics SDK, minified name as the tree's decompiled code uses it): the billing API
 * that a new session is reported to; there is no Usercentrics server, so a report is kept in
 * reported.
 */
package sc

class b_2 {
    val reported: MutableList<String> = mutableListOf()

    fun a(sessionId: String) {
        reported.add(sessionId)
    }
}
