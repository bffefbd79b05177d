/*
 * Bridges (Facebook SDK app-event managers, whose state is private): RestrictedDataRules is
 * RestrictiveDataManager (enabled, its parameter filters and restricted events; updateRules runs
 * its own initialize, which parses the same restrictive-data setting of the fetched app
 * settings), EventBlocklist is BlocklistEventsManager (enabled, its blocklist). The fields are
 * read and written by reflection under the SDK's names.
 */
package events

import privateaccess.declaredField
import privateaccess.declaredMethod
import privateaccess.invokeRethrowing

private const val RESTRICTIVE = "com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager"
private const val BLOCKLIST = "com.facebook.appevents.integrity.BlocklistEventsManager"

private fun field(className: String, name: String) =
    declaredField(Class.forName(className), name)

private fun invoke(className: String, name: String) {
    val type = Class.forName(className)
    val method = declaredMethod(type, name)
    method.invokeRethrowing(type.getField("INSTANCE").get(null))
}

object RestrictedDataRules {
    var enabled: Boolean
        get() = field(RESTRICTIVE, "enabled").get(null) as Boolean
        set(value) = field(RESTRICTIVE, "enabled").set(null, value)

    val paramFilters: List<*> get() = field(RESTRICTIVE, "restrictiveParamFilters").get(null) as List<*>

    val restrictedEvents: Set<*> get() = field(RESTRICTIVE, "restrictedEvents").get(null) as Set<*>

    fun updateRules(rules: String?) {
        if (rules != null) invoke(RESTRICTIVE, "initialize")
    }
}

object EventBlocklist {
    var enabled: Boolean
        get() = field(BLOCKLIST, "enabled").get(null) as Boolean
        set(value) = field(BLOCKLIST, "enabled").set(null, value)

    @Suppress("UNCHECKED_CAST")
    var events: Set<String>?
        get() = field(BLOCKLIST, "blocklist").get(null) as Set<String>?
        set(value) = field(BLOCKLIST, "blocklist").set(null, value)
}
