/* Holds the adapter whose core internals TaskRunner kind 28 touches (dispatch2). Written from that caller. */
package app.tasks2

interface ComponentHolder {
    val adapter: Any?
}
