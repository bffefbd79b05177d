/*
 * Maps an integer kind to a value produced on demand, so one function class can stand in for many
 * no-argument lambdas. Most kinds return a serializer taken from a theme model type. A few return
 * Unit, and kind 1 has a side effect instead of a result. The kind is fixed at construction, so an
 * instance always takes the same branch.
 */
package app.theme.defaults

import com.dorravex.model.theme.navbar.NavigationBarOptions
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
import com.dorravex.model.theme.plp.SmartStickyCta

import support.ActivityLambda

import io.intercom.android.sdk.Intercom

class ThemeDefaultsFactory(val kind: Int) : () -> Any? {
    /**
     * Matching is by value, so the unsorted order of the branches has no effect. Any kind not
     * listed, including negative numbers, falls through to SmartStickyCta.
     */
    override fun invoke(): Any = when (kind) {
        0 -> NavigationBarOptions.lazySerializer()
        5 -> AnimatedCtaButton.lazySerializer()
        19 -> NotificationBehavior.lazySerializer()
        16 -> MetafieldTags.firstLazySerializer()
        17 -> MetafieldTags.secondLazySerializer()
        18 -> MetafieldTags.thirdLazySerializer()
        20 -> NotificationOptions.lazySerializer()
        21 -> PaginationStyle.lazySerializer()
        4 -> AnimateCtaButtonType.lazySerializer()
        6 -> AnimatedCtaState.lazySerializer()
        7 -> CtaIcon.lazySerializer()
        8 -> CtaIconLayout.lazySerializer()
        9 -> CtaSource.lazySerializer()
        11 -> CtaState.firstLazySerializer()
        10 -> CtaState.secondLazySerializer()
        12 -> CtaType.lazySerializer()
        2 -> NotificationsTheme.lazySerializer()
        // Kind 3 does nothing and returns Unit, so callers get no serializer for it.
        3 -> Unit
        28 -> ProductPageThemeConfig.childSerializers3()
        13 -> EditorialPaginationTheme.lazySerializer()
        25 -> ProductListTheme.cellTagsSerializer()
        26 -> ProductListTheme.categoryRelationCarouselsSerializer()
        27 -> ProductListTheme.customColumnSizeButtonsSerializer()
        22 -> ProductCellTheme.additionalCellTagsSerializer()
        23 -> ProductCellTheme.metafieldTagsSuffixesSerializer()
        24 -> ProductCellTheme.verticalAlignmentSerializer()
        15 -> FlexibleLabel.typeSerializer()
        14 -> FlexibleLabel.sourceSerializer()
        1 -> {
            // Intercom is presented only once the readiness flag is set. Otherwise this kind still
            // returns Unit with no effect.
            if (ActivityLambda.isIntercomReady) {
                Intercom.client().present()
            }
            Unit
        }
        else -> SmartStickyCta.lazySerializer()
    }
}
