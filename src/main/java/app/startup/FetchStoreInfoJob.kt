/*
 * Fetches store info from the owner's endpoint and passes the result to B_2.j.
 */
package app.startup

import Mp.B_2

class FetchStoreInfoJob(
    private val owner: StartupViewModel
) {

    suspend fun run() {
        val result = owner.vennEndpoint.fetchStoreInfo()
        B_2.j(result)
    }

}
