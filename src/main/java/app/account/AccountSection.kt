/*
 * The account hub drawn by AccountContent for the Hypatia profile style: the customer's name and
 * e-mail (or a sign-in row when nobody is signed in), the tag messages meant for the customer, the
 * rows that open orders, addresses, details, loyalty, subscriptions and settings, and the logout
 * and delete-account rows.
 */
package app.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.media3.datasource.cache.Cache
import app.account.ui.AccountRow
import app.ui.helpers2.UiHelpers
import com.dorravex.android.R
import com.dorravex.model.config.Customer
import com.dorravex.model.config.CustomerTagMessage
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellIconTheme
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.unit.dp
import app.customer.PreferencesStorage
import app.ui.modifiers.padding
import labels.LabelWithDefaults
import linking.ButtonLinker

/** The account menu: each row opens its link through onLinkClick. */
private val accountLinks = listOf(
    LinkConfigType.CustomerOrders to R.string.account_orders,
    LinkConfigType.Addresses to R.string.account_addresses,
    LinkConfigType.CustomerDetails to R.string.account_details,
    LinkConfigType.Loyalty to R.string.account_loyalty,
    LinkConfigType.ManageSubscription to R.string.account_subscriptions,
    LinkConfigType.LoyaltyTransactions to R.string.account_loyalty_transactions,
    LinkConfigType.OpenMembershipCard to R.string.account_membership_card,
    LinkConfigType.ManageRecentlyViewed to R.string.recently_viewed_title,
    LinkConfigType.OpenWaitlist to R.string.waitlist_title,
    LinkConfigType.Settings to R.string.account_settings,
)

/**
 * Called from AccountContent's compiled form with its composer; [contentPadding] is the
 * scaffold's inner padding when the caller has one.
 */
@Suppress("UNCHECKED_CAST")
fun UiHelpers.AccountSection(
    modifier: Modifier,
    contentPadding: PaddingValues?,
    uiState: ProfileViewState,
    accountTheme: AccountTheme,
    messages: List<CustomerTagMessage>,
    customer: Customer?,
    buttonLinker: ButtonLinker,
    media3Cache: Cache,
    onLogin: () -> Unit,
    onLogout: () -> Unit,
    onDelete: () -> Unit,
    onLinkClick: (LinkConfig) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val content: @Composable () -> Unit = {
        AccountSectionContent(
            modifier = if (contentPadding != null) modifier.padding(contentPadding) else modifier,
            uiState = uiState,
            theme = accountTheme,
            messages = messages,
            customer = customer,
            onLogin = onLogin,
            onLogout = onLogout,
            onDelete = onDelete,
            onLinkClick = onLinkClick,
        )
    }
    (content as (Composer, Int) -> Unit)(composer, changed)
}

/** The hub itself, also drawn directly by AccountFragmentV3. */
@Composable
internal fun AccountSectionContent(
    modifier: Modifier,
    uiState: ProfileViewState,
    theme: AccountTheme,
    messages: List<CustomerTagMessage>,
    customer: Customer?,
    onLogin: () -> Unit,
    onLogout: () -> Unit,
    onDelete: () -> Unit,
    onLinkClick: (LinkConfig) -> Unit,
) {
    val background = Color(UiHelpers.parseColorOrDefault(android.graphics.Color.TRANSPARENT, theme.list?.backgroundColor))
    Column(modifier = modifier.fillMaxSize().background(background).verticalScroll(rememberScrollState())) {
        if (customer == null) {
            AccountRow(theme, true, stringResource(R.string.login), null, null, onLogin)
        } else {
            LabelWithDefaults(text = "${customer.firstName ?: ""} ${customer.lastName ?: ""}".trim(), theme = theme.title)
            LabelWithDefaults(text = customer.email, theme = theme.accountInfo)
        }
        messages.forEach { LabelWithDefaults(text = it.message, theme = theme.accountInfo) }
        if (customer != null) {
            accountLinks.forEach { (type, text) ->
                AccountRow(theme, true, stringResource(text), null, null) { onLinkClick(LinkConfig(type)) }
            }
        }
        AccountRow(theme, uiState.showLogout == true, stringResource(R.string.account_logout), null, null, onLogout)
        AccountRow(theme, customer != null, stringResource(R.string.account_delete), null, null, onDelete)
    }
}

/**
 * The account hub for a view model, as the account details host draws it: the stored customer,
 * the config's messages for the customer's tags when showMessages, and the view model's actions;
 * the links go to onLinkClick.
 */
@Composable
fun renderAccountDetails(
    theme: AccountTheme,
    showMessages: Boolean,
    state: ProfileViewState,
    viewModel: AccountViewModel,
    onLinkClick: (LinkConfig) -> Unit,
) {
    val customer = (viewModel.sharedPreferences as PreferencesStorage).customer
    val messages = if (showMessages) {
        viewModel.appConfig.infoConfig.customerTagMessages.filter { message -> message.tags.any { it in customer?.tags.orEmpty() } }
    } else emptyList()
    AccountSectionContent(
        modifier = Modifier,
        uiState = state,
        theme = theme,
        messages = messages,
        customer = customer,
        onLogin = viewModel::navigateToLogin,
        onLogout = { viewModel.logout(viewModel::showSignedOutScreen) },
        onDelete = { viewModel.deleteAccount(viewModel::showSignedOutScreen) },
        onLinkClick = onLinkClick,
    )
}

/** A section heading of the account list; the first one gets no space above it. */
@Composable
fun renderSectionHeader(modifier: Modifier, headerTheme: LabelTheme, isFirst: Boolean, header: String, spacerTheme: ListCellIconTheme?) {
    Column(modifier = modifier.padding(spacerTheme?.padding)) {
        if (!isFirst) Spacer(modifier = Modifier.height(16.dp))
        LabelWithDefaults(text = header, theme = headerTheme)
    }
}
