/*
 * Runs a single step that suspends until owner.customerRepository.refresh() returns.
 */
package app.startup

class WaitForConfigJob(
    private val owner: StartupViewModel
) {

    suspend fun run() {
        owner.customerRepository.refresh()
    }

}
