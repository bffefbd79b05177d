/*
 * Bridge (androidx.core FrameMetricsAggregator, minified name): the frame-metrics listener of the
 * API 24 aggregator (kind 4 of MessengerIpcClient): for each tracked metric (bit i of count) the
 * frame's duration goes into histogram slot i.
 */
package R1

import android.os.Build
import android.util.SparseIntArray
import android.view.FrameMetrics
import android.view.Window
import androidx.annotation.RequiresApi
import app.messenger.MessengerIpcClient

@RequiresApi(Build.VERSION_CODES.N)
class i_2(private val owner: MessengerIpcClient) : Window.OnFrameMetricsAvailableListener {

    private val metricIds = intArrayOf(
        FrameMetrics.TOTAL_DURATION,
        FrameMetrics.INPUT_HANDLING_DURATION,
        FrameMetrics.LAYOUT_MEASURE_DURATION,
        FrameMetrics.DRAW_DURATION,
        FrameMetrics.SYNC_DURATION,
        FrameMetrics.COMMAND_ISSUE_DURATION,
        FrameMetrics.SWAP_BUFFERS_DURATION,
        FrameMetrics.UNKNOWN_DELAY_DURATION,
        FrameMetrics.ANIMATION_DURATION,
    )

    override fun onFrameMetricsAvailable(window: Window, frameMetrics: FrameMetrics, dropCountSinceLastInvocation: Int) {
        @Suppress("UNCHECKED_CAST")
        val metrics = owner.first as Array<SparseIntArray?>
        for (i in metricIds.indices) {
            if ((owner.count and (1 shl i)) != 0) {
                MessengerIpcClient.incrementBucket(metrics[i], frameMetrics.getMetric(metricIds[i]))
            }
        }
    }
}
