/*
 * As a checkout-sheet configuration updater, it only switches the color scheme to the web scheme.
 */
package app.basket2

import com.shopify.checkoutsheetkit.ColorScheme
import com.shopify.checkoutsheetkit.Configuration
import com.shopify.checkoutsheetkit.ConfigurationUpdater

class CheckoutConfigurator : ConfigurationUpdater {

  override fun configure(configure: Configuration) {
    configure.colorScheme = ColorScheme.Web()
  }
}
