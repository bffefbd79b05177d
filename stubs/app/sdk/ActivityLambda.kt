/*
 * Stand-in (MoEngage SDK, under the name its callers use): what started a sync, with the time the
 * app was in use before it, in milliseconds.
 */
package app.sdk

class ActivityLambda(val timeSpent: Long) {
    companion object {
        @JvmField
        val PUSH_NOTIFICATION_SYNC_DATA = ActivityLambda(0L)
    }
}
