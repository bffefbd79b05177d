/*
 * Builds two Compose bodies for the account screen from one three-argument callback, chosen by
 * kind. Kind 0 lays out the account section inside the given padding. It picks the customer tag
 * messages that match the stored customer's tags and remembers view-model actions for login,
 * logout, deletion and link clicks. It then passes these, with the current ProfileViewState, to
 * UiHelpers.AccountSection. Kind 1 works out the navigation-bar title for the logged-in or
 * logged-out state and draws it with VennLabels.VennText. Both bodies read state from the owning
 * fragment and loginState, so they must run inside composition.
 */
package app.account

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.compose.ComposeStrings
import app.config.InfoConfigProvider
import app.customer.PreferencesStorage
import app.text.LabelFormatter
import app.ui.helpers2.UiHelpers
import app.ui.label.VennLabels
import com.dorravex.model.config.CustomerTagMessage
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig

class AccountContent : (Any?, Any?, Any?) -> Any? {
    /**
     * Selects the body that invoke runs: 0 for the account section, any other value for the title
     * row.
     */
    private var kind: Int = 0
    private lateinit var owner: AccountFragment
    private lateinit var accountTheme: AccountTheme
    private lateinit var loginState: MutableState<ProfileViewState>

    /**
     * Owner-first parameter order selects the account-section body. Every lateinit field is set
     * here, so invoke never reads one uninitialized.
     */
    constructor(owner: AccountFragment, accountTheme: AccountTheme, loginState: MutableState<ProfileViewState>) {
        kind = 0
        this.owner = owner
        this.accountTheme = accountTheme
        this.loginState = loginState
    }

    /**
     * Theme-first parameter order selects the title-row body; only the order of the first two
     * parameters tells the constructors apart.
     */
    constructor(accountTheme: AccountTheme, owner: AccountFragment, loginState: MutableState<ProfileViewState>) {
        kind = 1
        this.accountTheme = accountTheme
        this.owner = owner
        this.loginState = loginState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? = when (kind) {
        0 -> {
            val padding = o1 as PaddingValues
            val composer = o2 as Composer
            var changed = o3 as Int
            // When neither bit of 6 is set, the caller has not said whether padding changed, so
            // the composer is asked and records 4 if it changed or 2 if it did not.
            if ((changed and 6) == 0) {
                changed = changed or if (composer.changed(padding)) 4 else 2
            }
            // Worked example: changed = 18 gives 18 and 0x13 = 18, so the first argument is false.
            // changed = 20 gives 16, so it is true. When shouldExecute returns false, the whole
            // group is skipped.
            if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                val modifier = Modifier.padding(padding)
                val vennConfig = owner.vennConfig
                val customer = (owner.vennSharedPreferences as PreferencesStorage).customer
                // A missing customer yields no tags, so no message can match below.
                val tags: Iterable<String> = customer?.tags ?: emptyList()
                val customerTagMessages = (vennConfig as InfoConfigProvider).getInfoConfig().customerTagMessages
                // Keep the messages that share at least one tag with the customer
                val messages = ArrayList<CustomerTagMessage>()
                // Example: a customer tagged vip and trade keeps a message tagged vip, and keeps
                // it once. A message with no tags, or a customer with no tags, gives no match.
                // Kept messages stay in customerTagMessages order.
                for (message in customerTagMessages) {
                    var matches = false
                    for (tag in tags) {
                        if (message.tags.contains(tag)) {
                            matches = true
                        }
                    }
                    if (matches) {
                        messages.add(message)
                    }
                }
                // loginState.value is read during composition, so a change to it recomposes this
                // body.
                val uiState = loginState.value
                val currentCustomer = (owner.vennSharedPreferences as PreferencesStorage).customer
                val buttonLinker = owner.buttonLinker
                val media3Cache = owner.media3Cache

                // The four remembered actions below must keep this order, because each
                // rememberedValue call reads the next remembered slot. Reordering or removing one
                // would hand a cached action to the wrong block.
                val logoutViewModel = owner.viewModel
                val logoutChanged = composer.changedInstance(logoutViewModel)
                var logoutAction = composer.rememberedValue()
                // A new reference is made only when the view model instance changed or the slot is
                // still empty, so the same callback object survives recompositions with the same
                // view model.
                if (logoutChanged || logoutAction === Composer.Empty) {
                    logoutAction = { logoutViewModel.logout(logoutViewModel::showSignedOutScreen) }
                    composer.updateRememberedValue(logoutAction)
                }

                val loginViewModel = owner.viewModel
                val loginChanged = composer.changedInstance(loginViewModel)
                var loginAction = composer.rememberedValue()
                if (loginChanged || loginAction === Composer.Empty) {
                    loginAction = loginViewModel::navigateToLogin
                    composer.updateRememberedValue(loginAction)
                }

                val deleteViewModel = owner.viewModel
                val deleteChanged = composer.changedInstance(deleteViewModel)
                var deleteAction = composer.rememberedValue()
                if (deleteChanged || deleteAction === Composer.Empty) {
                    deleteAction = { deleteViewModel.deleteAccount(deleteViewModel::showSignedOutScreen) }
                    composer.updateRememberedValue(deleteAction)
                }

                val linkViewModel = owner.viewModel
                val linkChanged = composer.changedInstance(linkViewModel)
                var linkAction = composer.rememberedValue()
                if (linkChanged || linkAction === Composer.Empty) {
                    // Unlike the others, this one targets onLinkClicked, which takes the tapped
                    // LinkConfig. It is cast to (LinkConfig) -> Unit at the call.
                    linkAction = linkViewModel::onLinkClicked
                    composer.updateRememberedValue(linkAction)
                }

                UiHelpers.AccountSection(
                    modifier,
                    null,
                    uiState,
                    accountTheme,
                    messages,
                    currentCustomer,
                    buttonLinker,
                    media3Cache,
                    loginAction as () -> Unit,
                    logoutAction as () -> Unit,
                    deleteAction as () -> Unit,
                    linkAction as (LinkConfig) -> Unit,
                    composer,
                    0
                )
            } else {
                // Reuses the account section composed previously.
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val rowScope = o1 as RowScope
            val composer = o2 as Composer
            var changed = o3 as Int
            if ((changed and 6) == 0) {
                changed = changed or if (composer.changed(rowScope)) 4 else 2
            }
            if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                // weight comes from RowScope, so the title takes the remaining row width; with
                // fill set to true it claims that space even when the text is shorter.
                val modifier = with(rowScope) { Modifier.weight(1.0f, true) }
                val isLoggedOut = loginState.value.isLoggedOut
                // Only the logged-out path can leave this empty string in place, when neither
                // loggedOutProfile nor the theme has title text.
                var title: String? = ""
                // Each branch opens and closes its own replace group with a fixed key, so the
                // composer can tell which branch ran last time. A start without its matching end
                // would leave the groups unbalanced.
                if (!isLoggedOut) {
                    composer.startReplaceGroup(-687345562)
                    val text = accountTheme.navigationBar?.title?.text
                    if (text != null) {
                        composer.startReplaceGroup(-687259134)
                        val customer = (owner.vennSharedPreferences as PreferencesStorage).customer
                        // Without a first name, the raw title text is shown unformatted.
                        if (customer?.firstName != null) {
                            composer.startReplaceGroup(-687160771)
                            val template = accountTheme.navigationBar?.title?.text
                            val formatted: AnnotatedString?
                            if (template == null) {
                                composer.startReplaceGroup(-687015971)
                                composer.endReplaceGroup()
                                formatted = null
                            } else {
                                composer.startReplaceGroup(1640406180)
                                val firstName =
                                    (owner.vennSharedPreferences as PreferencesStorage).customer?.firstName ?: ""
                                // The title template is filled with the customer's first name
                                formatted = LabelFormatter.format(
                                    template,
                                    arrayOf(AnnotatedString(firstName)),
                                    listOf(accountTheme.navigationBar?.title),
                                    composer
                                )
                                composer.endReplaceGroup()
                            }
                            // If formatting yields null or an empty string, the raw title text is
                            // used next, and the string resource only if that text is null too.
                            title = formatted?.text
                            if (!title.isNullOrEmpty()) {
                                composer.startReplaceGroup(-686591921)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(-686454188)
                                title = accountTheme.navigationBar?.title?.text
                                if (title == null) {
                                    // Fallback string resource, used when the theme gives no title
                                    // text.
                                    title = ComposeStrings.stringInGroup(
                                        composer, 1640429266, 2131951647, composer, false
                                    )
                                } else {
                                    composer.startReplaceGroup(1640426166)
                                    composer.endReplaceGroup()
                                }
                                composer.endReplaceGroup()
                            }
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-686147846)
                            composer.endReplaceGroup()
                            accountTheme.navigationBar?.title?.text?.let { title = it }
                        }
                        composer.endReplaceGroup()
                    } else {
                        // With no navigation-bar title text configured, the logged-in title comes
                        // from the string resource.
                        title = ComposeStrings.stringInGroup(
                            composer, -685943928, 2131951647, composer, false
                        )
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-685754673)
                    composer.endReplaceGroup()
                    // When logged out, the logged-out profile's navigation-bar title wins over the
                    // theme's general title; with neither, title stays empty.
                    val loggedOutTitle = accountTheme.loggedOutProfile?.navigationBar?.title?.text
                    if (loggedOutTitle == null) {
                        accountTheme.title?.text?.let { title = it }
                    } else {
                        title = loggedOutTitle
                    }
                }
                // The text style follows the same logged-in and logged-out split as the text but
                // is chosen separately. A logged-in title taken from the string resource still
                // uses navigationBar.title as its style, which may be null.
                val titleTheme: LabelTheme? = if (!loginState.value.isLoggedOut) {
                    accountTheme.navigationBar?.title
                } else {
                    accountTheme.loggedOutProfile?.navigationBar?.title ?: accountTheme.title
                }
                VennLabels.label(
                    modifier, null, 0, 0, null, title, titleTheme, null, null, null, null, 0, null, false,
                    null, null, composer, 0, 0, 65438
                )
            } else {
                // Reuses the title composed previously.
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
