/*
 * Bridge (Facebook SDK): the app-events logger's flush behaviour as the decompiled switch numbers
 * it (its 1-based enum position: 1 AUTO, 2 EXPLICIT_ONLY).
 */
package app.settings

object FlushSettings {
    @JvmStatic
    fun flushBehavior(): Int = (com.facebook.appevents.AppEventsLogger.getFlushBehavior()?.ordinal ?: 0) + 1
}
