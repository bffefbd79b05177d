/*
 * Maps an integer kind to a value produced on demand, so one function class can stand in for many
 * no-argument lambdas. Most kinds return a serializer taken from a theme model type. A few return
 * Unit, and kind 1 has a side effect instead of a result. The kind is fixed at construction, so an
 * instance always takes the same branch.
 */
package app.theme.defaults

import com.dorravex.model.shared.ModuleSourceType
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem
import com.dorravex.model.theme.notifaction.NotificationsTheme
import com.dorravex.model.theme.plp.AnimateCtaButtonType
import com.dorravex.model.theme.plp.AnimatedCtaButton
import com.dorravex.model.theme.plp.AnimatedCtaState
import com.dorravex.model.theme.plp.CtaIcon
import com.dorravex.model.theme.plp.CtaIconLayout
import com.dorravex.model.theme.plp.CtaSource
import com.dorravex.model.theme.plp.CtaState
import com.dorravex.model.theme.plp.CtaType
import com.dorravex.model.theme.plp.EditorialPaginationTheme
import com.dorravex.model.theme.plp.FlexibleLabel
import com.dorravex.model.theme.plp.MetafieldTags
import com.dorravex.model.theme.plp.NotificationBehavior
import com.dorravex.model.theme.plp.NotificationOptions
import com.dorravex.model.theme.plp.PaginationStyle
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.ProductListTheme
import com.dorravex.model.theme.plp.ProductPageThemeConfig
import com.dorravex.model.theme.plp.ProductCellTagConfigV2
import com.dorravex.model.theme.plp.TertiarySource
import com.dorravex.model.theme.plp.VButtonCarousel
import com.dorravex.model.theme.plp.CustomColumnSizeButtonTheme
import com.dorravex.model.theme.plp.VerticalAlignment
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

import support.ActivityLambda

import io.intercom.android.sdk.Intercom

class ThemeDefaultsFactory(val kind: Int) : () -> Any? {
    /**
     * Matching is by value, so the unsorted order of the branches has no effect. Any kind not
     * listed, including negative numbers, falls through to SmartStickyCta.
     */
    override fun invoke(): Any = when (kind) {
        0 -> ListSerializer(NavigationBarOptionsItem.serializer())
        5 -> AnimateCtaButtonType.serializer()
        19 -> NotificationBehavior.serializer()
        16 -> ListSerializer(String.serializer())
        17 -> ListSerializer(String.serializer())
        18 -> ListSerializer(String.serializer())
        20 -> NotificationBehavior.serializer()
        21 -> PaginationStyle.serializer()
        4 -> AnimateCtaButtonType.serializer()
        6 -> AnimatedCtaState.serializer()
        7 -> ListSerializer(CtaIconLayout.serializer())
        8 -> CtaIconLayout.serializer()
        9 -> CtaSource.serializer()
        11 -> CtaSource.serializer()
        10 -> CtaType.serializer()
        12 -> CtaType.serializer()
        2 -> NotificationsTheme.serializer()
        // Kind 3 does nothing and returns Unit, so callers get no serializer for it.
        3 -> Unit
        28 -> MapSerializer(AnimatedCtaState.serializer(), ListSerializer(AnimatedCtaButton.serializer()))
        13 -> PaginationStyle.serializer()
        25 -> ListSerializer(ProductCellTagConfigV2.serializer())
        26 -> ListSerializer(VButtonCarousel.serializer())
        27 -> ListSerializer(CustomColumnSizeButtonTheme.serializer())
        22 -> ListSerializer(ProductCellTagConfigV2.serializer())
        23 -> ListSerializer(String.serializer())
        24 -> VerticalAlignment.serializer()
        15 -> ModuleSourceType.serializer()
        14 -> TertiarySource.serializer()
        1 -> {
            // Intercom is presented only once the readiness flag is set. Otherwise this kind still
            // returns Unit with no effect.
            if (ActivityLambda.isIntercomReady) {
                Intercom.client().present()
            }
            Unit
        }
        else -> ListSerializer(CtaState.serializer())
    }
}
