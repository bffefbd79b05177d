/*
 * Stand-in (Attentive SDK): the visitor id, made once and kept in the SDK's preferences.
 */
package attentivesdk

import android.content.Context
import java.util.UUID

class VisitorService(context: Context) {

    private val prefs = context.getSharedPreferences("attentive_visitor", Context.MODE_PRIVATE)

    fun getVisitorId(): String = prefs.getString(KEY, null)
        ?: UUID.randomUUID().toString().replace("-", "").also { prefs.edit().putString(KEY, it).apply() }

    private companion object {
        const val KEY = "visitorId"
    }
}
