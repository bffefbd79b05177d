/*
 * Renders one lazy cell per index: id 0 draws a BundleCell from the chosen-items map, and any
 * other id draws a BundleColorCell from the colour list. Each cell reads the shared ViewState
 * snapshot and BundleTheme. It builds its callbacks as method references on the fragment's view
 * model, so taps go back to that view model.
 */
@file:OptIn(InternalComposeApi::class)

package app.bundle

import com.dorravex.model.api.product.ProductBundleItemState
import com.dorravex.model.config.BundleTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.compose.bridge.ProductComposeCalls.BundleCell
import app.compose.bridge.ProductComposeCalls.BundleColorCell

class BundleItemsLambda(
    private val viewState: ViewState,
    private val theme: BundleTheme?,
    private val fragment: ProductBundleFragment,
    private val id: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (id) {
            0 -> {
                val index = p2 as Int
                val composer = p3 as Composer
                var changed = p4 as Int
                // When bits 0x30 of changed are unset, they are filled from composer.e(index): 32
                // if it returns true, else 16. With changed = 0 and e false, changed becomes 16;
                // 16 and 0x91 is 16, not 144, so P is asked to run the body.
                if ((changed and 0x30) == 0) {
                    changed = changed or if ((composer as Composer).changed(index)) 32 else 16
                }
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    // chosenItems is looked up with the index as a map key, so an index with no
                    // entry passes null to BundleCell. isSelected is true only for the box whose
                    // index equals selectedBox.
                    val item = viewState.chosenItems[index]
                    val isSelected = viewState.selectedBox == index
                    val bundleCellTheme = theme?.chosenList?.bundleCell
                    val viewModel = fragment.viewModel
                    val viewModelChanged = composerImpl.changedInstance(viewModel)
                    var onSelectBox = composerImpl.rememberedValue()
                    // The setSelectedBox reference is rebuilt when composerImpl.i returns true for
                    // the view model or M returns n0.k_2.a, and is then passed to j0. The
                    // removeSelectedColor reference below follows the same rule.
                    if (viewModelChanged || onSelectBox == Composer.Empty) {
                        onSelectBox = viewModel::setSelectedBox
                        composerImpl.updateRememberedValue(onSelectBox)
                    }
                    val clearViewModel = fragment.viewModel
                    val clearViewModelChanged = composerImpl.changedInstance(clearViewModel)
                    var onRemoveColor = composerImpl.rememberedValue()
                    if (clearViewModelChanged || onRemoveColor == Composer.Empty) {
                        onRemoveColor = clearViewModel::removeSelectedColor
                        composerImpl.updateRememberedValue(onRemoveColor)
                    }
                    // The last argument moves the index bits down: changed = 32 gives (32 shr 3)
                    // and 0xe = 4, and changed = 16 gives 2.
                    BundleCell(
                        index,
                        item,
                        isSelected,
                        bundleCellTheme,
                        onSelectBox as Function1<Int, Unit>,
                        onRemoveColor as Function1<Int, Unit>,
                        composerImpl,
                        (changed shr 3) and 0xe
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                val index = p2 as Int
                val composer = p3 as Composer
                var changed = p4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or if ((composer as Composer).changed(index)) 32 else 16
                }
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    // Indexing colorList throws for an index out of range, but BundleListLambda
                    // sizes the grid from this same list. A null selectedColor leaves every colour
                    // cell unselected.
                    val item = viewState.colorList[index]
                    val bundleCellTheme = theme?.bundleList?.bundleCell
                    val isSelected = viewState.selectedColor == viewState.colorList[index]
                    val viewModel = fragment.viewModel
                    val viewModelChanged = composerImpl.changedInstance(viewModel)
                    var onSelectColor = composerImpl.rememberedValue()
                    if (viewModelChanged || onSelectColor == Composer.Empty) {
                        onSelectColor = viewModel::selectBundleItem
                        composerImpl.updateRememberedValue(onSelectColor)
                    }
                    BundleColorCell(
                        item,
                        isSelected,
                        bundleCellTheme,
                        onSelectColor as Function1<ProductBundleItemState, Unit>,
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
