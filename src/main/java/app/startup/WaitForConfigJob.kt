/*
 * Runs a single step that suspends until owner.customerRepository.restoreSession() returns.
 */
package app.startup

class WaitForConfigJob(
    private val owner: StartupViewModel
) {

    suspend fun run() {
        owner.customerRepository.restoreSession()
    }

}
