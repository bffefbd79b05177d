/*
 * The forms ProductCellContent.kt calls the config in: the loaded config's theme() (the InfoConfig
 * that holds the corner tags) and a price's formatPrice(config, currency) (AppUtils.formatPrice).
 */
package app.productcell2

import app.config.VennConfig
import app.helpers2.AppUtils
import com.dorravex.model.config.InfoConfig
import java.math.BigDecimal

fun VennConfig.theme(): InfoConfig = infoConfig

fun BigDecimal.formatPrice(vennConfig: VennConfig, currencyCode: String?): String =
    AppUtils.formatPrice(this, vennConfig, currencyCode)
