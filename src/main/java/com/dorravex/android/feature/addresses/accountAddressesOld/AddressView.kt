/*
 * Builds an editable postal-address form from an inflated layout, limits its country picker to the
 * configured shipping destinations, and styles its fields from the addresses theme. The selected
 * country code drives the rest: setupForCountry records it, shows the emirate field only for "AE"
 * and hides the fields listed in the matching address rule, and getLayoutForField maps rule field
 * names onto input layouts using that code. validate and getAddress both blank hidden fields first
 * and then read the visible inputs against the same rules. setupAddress fills the form from an
 * Address and relies on the binding and config that init builds.
 */
package com.dorravex.android.feature.addresses.accountAddressesOld

import com.dorravex.android.R
import app.ui.base.LegacyViews as OverlayCollection
import countries.CountryCode
import dagger.hilt.android.AndroidEntryPoint as Serializable2
import preferences.VennSharedPreferences
import app.customer.PreferencesStorage
import app.config.ComponentHolder
import app.config.InfoConfigProvider
import app.ui.binding.AddressLayoutBinding
import app.ui.helpers2.UiHelpers
import addresses.BaseAddressView
import addresses.ComponentSource
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import com.dorravex.model.config.AddressesTheme
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.account.Address
import com.dorravex.model.theme.basket.TextFieldTheme
import app.ui.base.LegacyViews as EditTextUtils
import app.ui.base.LegacyViews as ViewVisibility
import timber.log.Timber
import app.config.VennConfig

/**
 * Every method here reads binding, so none of them may run before init has built it. The editable
 * state comes from the isAddressEditable XML attribute and defaults to true.
 */
@Serializable2
class AddressView(context: Context, attributeSet: AttributeSet?) : BaseAddressView(context, attributeSet, 0, 0, 0) {

    /**
     * Assigned from the app component in init when injection runs. infoConfig and the shipping
     * destination list are both read through these two fields.
     */
    lateinit var vennConfig: VennConfig
    lateinit var vennSharedPreferences: VennSharedPreferences

    /**
     * Fallback for countryCode. It is set only while init preselects a single shipping destination
     * and is reset to an empty string before init ends.
     */
    private var defaultCountry: String = ""
    /**
     * Reads selectedCountry first, then defaultCountry. An empty string written here is ignored,
     * so once a code is held it can only be replaced by another non-empty code.
     */
    private var countryCode: String
        get() = selectedCountry ?: defaultCountry
        set(value) {
            if (value.isNotEmpty()) {
                selectedCountry = value
            }
        }
    private var selectedCountry: String? = null
    /**
     * Casts vennConfig on every read, so vennConfig must be assigned and must implement
     * InfoConfigProvider.
     */
    private val infoConfig get() = (vennConfig as InfoConfigProvider).infoConfig
    lateinit var binding: AddressLayoutBinding

    companion object {
        const val unsetId = 0

        /**
         * Styles one input layout and its edit text from a TextFieldTheme: full width with a top
         * margin, no floating hint, an optional border, and the text colour and size.
         */
        fun TextInputLayout.applyFieldTheme(editText: TextInputEditText, textField: TextFieldTheme) {
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // setMargins takes pixels, so the 24 gap is not scaled for screen density.
            params.setMargins(0, 24, 0, 0)
            this.layoutParams = params
            this.isHintEnabled = false

            this.setStartIconScaleType(ImageView.ScaleType.FIT_XY)
            // Without a borderStyle the layout keeps its default stroke and corners.
            textField.borderStyle?.let { border ->
                this.boxStrokeWidth = border.width
                // All four state sets (focused, unfocused, enabled, disabled) get the same colour,
                // so the stroke never changes with focus or enablement.
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_focused),
                    intArrayOf(-android.R.attr.state_focused),
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled),
                )
                val colors = intArrayOf(
                    textField.borderStyle?.color?.let { UiHelpers.parseColorOrDefault(Color.BLACK, it) } ?: Color.parseColor(border.color),
                    textField.borderStyle?.color?.let { UiHelpers.parseColorOrDefault(Color.BLACK, it) } ?: Color.parseColor(border.color),
                    textField.borderStyle?.color?.let { UiHelpers.parseColorOrDefault(Color.BLACK, it) } ?: Color.parseColor(border.color),
                    textField.borderStyle?.color?.let { UiHelpers.parseColorOrDefault(Color.BLACK, it) } ?: Color.parseColor(border.color)
                )
                this.setBoxStrokeColorStateList(ColorStateList(states, colors))

                // The border's cornerRadius is tripled and applied to all four corners, so a
                // configured 4 gives radii of 12.
                val zeroRadius = 3f * border.cornerRadius
                this.setBoxCornerRadii(zeroRadius, zeroRadius, zeroRadius, zeroRadius)
            }

            val textStyle = textField.textStyle
            // Text and hint share the theme's textColor, and both fall back to black when
            // textStyle is null. The font size falls back to 12.
            editText.setTextColor(UiHelpers.parseColorOrDefault(Color.BLACK, textStyle?.textColor))
            editText.textSize = textStyle?.fontSize?.toFloat() ?: 12f
            editText.setHintTextColor(UiHelpers.parseColorOrDefault(Color.BLACK, textStyle?.textColor))
        }
    }

    /**
     * The steps run in this order because each one reads what an earlier one set: dependencies,
     * then the binding, then the country list, editability, single-country preselection and
     * theming.
     */
    init {
        // Dependencies are injected once, and not inside the layout editor
        if (!isInEditMode && !injected) {
            injected = true
            val appComponent = ((generatedComponent() as ComponentSource) as ComponentHolder).appComponent
            vennConfig = appComponent.vennConfigProvider.get() as VennConfig
            vennSharedPreferences = appComponent.vennSharedPreferencesProvider.get() as VennSharedPreferences
        }
        // The layout is inflated without attaching and then added explicitly, so its root becomes
        // this view's added child.
        LayoutInflater.from(context).inflate(R.layout.address_layout, this, false).also { view ->
            addView(view)

            // Finds a view by ID under the inflated root and casts it to the requested type. A
            // missing ID throws with the resource name, so a layout that drops a view fails at
            // construction rather than later.
            @Suppress("UNCHECKED_CAST")
            fun <T : View> requireChild(id: Int): T {
                val found: View? = OverlayCollection.findChildViewById(id, view)
                return found as T? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
            }

            val addressLine1EditText: TextInputEditText = requireChild(R.id.address_line_1_edit_text)
            val addressLine1InputLayout: TextInputLayout = requireChild(R.id.address_line_1_input_layout)
            val addressLine2EditText: TextInputEditText = requireChild(R.id.address_line_2_edit_text)
            val addressLine2InputLayout: TextInputLayout = requireChild(R.id.address_line_2_input_layout)
            val cityEditText: TextInputEditText = requireChild(R.id.city_edit_text)
            val cityInputLayout: TextInputLayout = requireChild(R.id.city_input_layout)
            val root = view as LinearLayout
            val countryEditText: TextInputEditText = requireChild(R.id.country_edit_text)
            val countryInputLayout: TextInputLayout = requireChild(R.id.country_input_layout)
            val countryPicker: CountryCodePicker = requireChild(R.id.country_picker)
            val countyEditText: TextInputEditText = requireChild(R.id.county_edit_text)
            val countyInputLayout: TextInputLayout = requireChild(R.id.county_input_layout)
            val emirateEditText: TextInputEditText = requireChild(R.id.emirate_edit_text)
            val emirateInputLayout: TextInputLayout = requireChild(R.id.emirate_input_layout)
            val postcodeEditText: TextInputEditText = requireChild(R.id.postcode_edit_text)
            val postcodeInputLayout: TextInputLayout = requireChild(R.id.postcode_input_layout)
            // The binding is built by hand from the looked-up views, so the argument order must
            // match AddressLayoutBinding's parameter order.
            binding = AddressLayoutBinding(
                root,
                addressLine1EditText,
                addressLine1InputLayout,
                addressLine2EditText,
                addressLine2InputLayout,
                cityEditText,
                cityInputLayout,
                countryEditText,
                countryInputLayout,
                countryPicker,
                countyEditText,
                countyInputLayout,
                emirateEditText,
                emirateInputLayout,
                postcodeEditText,
                postcodeInputLayout,
            )

            // A "*" entry among the shipping destinations means every country is allowed, which
            // turns off the picker restriction below.
            val allDestinations = (vennSharedPreferences as PreferencesStorage).getShippingDestinations().contains("*")
            // Destinations that getByCode(it, true) cannot resolve are dropped, so "*" never
            // reaches the list. The rest are resolved, sorted by name and reduced to their names.
            val codeList = (vennSharedPreferences as PreferencesStorage).getShippingDestinations()
                .filter { CountryCode.getByCode(it, true) != null }
                .map { country -> CountryCode.getByCode(country, false) }
                .sortedBy { it?.name }
                .map { it!!.name }

            if (codeList.isNotEmpty() && !allDestinations) {
                // reduceRight joins the names with commas in reverse order: entries A, B, C give
                // "C,B,A".
                codeList.reduceRight { origin, combine -> "$combine" + ",$origin" }.let {
                    binding.countryPicker.setCustomMasterCountries(it)
                }
            }

            // A preferred country is pinned in the picker only when three things hold together: a
            // default country is configured, the shipping-destinations flag is set, and the list
            // has more than 8 entries.
            if (infoConfig.defaultCountryAddress.isNotEmpty() && infoConfig.useShippingDestinationsInCountryList && codeList.size > 8) {
                binding.countryPicker.setCountryPreference(infoConfig.defaultCountryAddress)
            }

            // Every picker change goes through refreshCountryName, which updates the country text
            // and reruns setupForCountry.
            binding.countryPicker.setOnCountryChangeListener { refreshCountryName() }

            // Without XML attributes setIsEditable is never called, so the fields keep the
            // layout's own enabled state.
            attributeSet?.let { attrs ->
                context.theme.obtainStyledAttributes(attrs, R.styleable.AddressView, 0, 0).apply {
                    try {
                        setIsEditable(getBoolean(R.styleable.AddressView_isAddressEditable, true))
                    } finally {
                        // recycle runs in finally so the TypedArray is released even if
                        // setIsEditable throws.
                        recycle()
                    }
                }
            }

            // A single shipping destination is preselected
            if (codeList.size == 1) {
                // With exactly one destination, countryCode reads this value until setupForCountry
                // stores the code in selectedCountry.
                defaultCountry = codeList.first()
                codeList.first().let {
                    binding.countryPicker.setDefaultCountryUsingNameCode(it)
                    binding.countryEditText.setText(binding.countryPicker.getDefaultCountryName())
                    setupForCountry(it)
                }
            }

            // The resolved theme may be null or may carry no enabled text field style. In either
            // case no field styling is applied.
            val theme = VennStyles.getTheme((vennConfig as InfoConfigProvider).themeConfig.addressesTheme, infoConfig, ScreenConfigurations.Addresses).theme as AddressesTheme?

            if (theme != null) {
                theme.textField?.enabled?.let {
                    // All seven input layouts get the same background, black when backgroundColor
                    // cannot be used, before the shared field theme is applied to each.
                    binding.addressLine1InputLayout.setBackgroundColor(UiHelpers.parseColorOrDefault(Color.BLACK, it.backgroundColor))
                    binding.addressLine2InputLayout.setBackgroundColor(UiHelpers.parseColorOrDefault(Color.BLACK, it.backgroundColor))
                    binding.cityInputLayout.setBackgroundColor(UiHelpers.parseColorOrDefault(Color.BLACK, it.backgroundColor))
                    binding.countyInputLayout.setBackgroundColor(UiHelpers.parseColorOrDefault(Color.BLACK, it.backgroundColor))
                    binding.emirateInputLayout.setBackgroundColor(UiHelpers.parseColorOrDefault(Color.BLACK, it.backgroundColor))
                    binding.postcodeInputLayout.setBackgroundColor(UiHelpers.parseColorOrDefault(Color.BLACK, it.backgroundColor))
                    binding.countryInputLayout.setBackgroundColor(UiHelpers.parseColorOrDefault(Color.BLACK, it.backgroundColor))
                    binding.addressLine1InputLayout.applyFieldTheme(binding.addressLine1EditText, it)
                    binding.addressLine2InputLayout.applyFieldTheme(binding.addressLine2EditText, it)
                    binding.cityInputLayout.applyFieldTheme(binding.cityEditText, it)
                    binding.countyInputLayout.applyFieldTheme(binding.countyEditText, it)
                    binding.emirateInputLayout.applyFieldTheme(binding.emirateEditText, it)
                    binding.postcodeInputLayout.applyFieldTheme(binding.postcodeEditText, it)
                    binding.countryInputLayout.applyFieldTheme(binding.countryEditText, it)
                }
            }
            // Clearing the fallback leaves countryCode depending only on selectedCountry from here
            // on. A preselected single destination stays, because setupForCountry has already
            // stored it.
            defaultCountry = ""
        }
    }

    /**
     * Called by the picker's change listener. It copies the chosen country's display name into the
     * country field and then applies that country's rules.
     */
    private fun refreshCountryName() {
        binding.countryEditText.setText(binding.countryPicker.getSelectedCountryName())
        val code = binding.countryPicker.selectedCountryNameCode
        setupForCountry(code)
    }

    /**
     * Enables or disables the typed fields together. The country and emirate fields never accept
     * typing, and when the form is editable a tap on either opens the picker's country dialog.
     */
    private fun setIsEditable(isAddressEditable: Boolean) {
        binding.addressLine1EditText.isEnabled = isAddressEditable
        binding.addressLine2EditText.isEnabled = isAddressEditable
        binding.cityEditText.isEnabled = isAddressEditable
        binding.countryEditText.isEnabled = isAddressEditable
        binding.postcodeEditText.isEnabled = isAddressEditable
        binding.countyEditText.isEnabled = isAddressEditable
        binding.emirateEditText.isEnabled = isAddressEditable

        // These fields take no typed input
        binding.countryEditText.keyListener = null
        binding.emirateEditText.keyListener = null
        if (isAddressEditable) {
            binding.countryEditText.setOnClickListener { binding.countryPicker.launchCountrySelectionDialog() }
            binding.emirateEditText.setOnClickListener { binding.countryPicker.launchCountrySelectionDialog() }
        } else {
            binding.countryEditText.setOnClickListener(null)
            binding.emirateEditText.setOnClickListener(null)
        }
    }

    /**
     * An empty code never overwrites a country that is already held, so the form keeps its current
     * layout: with "GB" held, setupForCountry("") returns at once.
     */
    private fun setupForCountry(code: String) {
        if (countryCode.isNotEmpty() && code.isEmpty()) {
            return
        }
        // The code is stored before hidden fields are resolved, because getLayoutForField picks
        // the emirate or county layout for "province" from countryCode.
        countryCode = code

        // Only "GB" takes the county label. "US" and every other code take the state label.
        binding.countyInputLayout.hint = if (code == "GB") {
            resources.getString(R.string.address_county)
        } else if (code == "US") {
            resources.getString(R.string.address_state)
        } else {
            resources.getString(R.string.address_state)
        }

        // All fields are shown again first, so fields hidden for a previous country reappear
        // before the new country's rule hides its own.
        binding.addressLine1InputLayout.visibility = VISIBLE
        binding.addressLine2InputLayout.visibility = VISIBLE
        binding.cityInputLayout.visibility = VISIBLE
        ViewVisibility.setVisible(binding.emirateInputLayout, countryCode == "AE")
        ViewVisibility.setVisible(binding.countyInputLayout, countryCode != "AE")
        binding.postcodeInputLayout.visibility = VISIBLE
        binding.countryInputLayout.visibility = VISIBLE

        // The rule whose countryCode matches exactly hides fields here, or the "default" rule when
        // none matches. Unknown field names map to null and are skipped.
        (infoConfig.addressRules.find { it.countryCode == code } ?: infoConfig.addressRules.find { it.countryCode == "default" })?.let {
            it.hiddenFields?.forEach { field ->
                getLayoutForField(field)?.visibility = GONE
            }
        }
    }

    /**
     * Blanks every field hidden by the current country's rule, or by the "default" rule when no
     * rule matches. Hidden values are therefore neither validated nor returned by getAddress.
     */
    fun clearHiddenFields() {
        val rules = infoConfig.addressRules.find { it.countryCode == countryCode } ?: infoConfig.addressRules.find { it.countryCode == "default" }
        rules?.hiddenFields?.forEach { field ->
            getLayoutForField(field)?.editText?.setText("")
        }
    }

    /**
     * Maps a rule field name to its input layout. "province" resolves by the current country, and
     * any other unknown name yields null so that callers skip it.
     */
    fun getLayoutForField(field: String): TextInputLayout? {
        return when (field) {
            "province" -> if (countryCode == "AE") binding.emirateInputLayout else binding.countyInputLayout
            "city" -> binding.cityInputLayout
            "addressLine1" -> binding.addressLine1InputLayout
            "addressLine2" -> binding.addressLine2InputLayout
            "postcode" -> binding.postcodeInputLayout
            "country" -> binding.countryInputLayout
            else -> null
        }
    }

    /**
     * Returns true only when every required field that resolves to a layout has non-empty text.
     * Errors from the previous run are cleared first, so a corrected field loses its message.
     */
    fun validate(): Boolean {
        clearHiddenFields()
        binding.addressLine1InputLayout.error = null
        binding.addressLine2InputLayout.error = null
        binding.cityInputLayout.error = null
        binding.countryInputLayout.error = null
        binding.postcodeInputLayout.error = null
        binding.countyInputLayout.error = null
        binding.emirateInputLayout.error = null

        val rules = infoConfig.addressRules.find { it.countryCode == countryCode }
            ?: infoConfig.addressRules.find { it.countryCode == "default" }
        val requiredFields = rules?.requiredFields ?: listOf("addressLine1", "country")

        var allValid = true
        // For example, a rule requiring "city" and "postcode", with city empty and postcode
        // filled, marks only the city layout and returns false.
        for (field in requiredFields) {
            getLayoutForField(field)?.apply {
                val text = editText?.text?.toString()
                if (text != null && text.isEmpty()) {
                    this.error = this@AddressView.context.getString(R.string.required_error)
                    allValid = false
                }
            }
        }
        return allValid
    }

    /**
     * Builds an Address from the current fields after blanking hidden ones, so a field the rule
     * hides comes back empty.
     */
    fun getAddress(): Address {
        clearHiddenFields()
        return with(binding) {
            val addressLine1 = EditTextUtils.textOf(addressLine1EditText)
            val addressLine2 = EditTextUtils.textOf(addressLine2EditText)
            val city = EditTextUtils.textOf(cityEditText)
            // For "AE" the province comes from the emirate field, and otherwise from the county
            // field.
            val province = if (countryCode == "AE") EditTextUtils.textOf(emirateEditText) else EditTextUtils.textOf(countyEditText)
            // Spaces are removed from the postcode, so "AB1 2CD" becomes "AB12CD".
            val postcode = EditTextUtils.textOf(postcodeEditText).replace(" ", "")
            val country = countryCode
            // The display name is read as-is from the country field, while countryCode supplies
            // the code.
            val countryName = countryEditText.text.toString()

            // company is always sent as an empty string.
            Address(
                addressLine1 = addressLine1,
                addressLine2 = addressLine2,
                city = city,
                province = province,
                zip = postcode,
                countryCode = country,
                company = "",
                country = countryName
            )
        }
    }

    /**
     * Fills the form from a saved address. The country is set before the province so that
     * countryCode decides which field receives the province.
     */
    fun setupAddress(address: Address) {
        Timber.i("Setting address $address")
        binding.addressLine1EditText.setText(address.addressLine1)
        binding.addressLine2EditText.setText(address.addressLine2)
        binding.cityEditText.setText(address.city)
        binding.postcodeEditText.setText(address.zip)

        // With no country code on the address, the configured default country is used. With
        // neither, the current country is left as it is.
        if (address.countryCode.isNullOrEmpty()) {
            if (infoConfig.defaultCountryAddress.isNotEmpty()) {
                binding.countryPicker.setDefaultCountryUsingNameCode(infoConfig.defaultCountryAddress)
                binding.countryEditText.setText(binding.countryPicker.getDefaultCountryName())
                setupForCountry(infoConfig.defaultCountryAddress)
            }
        } else {
            binding.countryPicker.setDefaultCountryUsingNameCode(address.countryCode)
            binding.countryEditText.setText(binding.countryPicker.getDefaultCountryName())
            setupForCountry(address.countryCode ?: "")
        }

        // Reads countryCode after the country setup above, so an "AE" address puts its province in
        // the emirate field.
        if (countryCode == "AE") {
            binding.emirateEditText.setText(address.province)
        } else {
            binding.countyEditText.setText(address.province)
        }
    }
}
