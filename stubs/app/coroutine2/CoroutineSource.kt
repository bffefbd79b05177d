/*
 * Stand-in (Usercentrics SDK): a source whose suspending step the SDK resumes through
 * app.continuation2.UpstreamContinuation.
 */
package app.coroutine2

interface CoroutineSource {
    suspend fun suspendStep(input: Any?): Any?
}
