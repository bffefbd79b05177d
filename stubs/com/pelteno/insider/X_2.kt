/*
 * Stand-in (Insider SDK, minified name and member names kept as its callers write them): the SDK
 * core's stored settings (n), its current user (r), and the identifiers it takes from a user's
 * attributes.
 */
package com.pelteno.insider

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject

class X_2(context: Context) {
    @JvmField
    val n: SharedPreferences = context.getSharedPreferences("insider", Context.MODE_PRIVATE)

    @JvmField
    val r: InsiderUser = InsiderUser()

    /** Queues [task] on the SDK's background thread; [type] is the SDK's job type. */
    fun n(type: Int, task: Runnable) {
        jobs.execute(task)
    }

    private val jobs = java.util.concurrent.Executors.newSingleThreadExecutor()

    /** The activity now in front, null until one is shown. */
    @JvmField
    var d: android.app.Activity? = null

    /** The in-app message display. */
    @JvmField
    val f: app.cardsupport.LabelSet = app.cardsupport.LabelSet()

    /** The session state. */
    @JvmField
    val g: c_2 = c_2()

    /** Reports [e] to the SDK's exception list. */
    fun w(e: Exception) {
        Insider.Instance.putException(e)
    }

    /** The identifiers in [attributes], by key, for the session stop payload. */
    fun k(attributes: JSONObject): HashMap<String, Any?> = A_2.k(attributes)
}
