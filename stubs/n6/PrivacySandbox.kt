/*
 * Stand-in (Facebook SDK privacy-sandbox trigger manager of another SDK version; the served
 * facebook-core has no such manager): whether it is active, its client and its trigger URL.
 */
package n6

import m6.SandboxClient

object PrivacySandbox {
    @Volatile
    var active: Boolean = false

    @Volatile
    var client: SandboxClient? = null

    @Volatile
    var triggerUrl: String? = null
}
