/*
 * The market settings screen: one row per setting the config offers (country or clone store,
 * language, currency, measurement system, customer tag), each picked from its values, and a save
 * button. Saving stores the choices (SettingsLoadCoroutine); once the basket is refreshed for them
 * the app starts again from the splash so every screen reloads in the new market.
 */
package app.settings

import Og.SettingsValueHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.config.ApplicationComponent
import app.links.OnboardingStep
import app.locale.SettingsCellState
import app.locale.sync.CartUiState
import app.locale.sync.ChatButtonSwitchLambda
import app.locale.sync.SettingsLoadCoroutine
import app.locale.sync.SettingsStateItem
import app.locale.sync.SettingsViewModel
import app.locale.sync.selectCloneStoreCoroutine
import app.navigation2.AppRouter
import app.ui.base.BaseFragment
import com.dorravex.android.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Shows the market settings as a Compose screen and turns the view model's one-off events into
 * navigation or a message. inject() must run before anything reads viewModel or router: it fills
 * component and router, and the lazy viewModel reads component on first use. onCreateView starts
 * listening for events, then SettingsContent draws one SettingRow per setting from uiState. Picks
 * go to the view model or into uiState, and the save button marks the state as loading and runs
 * SettingsLoadCoroutine, whose outcome comes back as an event.
 */
class LocaleSyncFragment : BaseFragment() {

    /**
     * Set in inject() from the activity component; the event listener uses it to open the splash.
     */
    lateinit var router: AppRouter

    private lateinit var component: ApplicationComponent

    /**
     * Lazy because component is only set in inject(). ViewModelProvider keyed on this fragment
     * returns the same SettingsViewModel on later reads, so the factory's eight provider lookups
     * run only when no model exists yet.
     */
    private val viewModel: SettingsViewModel by lazy {
        val app = component.singletonComponent
        ViewModelProvider(
            this,
            viewModelFactory {
                initializer {
                    SettingsViewModel(
                        app.vennSharedPreferencesProvider.get(),
                        app.currencyUtilsProvider.get(),
                        app.countryResolverProvider.get(),
                        app.vennConfigProvider.get(),
                        app.customerAccountRepositoryProvider.get(),
                        app.analyticsTrackerProvider.get(),
                        app.localeDataStoreProvider.get(),
                        app.cartRepositoryProvider.get(),
                    )
                }
            },
        )[SettingsViewModel::class.java]
    }

    /** The onboarding step the router opened this screen for ("BUNDLE_TYPE"). */
    val routerType: OnboardingStep?
        get() = arguments?.getSerializable("BUNDLE_TYPE") as? OnboardingStep

    override fun inject() {
        super.inject()
        component = generatedComponent() as ApplicationComponent
        router = component.activityComponent.routerProvider.get() as AppRouter
    }

    /**
     * The bottom navigation shows only when no BUNDLE_TYPE argument was given; a screen opened for
     * an onboarding step hides it.
     */
    override fun isBottomNavVisible(): Boolean = routerType == null

    override fun getAnalyticsScreenName(): String = "settings"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs in the view's lifecycle scope, so listening stops when the view is destroyed and
        // starts again with each new view. CartUiState opens the splash, ChatButtonSwitchLambda
        // shows the save-failed toast, and every other event is ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiEventsReadOnly.collect { event ->
                when (event) {
                    CartUiState -> router.openSplash()
                    ChatButtonSwitchLambda ->
                        Toast.makeText(requireContext(), R.string.settings_save_failed, Toast.LENGTH_SHORT).show()
                    else -> Unit
                }
            }
        }
        return ComposeView(requireContext()).apply {
            setContent { SettingsContent() }
        }
    }

    @Composable
    private fun SettingsContent() {
        // Each new uiState value recomposes the whole column with the new rows.
        val state by viewModel.uiState.collectAsState()
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            SettingRow(getString(R.string.settings_country), state.country, SettingsValueHandler(viewModel, 4))
            // A store pick launches selectCloneStoreCoroutine in the view model's scope and passes
            // it the launched coroutine's scope.
            SettingRow(getString(R.string.settings_store), state.cloneStore) { region ->
                viewModel.viewModelScope.launch { viewModel.selectCloneStoreCoroutine(region, this) }
            }
            SettingRow(getString(R.string.settings_language), state.language, SettingsValueHandler(viewModel, 0))
            SettingRow(getString(R.string.settings_currency), state.currency, SettingsValueHandler(viewModel, 2))
            SettingRow(getString(R.string.settings_measurement), state.measurementSystem, SettingsValueHandler(viewModel, 3))
            // A tag pick only rewrites uiState, copying the shown row with the new value. Nothing
            // is stored until the save button runs.
            SettingRow(getString(R.string.settings_customer_tag), state.customerTag) { tag ->
                viewModel.uiState.update {
                    val row = it.customerTag as SettingsStateItem.Show
                    it.copy(customerTag = row.copy(value = tag))
                }
            }
            // isLoading is set before the save is launched, so the next recomposition disables the
            // button and a second tap cannot start another save. The coroutine runs in
            // viewModelScope, not the view's scope.
            Button(
                onClick = {
                    viewModel.uiState.update { it.copy(isLoading = true) }
                    viewModel.viewModelScope.launch { SettingsLoadCoroutine(viewModel) }
                },
                enabled = !state.isLoading,
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
            ) {
                Text(getString(R.string.settings_save))
            }
        }
    }
}

/** One setting: its title and current value; tapping opens its values. Hidden rows draw nothing. */
@Composable
internal fun SettingRow(title: String, cell: SettingsCellState, onPick: (String) -> Any?) {
    // A cell that is not a Show returns here before any remember call, so the row draws nothing,
    // not even its title.
    val row = cell as? SettingsStateItem.Show ?: return
    // Each row keeps its own open flag across recompositions. Picking a value or dismissing the
    // menu sets it back to false.
    var expanded by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(title)
        Box {
            // A row with a null value shows an empty button label.
            TextButton(onClick = { expanded = true }) { Text(row.value ?: "") }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // One menu item for each possible value, in list order; an empty list opens an
                // empty menu.
                row.possibleValues.forEach { value ->
                    DropdownMenuItem(
                        text = { Text(value) },
                        onClick = {
                            expanded = false
                            onPick(value)
                        },
                    )
                }
            }
        }
    }
}
