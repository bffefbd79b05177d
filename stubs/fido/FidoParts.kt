/*
 * Stand-in names (Play services FIDO): the client a registration runs through, and the callback
 * the FIDO service answers: it completes the task with the pending intent (or fails it with the
 * status).
 */
package fido

import android.app.PendingIntent
import android.os.IBinder
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.fido.zzr
import com.google.android.gms.tasks.TaskCompletionSource

interface FidoClient

class TaskCallback(private val source: TaskCompletionSource<Any?>) : zzr {
    override fun zzb(status: Status, intent: PendingIntent?) {
        if (status.isSuccess) source.setResult(intent) else source.setException(ApiException(status))
    }

    override fun asBinder(): IBinder? = null
}
