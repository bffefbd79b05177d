/*
 * The view model of ComposeHelpers.FilterDialog: the filter view model (the same dialog as
 * BottomSheetComposables' showDialog). Its sheet is themed with the view model's config (sheetState).
 */
package dialogs

import app.config.VennConfig
import filter.FilterViewModel

typealias DialogViewModel = FilterViewModel

/** The config the dialog's sheet is themed with. */
val DialogViewModel.sheetState: VennConfig
    get() = vennConfig
