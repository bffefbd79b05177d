/* Stand-in (socket.io client, not on the class path): the client's event thread; the stand-in runs a task at once. */
package socketthread

object EventLoop {
    @JvmStatic
    fun exec(task: Runnable) {
        task.run()
    }
}
