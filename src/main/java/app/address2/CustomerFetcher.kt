/*
 * Emits the customer held in the repository's preferences, read at the moment invoke runs.
 */
package app.address2

import com.dorravex.model.config.Customer
import kotlinx.coroutines.flow.FlowCollector

class CustomerFetcher(private val owner: CustomerAccountRepository) {
    suspend fun invoke(downstream: FlowCollector<Customer?>) {
        downstream.emit(owner.vennSharedPreferences.customer)
    }
}
