/*
 * The names DispatchingAction reads the app's view models, states and controllers by (each maps to
 * the member that holds it): the editorial list's state flow, theme source and preferences store,
 * its state's column size button and pagination (with copies under those names), the pagination's
 * initial size and theme, the profile's state flow and its screen event (linkEvent), the account
 * details' validation actions, the filter sheet's shown/cleared/dismissed handlers and the consent
 * second layer's controller id copy (its context, the id and the label of the copied id).
 */
@file:Suppress("UNCHECKED_CAST")

package app.focus

import android.content.Context
import androidx.lifecycle.ViewModel
import app.account.AccountViewModel
import app.account.ProfileViewState
import app.account2.AccountDetailsViewModel
import app.action.SingleUseHolder
import app.config.VennConfig
import app.internal.FailedBatchStore
import app.productlist.CategoryViewState
import app.productlist.EditorialPagination
import app.productlist.EditorialViewModel
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.plp.CustomColumnSizeButtonTheme
import com.dorravex.model.theme.plp.EditorialPaginationTheme
import consent.ui.SecondLayerLabels
import filter.FilterViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import preferences.VennSharedPreferences
import ui.layer.SecondLayerController
import privateaccess.declaredMethod
import privateaccess.readPrivateField

val EditorialViewModel.mutableState: MutableStateFlow<CategoryViewState>
    get() = uiState

val EditorialViewModel.themeSource: VennConfig
    get() = vennConfig

val EditorialViewModel.localStore: VennSharedPreferences
    get() = vennSharedPreferences

fun VennConfig.currentTheme(): ThemeConfig = themeConfig

val CategoryViewState.columnSizeButton: CustomColumnSizeButtonTheme?
    get() = chosenCustomColumnSize

val CategoryViewState.pagination: EditorialPagination?
    get() = editorialPagination

fun CategoryViewState.copy(columnSizeButton: CustomColumnSizeButtonTheme?): CategoryViewState =
    copy(chosenCustomColumnSize = columnSizeButton)

fun CategoryViewState.copy(pagination: EditorialPagination?): CategoryViewState =
    copy(editorialPagination = pagination)

val EditorialPagination.position: Int?
    get() = initialListSize

val EditorialPagination.theme: EditorialPaginationTheme?
    get() = editorialPaginationTheme

val AccountViewModel.mutableState: MutableStateFlow<ProfileViewState>
    get() = uiState

fun ProfileViewState.copy(linkEvent: SingleUseHolder<LinkConfig>?): ProfileViewState =
    copy(handleScreenEvent = linkEvent)

/** A guess (the first commit has no body for it): the validated form is submitted. */
fun AccountDetailsViewModel.handleValidatedEmailType() = submit()

/** The filter sheet is shown: its options load (a guess from the name). */
fun FilterViewModel.onShown() = loadFilterOptions()

/** The filter sheet is gone: its pending dismiss event is dropped (a guess from the name). */
fun FilterViewModel.onDismissed() = mutableState.update { it.copy(dismiss = null) }

/** ViewModel.onCleared is protected; the bound reference calls it, so this does by reflection. */
fun ViewModel.onCleared() {
    val method = declaredMethod(ViewModel::class.java, "onCleared")
    method.invoke(this)
}

private fun SecondLayerController.field(name: String): Any? =
    readPrivateField(SecondLayerController::class.java, this, name)

val SecondLayerController.context: Context
    get() = field("context") as Context

/** The controller id the layer shows and copies. */
val SecondLayerController.text: String
    get() = field("controllerId") as String

class ClipboardConfig(@JvmField val label: Any?)

/** The clip's label: the layer's controller id label. */
val SecondLayerController.clipboardConfig: ClipboardConfig
    get() = ClipboardConfig(FailedBatchStore((field("labels") as SecondLayerLabels).linkLabels.controllerIdLabel ?: ""))
