/*
 * Stand-in (Insider SDK): a job the SDK queues on its own executor, tagged with the kind of the
 * R8-merged Runnable it was, its owner and a value. The SDK's jobs send nothing here, so running it
 * does nothing.
 */
package tasks

class TaggedTask(val kind: Int, val owner: Any?, val value: Any?) : Runnable {
    override fun run() {
    }
}
