/* Stand-in (socket.io client, not on the class path): writes one encoded payload (kind 0 text, 1 binary) to the engine; with no engine here it writes nothing. */
package socketengine

class EngineWriteTask(val engine: Any?, val payload: Any?, val kind: Int) : Runnable {
    override fun run() {
    }
}
