/*
 * Builds one of two data-point log texts on invoke, chosen by case.
 */
package app.logmessages

import app.core.DataPoint
import app.core.log.LocalRepository as FailedBatchStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import logger.LogFormatter

// case selects the message; store is not used.
class EventLog(store: FailedBatchStore, @JvmField val dataPoint: DataPoint, @JvmField val case: Int) : Function0<String>, Lambda<String>(0) {
    override fun invoke(): String {
        // Case 0 formats only dataPoint.details through LogFormatter. Any other case interpolates
        // the whole dataPoint through its toString.
        return if (case == 0) "Core_LocalRepositoryImpl addEvent() Event \n: ${LogFormatter.format(dataPoint.details)}"
               else "Core_LocalRepositoryImpl deleteDataPoint() : Deleting data point: $dataPoint"
    }
}
