/*
 * What the TaskRunners hand their work to: built over a context, it keeps the executor session
 * payloads are posted on and the activity delegate whose host takes app-event listeners
 * (dispatch2 kind 22 and its else branch). Written from those callers.
 */
package app.cardsupport

import android.content.Context
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

open class ConstraintAnchor(val context: Context?) {

    /** Runs the posts one after another. */
    @JvmField
    var executor: ExecutorService = Executors.newSingleThreadExecutor()

    @JvmField
    var delegate: Any? = null

    /** What player events are reported to (dispatch3 kind 0). */
    @JvmField
    var target: Any? = null
}
