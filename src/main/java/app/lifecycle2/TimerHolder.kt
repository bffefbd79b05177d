/*
 * Pairs an optional Timer with a BillingSettingsCallback held as a () -> Any.
 */
package app.lifecycle2

import java.util.Timer

class TimerHolder(
    lifecycleListenerCallback: BillingSettingsCallback,
) {
    @JvmField
    var timer: Timer? = null
    val lifecycleCallback: () -> Any = lifecycleListenerCallback
}
