/*
 * Stand-in (Google Play services cloud messaging internals, minified names; their classes are
 * obfuscated in the served aar and not public API): l = a request with the task source b that
 * completes it; k_2 = the connection of a MessengerIpcClient that d hands a request to. This
 * stand-in binds to no service: it takes each request and fails its task as the real connection
 * does when the service cannot be reached.
 */
package s7

import app.messenger.MessengerIpcClient
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.IOException

open class l {
    @JvmField
    val b: TaskCompletionSource<Any?> = TaskCompletionSource()
}

class k_2(private val client: MessengerIpcClient) {
    fun d(request: l): Boolean {
        request.b.trySetException(IOException("MISSING_INSTANCEID_SERVICE"))
        return true
    }
}
