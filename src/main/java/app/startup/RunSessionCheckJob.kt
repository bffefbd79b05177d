/*
 * Its only work is a suspending call to owner.merchandisingService.B().
 */
package app.startup

class RunSessionCheckJob(
    private val owner: StartupViewModel
) {

    suspend fun run() {
        owner.merchandisingService.startSession()
    }

}
