/* Where a result is delivered (CallbackAdapter kind 4 of `accept`). */
package pipeline

import output.ResultItem

fun interface ResultSink {
    fun deliver(item: ResultItem?)
}
