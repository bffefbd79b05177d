/*
 * Bridge (Facebook SDK integrity managers, whose state is private; see FacebookFields): EventFilter is
 * ProtectedModeManager (enabled, its standard parameters as ids), ErrorTracker is
 * MACARuleMatchingManager (start loads its rules), AnrTracker is BlocklistEventsManager (start loads
 * the blocklist, pending is it). Which manager each merged branch was is read from the order of the
 * flag and the load in each branch; see the part's notes.
 */
package r6

private const val PROTECTED_MODE = "com.facebook.appevents.integrity.ProtectedModeManager"
private const val MACA_RULES = "com.facebook.appevents.integrity.MACARuleMatchingManager"
private const val BLOCKLIST = "com.facebook.appevents.integrity.BlocklistEventsManager"

object EventFilter {
    var enabled: Boolean
        get() = FacebookFields.get(PROTECTED_MODE, "enabled") as Boolean
        set(value) = FacebookFields.set(PROTECTED_MODE, "enabled", value)

    var ids
        get() = FacebookFields.standardParams()
        set(value) = FacebookFields.set(PROTECTED_MODE, "standardParams", value)
}

object ErrorTracker {
    var enabled: Boolean
        get() = FacebookFields.get(MACA_RULES, "enabled") as Boolean
        set(value) = FacebookFields.set(MACA_RULES, "enabled", value)

    fun start() = FacebookFields.run(MACA_RULES, "loadMACARules")
}

object AnrTracker {
    var enabled: Boolean
        get() = FacebookFields.get(BLOCKLIST, "enabled") as Boolean
        set(value) = FacebookFields.set(BLOCKLIST, "enabled", value)

    val pending get() = FacebookFields.blocklist()

    fun start() = FacebookFields.run(BLOCKLIST, "loadBlocklistEvents")
}
