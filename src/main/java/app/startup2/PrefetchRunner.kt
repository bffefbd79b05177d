/*
 * Fetches the current customer from the customer repository, suspending until done.
 */
package app.startup2

class PrefetchRunner(
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        viewModel.customerRepository.fetchCustomer()
    }
}
