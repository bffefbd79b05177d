/*
 * The filter sheet of a product list (links ToolbarFilter and filter deep links): every filter
 * group of the collection or search in "CATEGORY_ID" / "QUERY" with its values (sort orders under
 * the app's own names). Tapping a value selects or clears it; Apply publishes the selection to the list and Clear publishes none. The
 * sheet closes when the view model reports dismiss.
 */
package filterdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.compose.theme.VennTheme
import app.support2.AppUtils
import androidx.compose.runtime.currentComposer
import app.config.AppComponent2
import app.di.ComponentOwner
import app.icons.ProductIconProvider
import app.theme.ThemeLocals.LocalThemeConfig
import app.ui.base.BaseBottomSheetDialogFragment
import app.ui.modifiers.noRippleClickable
import app.ui.snackbar.SnackbarController
import com.dorravex.android.R
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.VennTextStyle
import filter.ClearFiltersSubmitter
import filter.FilterStateMapper
import filter.FilterViewModel
import filter.OtherFilterValue
import filter.SelectedFiltersMapper
import filter.SelectedFiltersSubmitter
import filter.SortOrderFilterValue
import kotlinx.coroutines.launch
import labels.LabelWithDefaults

/**
 * Shows the filter sheet for one collection or query. onCreateView first hands the arguments to
 * the view model, then builds a ComposeView themed with VennTheme. The view lists the view model's
 * groups and sends each tap to toggleGroupValue. Clear and Apply run their submitters in the
 * composition's coroutine scope. The sheet never closes itself on a tap: it dismisses only when
 * the collected state carries a dismiss signal that take() yields.
 */
class FilterDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Read again on each access. It needs the application to implement ComponentOwner and its
     * component to be an AppComponent2; otherwise the cast throws.
     */
    private val singletons: AppComponent2
        get() = (requireActivity().application as ComponentOwner).generatedComponent() as AppComponent2

    /**
     * Lazy, so the first use happens in onCreateView, once the fragment is attached and
     * requireContext() succeeds. The provider is keyed to this fragment, so later reads return the
     * stored instance.
     */
    private val viewModel: FilterViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory {
                // Runs only when the fragment's store has no FilterViewModel yet. A kept instance
                // keeps the config and mappers from its first creation.
                initializer {
                    val vennConfig = singletons.vennConfigProvider.get()
                    val mapper = SelectedFiltersMapper()
                    FilterViewModel(
                        vennConfig,
                        ProductIconProvider(requireContext(), vennConfig),
                        singletons.filterOptionsServiceProvider.get(),
                        mapper,
                        FilterStateMapper(),
                    )
                }
            },
        )[FilterViewModel::class.java]
    }

    override fun isSkipCollapsed(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs before setContent, so the first composition already reads groups for this
        // collection or query. Either value is null when its key is absent from the arguments.
        viewModel.setCategoryId2(arguments?.getString("CATEGORY_ID"), arguments?.getString("QUERY"))
        val vennConfig = singletons.vennConfigProvider.get()
        // This provider is for the theme only. It is separate from the one built for the view
        // model.
        val resourceProvider = ProductIconProvider(requireContext(), vennConfig)
        return ComposeView(requireContext()).apply {
            setContent {
                // Remembered so the host state, scope and controller persist across
                // recompositions. The scope is cancelled when this content leaves the composition.
                val snackbarHostState = remember { SnackbarHostState() }
                val scope = rememberCoroutineScope()
                val snackbarController = remember { SnackbarController(scope, snackbarHostState) }
                VennTheme(vennConfig, resourceProvider, snackbarController) {
                    val state by viewModel.state.collectAsState()
                    // Keyed on the dismiss value, so the effect re-runs whenever the view model
                    // swaps it. It closes the sheet only when take() returns non-null.
                    LaunchedEffect(state.dismiss) {
                        if (state.dismiss?.take() != null) dismiss()
                    }
                    // Falls back to a default LabelTheme when the product list has no
                    // navigation-bar title theme. The same theme styles group labels and both
                    // buttons.
                    val theme = LocalThemeConfig.current.productListTheme?.navigationBar?.title ?: LabelTheme()
                    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
                        // Called on every recomposition rather than read from the collected state.
                        // New state emissions from collectAsState are what trigger those
                        // recompositions.
                        viewModel.filterGroups(forSorting = false).forEach { group ->
                            LabelWithDefaults(text = group.label, theme = theme)
                            group.valueStates.forEach { value ->
                                val label = when (val valueLabel = value.label) {
                                    is SortOrderFilterValue -> AppUtils.sortOptionLabel(valueLabel, currentComposer)
                                    is OtherFilterValue -> valueLabel.value
                                }
                                // A selected value is drawn as "✓ " plus its label, bold at size
                                // 14. For example, a selected "Red" shows "✓ Red" in bold, while
                                // an unselected one shows "Red" in regular.
                                LabelWithDefaults(
                                    modifier = Modifier.fillMaxWidth().noRippleClickable { viewModel.toggleGroupValue(group, value) },
                                    text = if (value.isSelected) "✓ $label" else label,
                                    theme = LabelTheme(textStyle = VennTextStyle(fontStyle = if (value.isSelected) "bold" else "regular", fontSize = 14)),
                                )
                            }
                        }
                        // SpaceBetween puts Clear at the start edge and Apply at the end edge.
                        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                            // A new submitter is built on each tap and invoked in the remembered
                            // scope. The sheet is not dismissed here; closing goes through
                            // state.dismiss.
                            LabelWithDefaults(
                                modifier = Modifier.noRippleClickable { scope.launch { ClearFiltersSubmitter(viewModel)() } },
                                text = stringResource(R.string.filter_clear),
                                theme = theme,
                            )
                            // Publishes the current selection through the view model. As with
                            // Clear, any closing of the sheet follows from the dismiss signal in
                            // the state.
                            LabelWithDefaults(
                                modifier = Modifier.noRippleClickable { scope.launch { SelectedFiltersSubmitter(viewModel)() } },
                                text = stringResource(R.string.filter_apply),
                                theme = theme,
                            )
                        }
                    }
                }
            }
        }
    }
}
