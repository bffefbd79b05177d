/*
 * State of the address list: the signed-in customer whose addresses it shows, null before the
 * customer is read.
 */
package app.address

import com.dorravex.model.config.Customer

data class AddressUiState(val customer: Customer?)
