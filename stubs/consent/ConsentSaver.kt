/* Stand-in (Usercentrics SDK): saves consents through its dispatcher (app.internal.SwitchingFunction0 kind 4 hands it the save task). */
package consent

class ConsentSaver(val dispatcher: Dispatcher) {
    /** Runs the SDK's tasks. */
    fun interface Dispatcher {
        fun dispatch(task: Any)
    }
}
