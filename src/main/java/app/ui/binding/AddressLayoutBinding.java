/*
 * The views of the legacy address form's layout (address_layout): the root column, each field's
 * input layout and edit text, and the country picker.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

/**
 * Holds the views of one inflated address form. The binding does no lookup itself: a caller builds
 * it from views already found, and every field is final, so each is set once in the constructor
 * and stays fixed for the binding's life.
 */
public final class AddressLayoutBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot(), as the ViewBinding interface
     * expects.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextInputEditText addressLine1EditText;
    @NonNull
    public final TextInputLayout addressLine1InputLayout;
    @NonNull
    public final TextInputEditText addressLine2EditText;
    @NonNull
    public final TextInputLayout addressLine2InputLayout;
    @NonNull
    public final TextInputEditText cityEditText;
    @NonNull
    public final TextInputLayout cityInputLayout;
    /**
     * The country has both a text field (countryEditText with countryInputLayout) and
     * countryPicker; the binding holds all three but ties none of them to the others.
     */
    @NonNull
    public final TextInputEditText countryEditText;
    @NonNull
    public final TextInputLayout countryInputLayout;
    @NonNull
    public final CountryCodePicker countryPicker;
    @NonNull
    public final TextInputEditText countyEditText;
    @NonNull
    public final TextInputLayout countyInputLayout;
    @NonNull
    public final TextInputEditText emirateEditText;
    @NonNull
    public final TextInputLayout emirateInputLayout;
    @NonNull
    public final TextInputEditText postcodeEditText;
    @NonNull
    public final TextInputLayout postcodeInputLayout;

    /**
     * The parameters follow the field order, each edit text just before its input layout. Many
     * parameters share a type, so passing two of the same type in swapped order still compiles but
     * wires the wrong view to a field.
     */
    public AddressLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputEditText addressLine1EditText, @NonNull TextInputLayout addressLine1InputLayout,
            @NonNull TextInputEditText addressLine2EditText, @NonNull TextInputLayout addressLine2InputLayout,
            @NonNull TextInputEditText cityEditText, @NonNull TextInputLayout cityInputLayout,
            @NonNull TextInputEditText countryEditText, @NonNull TextInputLayout countryInputLayout,
            @NonNull CountryCodePicker countryPicker,
            @NonNull TextInputEditText countyEditText, @NonNull TextInputLayout countyInputLayout,
            @NonNull TextInputEditText emirateEditText, @NonNull TextInputLayout emirateInputLayout,
            @NonNull TextInputEditText postcodeEditText, @NonNull TextInputLayout postcodeInputLayout) {
        // Each assignment stores the reference it is given, so these fields and the inflated
        // layout refer to the same view objects.
        this.rootView = rootView;
        this.addressLine1EditText = addressLine1EditText;
        this.addressLine1InputLayout = addressLine1InputLayout;
        this.addressLine2EditText = addressLine2EditText;
        this.addressLine2InputLayout = addressLine2InputLayout;
        this.cityEditText = cityEditText;
        this.cityInputLayout = cityInputLayout;
        this.countryEditText = countryEditText;
        this.countryInputLayout = countryInputLayout;
        this.countryPicker = countryPicker;
        this.countyEditText = countyEditText;
        this.countyInputLayout = countyInputLayout;
        this.emirateEditText = emirateEditText;
        this.emirateInputLayout = emirateInputLayout;
        this.postcodeEditText = postcodeEditText;
        this.postcodeInputLayout = postcodeInputLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout given to the constructor; the return type is narrower than
        // ViewBinding's View, which Java's covariant returns allow.
        return rootView;
    }
}
