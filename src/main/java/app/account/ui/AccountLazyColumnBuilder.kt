/*
 * Adds account screen rows to a lazy column scope in a fixed order: header and customer content,
 * title and account info, the tag category row, sign-out and tag-state rows, one row per customer
 * tag message, and last the footer. Each row is a content lambda wrapped by v0.c_2 with its own
 * constant and passed to t_2.b, so the order of these calls is the on-screen order. Theme sections
 * are skipped when the theme or their part of it is null, while the category and footer rows are
 * always added.
 */
package app.account.ui

import R.t_2
import app.account.ProfileViewState
import com.dorravex.model.config.Customer
import com.dorravex.model.config.CustomerTagMessage
import com.dorravex.model.theme.account.AccountTheme
import content.ContentItemLambda
import forms.AccountFormState
import n0.a0_2
import sections.SectionItemLambda
import services.ProfileActions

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
        t_2.b(scope, v0.c_2(headerContent, true, 1965575938), 3)
        val customerContent = ContentItemLambda(theme, currentCustomer, actions, 2)
        t_2.b(scope, v0.c_2(customerContent, true, 204930617), 3)
      }
    }
    // Title and account info appear only for a non-null customer when isGuestProfileAndLoggedIn is
    // false.
    if (!state.isGuestProfileAndLoggedIn && currentCustomer != null) {
      if (theme != null) {
        val title = theme.title
        if (title != null) {
          val titleContent = SectionItemLambda(10, state, title)
          t_2.b(scope, v0.c_2(titleContent, true, -151244069), 3)
        }
      }
      if (theme != null) {
        val accountInfo = theme.accountInfo
        if (accountInfo != null) {
          val accountInfoContent = SectionItemLambda(5, accountInfo, currentCustomer)
          t_2.b(scope, v0.c_2(accountInfoContent, true, -2089350325), 3)
        }
      }
    }
    // Added unconditionally, with theme possibly null.
    val categoryContent = ContentItemLambda(theme, state, onSelectTag, 1)
    t_2.b(scope, v0.c_2(categoryContent, true, -400042726), 3)
    // Comparing with true means a null showLogout hides both the sign-out and tag-state rows.
    if (state.showLogout == true) {
      val signOutContent = SectionItemLambda(6, theme, onSignOut)
      t_2.b(scope, v0.c_2(signOutContent, true, -1321274104), 3)
      val tagStateContent = SectionItemLambda(7, theme, tagState)
      t_2.b(scope, v0.c_2(tagStateContent, true, 455030129), 3)
    }
    // An empty message list adds no rows; duplicate messages each get their own row, all built
    // with the same constant.
    for (message in customerTagMessages) {
      val messageContent = SectionItemLambda(8, message, theme)
      t_2.b(scope, v0.c_2(messageContent, true, 2069562034), 3)
    }
    // The footer always comes last and receives onSelectTag like the category row.
    val footerContent = SectionItemLambda(9, theme, onSelectTag)
    t_2.b(scope, v0.c_2(footerContent, true, 1499376387), 3)
  }
}
