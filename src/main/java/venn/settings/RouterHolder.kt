/*
 * The legacy settings screen (shown when the config has no Settings screen entry): a back
 * button, a currency spinner whose change is confirmed in a dialog before the app restarts in it,
 * and a button to the other settings. The spinner's previous choice is put back without a dialog
 * when the user cancels (suppressDialog).
 */
package venn.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import app.config.ApplicationComponent
import app.config.CountryResolver
import app.config.VennConfig
import app.navigation2.AppRouter
import app.ui.base.BaseFragment
import com.dorravex.android.R
import preferences.VennSharedPreferences

class RouterHolder : BaseFragment() {

    /** The screen's views: its root and the currency spinner. */
    class Views(val root: LinearLayout, val spinner: Spinner)

    lateinit var router: AppRouter
    lateinit var vennSharedPreferences: VennSharedPreferences
    lateinit var localeProvider: CountryResolver
    private lateinit var vennConfig: VennConfig

    lateinit var binding: Views

    /** Set while the spinner is moved back by code, so the move asks nothing. */
    var suppressDialog: Boolean = false

    /** The currency codes offered, in spinner order. */
    private var currencies: List<String> = emptyList()

    fun infoConfigProvider(): VennConfig = vennConfig

    override fun inject() {
        super.inject()
        val component = generatedComponent() as ApplicationComponent
        val app = component.singletonComponent
        router = component.activityComponent.routerProvider.get() as AppRouter
        vennSharedPreferences = app.vennSharedPreferencesProvider.get()
        localeProvider = app.countryResolverProvider.get()
        vennConfig = app.vennConfigProvider.get()
    }

    override fun isBottomNavVisible(): Boolean = true

    override fun getAnalyticsScreenName(): String = "settings"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val infoConfig = vennConfig.getInfoConfig()
        currencies = infoConfig.currencyCodes ?: listOf(infoConfig.currencyCode)
        val spinner = Spinner(context)
        spinner.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, currencies)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(Button(context).apply {
                setText(R.string.settings_back)
                setOnClickListener(NavigationClickListener(this@RouterHolder, 0))
            })
            addView(spinner)
            addView(Button(context).apply {
                setText(R.string.settings_more)
                setOnClickListener(NavigationClickListener(this@RouterHolder, 1))
            })
        }
        binding = Views(root, spinner)
        // The stored currency is selected at once, before the listener is set, so showing it asks nothing.
        spinner.setSelection(currencies.indexOf(vennSharedPreferences.selectedCurrencyCode ?: infoConfig.currencyCode).coerceAtLeast(0), false)
        // The dialog is asked for a move to another position only: not for the spinner's own
        // layout passes, nor for a move back after a cancel (suppressDialog).
        val listener = SelectionChangeListener(currencies, this, ArrayList(currencies))
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            private var shown = spinner.selectedItemPosition

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position == shown) return
                shown = position
                if (suppressDialog) suppressDialog = false else listener.onItemSelected(parent, view, position, id)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        return root
    }

    /** Puts the spinner back on [key] (a cancelled change) without asking again. */
    fun restoreSelection(key: String) {
        val index = currencies.indexOf(key)
        if (index >= 0 && index != binding.spinner.selectedItemPosition) {
            suppressDialog = true
            binding.spinner.setSelection(index)
        }
    }

    /** The same, for a cancelled change of another setting on this spinner. */
    fun restorePreviousSelection(key: String) = restoreSelection(key)
}
