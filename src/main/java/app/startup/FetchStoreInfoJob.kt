/*
 * Fetches store info from the owner's endpoint and hands the result to the view model, which
 * installs it and marks store info as fetched.
 */
package app.startup


class FetchStoreInfoJob(
    private val owner: StartupViewModel
) {

    suspend fun run() {
        val result = owner.vennEndpoint.fetchStoreInfo()
        owner.onStoreInfoFetched(result)
    }

}
