/*
 * Builds the account details screen as a run of lazy list items. invoke adds a page title, a
 * profile image, fixed rows for name, email, date of birth and phone, then one block per custom
 * input field, then the save button, with fixed-height spacers as their own items. Every item uses
 * the builder's shared view state, theme and callbacks, so edits reach the owner through
 * onValueChange and actions through onSubmit, onSelect and onCancel. Items appear in the order
 * they are added. A separate method adds a billing address section.
 */
package account.details

import app.account2.AccountDetailsContent
import app.account2.AccountDetailsViewState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.shared.UserTextFieldInputType
import com.dorravex.model.shared.UserTextFieldPurpose
import com.dorravex.model.theme.account.AccountDetailsTheme
import preferences.VennSharedPreferences as PreferenceStore
import com.dorravex.android.R

/**
 * Implements (LazyListScope) -> Unit, so an instance can be passed directly wherever lazy list
 * content is expected.
 */
class AccountFormBuilder(
    val uiState: AccountDetailsViewState,
    val theme: AccountDetailsTheme?,
    val onValueChange: (String, String) -> Unit,
    val listener: PreferenceStore,
    val onSelect: (String) -> Unit,
    val onSubmit: () -> Unit,
    val onCancel: () -> Unit
) : (LazyListScope) -> Unit {

    /**
     * Adds a billing address title, the billing content (whose click submits), a divider, and a
     * phone component that also gets the cancel callback.
     */
    fun addBillingAddressForm(lazyColumn: LazyListScope) {
        with(lazyColumn) {
            item { AddressListTitle(textResId = R.string.billing_address) }
            item {
                AccountDetailsContent(
                    viewState = uiState,
                    theme = theme,
                    data = AddressType.BILLING,
                    onClick = onSubmit
                )
            }
            item { DividerView() }

            item {
                PhoneNumberComponent(
                    theme = theme,
                    listener = listener,
                    viewState = uiState,
                    onValueChanged = onValueChange,
                    onSelected = onSelect,
                    onCancelled = onCancel
                )

            }
        }
    }
    fun addCustomFormView(lazyColumn: LazyListScope) {
        // Fields whose purpose is EMAIL are dropped, because invoke already adds a separate EMAIL
        // row above these fields.
        uiState.userInputInfo.filter {
            it.purpose != UserTextFieldPurpose.EMAIL
        }.forEach { data ->
            with(lazyColumn) {
                // Each remaining field produces four items: a heading, an 8dp spacer, the input
                // and a 15dp spacer. Three fields therefore add twelve items.
                item {
                    TextHeading(data, theme)
                }

                item {
                    Spacer(modifier = Modifier.height(8.dp))
                }

                // The input widget is picked by the field's input type, and every widget is given
                // the same onValueChange callback.
                when (data.type) {
                    UserTextFieldInputType.TEXT -> {
                        item {
                            RegularValueTextField(data = data,
                                viewState = uiState,
                                theme = theme,
                                onValueChanged = onValueChange)
                        }
                    }

                    UserTextFieldInputType.DATE -> {
                        item {
                            DobValueTextField(data = data,
                                theme = theme,
                                onValueChange = onValueChange)
                        }
                    }

                    UserTextFieldInputType.SINGLE_SELECT -> {
                        item {
                            SingleSelectTextField(data = data,
                                theme = theme,
                                onValueChange = onValueChange)
                        }
                    }

                    // Unlike the phone component in the billing form, this one gets the field data
                    // and no cancel callback.
                    UserTextFieldInputType.PHONE -> {
                        item {
                            PhoneNumberComponent(
                                theme = theme,
                                data = data,
                                viewState = uiState,
                                onValueChanged = onValueChange,
                                listener = listener,
                                onSelected = onSelect)
                        }
                    }
                }
                item {
                    Spacer(modifier = Modifier.height(15.dp))
                }
            }
        }
    }


    override fun invoke(lazyColumn: LazyListScope) {
        // The order of these calls is the order on screen.
        lazyColumn.item { PageTitle() }
        lazyColumn.item { ProfileImageView(theme) }
        lazyColumn.item { PersonalDetails(theme, MenuType.NAME) }

        lazyColumn.item { Spacer(modifier = Modifier.height(8.dp)) }
        lazyColumn.item { AccountDetailsContent(theme, MenuType.NAME) }
        lazyColumn.item { Spacer(modifier = Modifier.height(8.dp)) }
        // Of the fixed detail rows, only the email row gets the view state and the change
        // callback.
        lazyColumn.item {
            AccountDetailsContent(
                viewState = uiState,
                theme = theme,
                onValueChanged = onValueChange,
                data = MenuType.EMAIL
            )
        }

        lazyColumn.item { Spacer(modifier = Modifier.height(8.dp)) }
        lazyColumn.item { AccountDetailsContent(theme, MenuType.DOB) }
        lazyColumn.item { Spacer(modifier = Modifier.height(8.dp)) }
        lazyColumn.item { AccountDetailsContent(theme, MenuType.PHONE_ONLY) }
        lazyColumn.item { Spacer(modifier = Modifier.height(8.dp)) }
        // Custom fields sit between the fixed rows and the save button.
        addCustomFormView(lazyColumn)
        lazyColumn.item { Spacer(modifier = Modifier.height(15.dp)) }
        // The save button submits through onSubmit and closes through onCancel.
        lazyColumn.item { SaveChangesView(theme = theme, onClick = onSubmit, viewState = uiState, close = onCancel) }
        lazyColumn.item { Spacer(modifier = Modifier.height(20.dp)) }
    }
}
