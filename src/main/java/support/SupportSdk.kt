/*
 * Whether Zendesk support has been set up (Support initialised on a Zendesk instance), so its
 * screens can open.
 */
package support

import zendesk.support.Support

object SupportSdk {
    val isInitialized: Boolean get() = Support.INSTANCE.zendesk != null
}
