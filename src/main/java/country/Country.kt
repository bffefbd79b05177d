/*
 * A country in the phone-number country picker: ISO code, dialling prefix, display name and flag
 * drawable (built by app.support.AppHelpers.buildCountryCodes, looked up by findCountry).
 */
package country

data class Country(
    val isoCode: String,
    val phoneCode: String,
    val countryName: String,
    val flagResId: Int
)
