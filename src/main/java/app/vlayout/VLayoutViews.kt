/* Written for app.compose.ScreenComposableRouter (its only caller; see /work/notes/uijava4.md). */
package app.vlayout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loyalty.PointsCalculator
import app.ui.modules.renderCountdown
import app.ui.modules.showLoyaltySummary
import app.ui.modifiers.padding
import com.dorravex.model.api.category.Category
import com.dorravex.model.api.loyalty.LoyaltyRewardSummary
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.BaseCategoryCellView
import com.dorravex.model.vlayout.VCountdown
import com.dorravex.model.vlayout.VLoyaltyPointsCalculator
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import productui.ProductComponents

/** The v-layout module views ScreenComposableRouter draws (kinds 8-13). */
object VLayoutViews {
    /** A category cell: the category's name; a tap hands the category to handler. The cell view gives no members used here. */
    @JvmStatic
    @Composable
    fun categoryCell(category: Category, cell: BaseCategoryCellView, handler: (Category) -> Unit) {
        Text(
            text = category.name,
            modifier = Modifier.fillMaxWidth().clickable { handler(category) }.padding(16.dp),
        )
    }

    /** The countdown module's end date (guess: the ticking digits live in renderCountdown, which needs a ModuleConfig). */
    @JvmStatic
    @Composable
    fun countdown(modifier: Modifier, configuration: VCountdown, product: ProductState) {
        Box(modifier) {
            configuration.endDate?.let { Text(text = it) }
        }
    }

    /** The module's content, drawn by the content lambda with the module and its visibility setter. */
    @JvmStatic
    @Composable
    fun moduleSection(
        platformConfiguration: ModuleConfig,
        setModuleStateWithVisibility: (Any) -> Unit,
        data: @Composable (ModuleConfig, (Any) -> Unit) -> Unit,
    ) {
        data(platformConfiguration, setModuleStateWithVisibility)
    }

    /** The points calculator module: the calculator's points inside the module's padding. */
    @JvmStatic
    @Composable
    fun loyaltyPointsCalculator(modifier: Modifier, configuration: VLoyaltyPointsCalculator, calculator: PointsCalculator) {
        Box(modifier.fillMaxWidth().padding(configuration.padding)) {
            Text(text = calculator.points.toString())
        }
    }

    /**
     * The points summary (productui.ProductComponents.LoyaltyPointsSummary). index is the module's
     * position, which the summary does not use.
     */
    @JvmStatic
    @Composable
    fun loyaltyPointsSummary(modifier: Modifier, module: VLoyaltyPointsSummary, index: Int, item: LoyaltyRewardSummary) {
        ProductComponents.LoyaltyPointsSummary(modifier, module, item, currentComposer, 0)
    }

    /** The loyalty summary module (showLoyaltySummary) for the module's summary attributes. */
    @JvmStatic
    @Composable
    fun loyaltySummary(platformConfiguration: ModuleConfig, data: LoyaltySummaryResponse, onClick: (Any) -> Unit) {
        val summary = platformConfiguration.newAttributes as? VLoyaltyPointsSummary ?: return
        showLoyaltySummary(Modifier, summary, data, null, onClick)
    }
}
