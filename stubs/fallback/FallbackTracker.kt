/* Stand-in (Usercentrics SDK): the tracker used while none is set; it reports nothing. */
package fallback

import sdk.EventTracker

class FallbackTracker(private val kind: Int) : EventTracker {
    override fun track(event: Any?) {
    }
}
