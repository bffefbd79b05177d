/*
 * Deferred log text about blocked authorities, built only when a logger invokes it.
 */
package app.core.log

import kotlin.jvm.internal.Lambda

/**
 * Log message about authorities; [kind] 0 is used when fetching, 1 when updating from the server.
 */
internal class AuthorityLogMessage : Lambda<Any>, () -> Any {
    val kind: Int
    val authorities: ArrayList<*>

    constructor(owner: AuthorityHandler, authorities: ArrayList<*>) : super(0) {
        kind = 1
        this.authorities = authorities
    }

    constructor(authorities: ArrayList<*>) : super(0) {
        kind = 0
        this.authorities = authorities
    }

    /**
     * Any kind other than 0 gives the update text. The list is rendered only when invoked, so the
     * text shows its contents at that moment.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> "fetchAuthorities(): blockedAuthorities = $authorities"
            else -> "Core_AuthorityHandler updateAuthorityFromServer(): new authorities $authorities"
        }
}
