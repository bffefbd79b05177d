/*
 * One form field: its type, current text, and validation result with message.
 */
package address2

data class AddressFieldState(
	val type: ConfigValue,
	val value: String,
	val isValid: Boolean,
	val errorMessage: String
)
