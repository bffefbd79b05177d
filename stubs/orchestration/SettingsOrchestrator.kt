/*
 * Stand-in (Usercentrics SDK): the part of the SDK that loads the settings; deferredSettings holds
 * the loaded settings id once it is there, and the callbacks queued until then.
 */
package orchestration

class SettingsOrchestrator {

    /** A value that arrives later: value is null until then; pendingCallbacks wait for it. */
    class DeferredSettings {
        @Volatile
        var value: Any? = null

        val pendingCallbacks: ArrayList<(Any) -> Unit> = ArrayList()
    }

    val deferredSettings: DeferredSettings = DeferredSettings()
}
