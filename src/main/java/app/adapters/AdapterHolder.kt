/* Holds an SDK core (TaskRunner kind 28 of dispatch2). Written from that caller. */
package app.adapters

interface AdapterHolder {
    val core: Any?
}
