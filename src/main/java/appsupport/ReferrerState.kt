/* The log tag of the install-referrer step (Facebook's InstallReferrerUtil), read where the referrer is stored. */
package appsupport

object ReferrerState {
    @JvmField
    val TAG: String = "InstallReferrerUtil"
}
