/*
 * Whether the observed lifecycle is started: set on ON_START and cleared on ON_STOP by the
 * lifecycle observer that watches it (LifecycleObserverAdapter kind 2).
 */
package monitor

class BackgroundMonitor {
    @Volatile
    var isStarted: Boolean = false
}
