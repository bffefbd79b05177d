/*
 * Stand-in (MoEngage SDK): the job that tells the SDK's permission listeners the user's answer; the
 * stand-in SDK registers no listeners, so it keeps only the last answer.
 */
package permission

class PermissionResultTask(private val granted: Boolean) : Runnable {
    override fun run() {
        lastResult = granted
    }

    companion object {
        @Volatile
        @JvmStatic
        var lastResult: Boolean? = null
            private set
    }
}
