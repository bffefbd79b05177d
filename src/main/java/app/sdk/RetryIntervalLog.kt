/*
 * Log message supplier that formats the retry interval and attempt count each time it is invoked.
 */
package app.sdk

class RetryIntervalLog(
    val interval: Long,
    val attemptCount: Int
): () -> String {
    override fun invoke(): String =
        "Core_ReportsManager scheduleRetry() : Scheduling retry. Interval: $interval, attempt count: $attemptCount"
}
