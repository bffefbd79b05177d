/*
 * The signed-in customer for the brands top bar, read from the shared preferences as
 * BrandsFragment does (app.ui.compose2.ScreenContentLambda kind 5 calls theme()).
 */
package app.brands.data

import com.dorravex.model.config.Customer
import preferences.VennSharedPreferences

class BrandsThemeSource(private val preferences: VennSharedPreferences) {
    fun theme(): Customer? = preferences.getCustomer()
}
