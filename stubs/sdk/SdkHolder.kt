/*
 * Stand-in (Usercentrics SDK): the SDK instance once it is set up (`current()`), and the analytics
 * tracker of its consent layers (null until the app sets one). Nothing here sets them up.
 */
package sdk

object SdkHolder {
    @JvmStatic
    var instance: Any? = null

    @JvmStatic
    var tracker: EventTracker? = null

    @JvmStatic
    fun current(): Any? = instance
}

/** Reports a consent layer's analytics event. */
interface EventTracker {
    fun track(event: Any?)
}
