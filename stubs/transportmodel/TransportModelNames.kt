/* Bridge (Google datatransport CCT): LogBatch = BatchedLogRequest; `LogResponse.parse(reader)` = its LogResponse.fromJson, `waitMillis` the wait before the next request. */
package transportmodel

import java.io.Reader

typealias LogBatch = com.google.android.datatransport.cct.internal.BatchedLogRequest

object LogResponse {
    @JvmStatic
    fun parse(reader: Reader): com.google.android.datatransport.cct.internal.LogResponse =
        com.google.android.datatransport.cct.internal.LogResponse.fromJson(reader)
}

val com.google.android.datatransport.cct.internal.LogResponse.waitMillis: Long get() = nextRequestWaitMillis
