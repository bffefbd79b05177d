/*
 * Picks its work by kind: 0 pairs a count with a list size, 1 closes the StoreCloser payload and
 * returns Unit, and any other kind reads from first as a StoreReader.
 */
package app.basket5

import androidx.datastore.core.Closeable as StoreCloser
import androidx.datastore.core.ReadScope as StoreReader

class FlowResultAdapter(
    private val kind: Int,
    private val payload: Any? = null
) {
    suspend fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> countPair((first as Number).toInt(), second as List<*>)
            1 -> {
                (payload as StoreCloser).close()
                Unit
            }
            else -> (first as StoreReader<*>).readData()
        }
    }

    fun countPair(count: Int, results: List<*>): Pair<Int, Int> {
        // Example: a count of 3 and a list of 5 results gives (3, 5).
        return count to results.size
    }
}
