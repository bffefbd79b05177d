/* Stand-in (MoEngage SDK, no registry serves it): what triggered a data sync (the two points the log lines name). */
package reports

enum class SyncTriggerPoint { APP_BACKGROUND, BACKGROUND_SYNC_RETRY }
