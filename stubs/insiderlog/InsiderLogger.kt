/*
 * Stand-in (Insider SDK): writes one of the SDK's log messages, formatted with its arguments, at
 * the given android.util.Log priority; messages marked for the integration wizard go there too.
 */
package insiderlog

import android.util.Log
import com.pelteno.insider.F_2
import com.pelteno.insider.IntegrationWizard

object InsiderLogger {
    @JvmStatic
    fun log(message: F_2, priority: Int, args: Array<Any?>) {
        Log.println(priority, "Insider", String.format(message.a, *args))
        if (message.b == 1) {
            IntegrationWizard.b(message, args)
        }
    }
}
