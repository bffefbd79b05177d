/*
 * Calls the geo-IP API up to maxAttempts times and feeds each result to a ProIpCollector that
 * shares this loop's attempt counter. The collector decides when to stop: success jumps the
 * counter to the limit, and each failure advances it by one.
 */
package geoip

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.api.ext.toFlowWrapper
import kotlin.jvm.internal.Ref

class ProIpFetchLoop(private val repository: ProIpRepository) {

    suspend fun fetch(collector: FlowCollector<Boolean>) {
        val attemptCounter = Ref.IntRef()
        val maxAttempts = 3
        // Retries with a growing delay until a response is handled or attempts run out
        while (attemptCounter.element < maxAttempts) {
            try {
                val result = repository.proIpServiceApi.fetchProIp("YOUR_PRO_IP_API_KEY")
                result.toFlowWrapper().collect(ProIpCollector(repository, attemptCounter, maxAttempts, collector))
            } catch (e: Exception) {
                e.printStackTrace()
                if (attemptCounter.element == maxAttempts - 1) {
                    collector.emit(true)
                }
                delay(100L * (++attemptCounter.element))
            }
        }
    }
}
