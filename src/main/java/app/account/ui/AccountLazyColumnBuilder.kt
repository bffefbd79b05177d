/*
 * Adds account screen rows to a lazy column scope in a fixed order: header and customer content,
 * title and account info, the tag category row, sign-out and tag-state rows, one row per customer
 * tag message, and last the footer. Each row is a content lambda wrapped by v0.c_2 with its own
 * constant and passed to t_2.b, so the order of these calls is the on-screen order. Theme sections
 * are skipped when the theme or their part of it is null, while the category and footer rows are
 * always added.
 */
package app.account.ui

import androidx.compose.foundation.lazy.LazyListScope as t_2
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.bridge.AccountComposeCalls
import app.account.ui.ScreenContentLambda as HeaderItemLambda
import app.account.ProfileViewState
import com.dorravex.model.config.Customer
import com.dorravex.model.config.CustomerTagMessage
import com.dorravex.model.theme.account.AccountTheme
import content.ContentItemLambda
import coil.ImageLoader as AccountFormState
import androidx.compose.runtime.MutableState as a0_2
import sections.SectionItemLambda
import app.account.AccountViewModel as ProfileActions

/** Adds the account screen's items to a lazy column. */
class AccountLazyColumnBuilder(
  val accountTheme: AccountTheme?,
  val viewState: ProfileViewState,
  val customer: Customer?,
  val customerTagMessages: List<CustomerTagMessage>,
  val formState: AccountFormState?,
  val actions: ProfileActions?,
  val onSelectTag: (String?) -> Unit,
  val onSignOut: () -> Unit,
  val tagState: a0_2<*>?,
) : Function1<t_2, Unit> {

  override fun invoke(scope: t_2) {
    val theme = accountTheme
    val state = viewState
    val currentCustomer = customer
    // Header and customer content need both a theme and a header; the customer may still be null
    // here.
    if (theme != null) {
      val header = theme.header
      if (header != null) {
        val headerContent = HeaderItemLambda(currentCustomer, header, theme, state, formState, 0)
        AccountComposeCalls.item(scope, composableLambdaInstance(1965575938, true, headerContent))
        val customerContent = ContentItemLambda(theme, currentCustomer, actions, 2)
        AccountComposeCalls.item(scope, composableLambdaInstance(204930617, true, customerContent))
      }
    }
    // Title and account info appear only for a non-null customer when isGuestProfileAndLoggedIn is
    // false.
    if (!state.isGuestProfileAndLoggedIn && currentCustomer != null) {
      if (theme != null) {
        val title = theme.title
        if (title != null) {
          val titleContent = SectionItemLambda(10, state, title)
          AccountComposeCalls.item(scope, composableLambdaInstance(-151244069, true, titleContent))
        }
      }
      if (theme != null) {
        val accountInfo = theme.accountInfo
        if (accountInfo != null) {
          val accountInfoContent = SectionItemLambda(5, accountInfo, currentCustomer)
          AccountComposeCalls.item(scope, composableLambdaInstance(-2089350325, true, accountInfoContent))
        }
      }
    }
    // Added unconditionally, with theme possibly null.
    val categoryContent = ContentItemLambda(theme, state, onSelectTag, 1)
    AccountComposeCalls.item(scope, composableLambdaInstance(-400042726, true, categoryContent))
    // Comparing with true means a null showLogout hides both the sign-out and tag-state rows.
    if (state.showLogout == true) {
      val signOutContent = SectionItemLambda(6, theme, onSignOut)
      AccountComposeCalls.item(scope, composableLambdaInstance(-1321274104, true, signOutContent))
      val tagStateContent = SectionItemLambda(7, theme, tagState)
      AccountComposeCalls.item(scope, composableLambdaInstance(455030129, true, tagStateContent))
    }
    // An empty message list adds no rows; duplicate messages each get their own row, all built
    // with the same constant.
    for (message in customerTagMessages) {
      val messageContent = SectionItemLambda(8, message, theme)
      AccountComposeCalls.item(scope, composableLambdaInstance(2069562034, true, messageContent))
    }
    // The footer always comes last and receives onSelectTag like the category row.
    val footerContent = SectionItemLambda(9, theme, onSelectTag)
    AccountComposeCalls.item(scope, composableLambdaInstance(1499376387, true, footerContent))
  }
}
