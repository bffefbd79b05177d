/*
 * Builds the navigation bar for one of three themed screens, picked by the variant fixed at
 * construction, and draws it through ComposeComponents.navigationBarLayout. Each branch reads the
 * current theme from the shared state holder and follows a null-safe chain down to the bar's
 * leading options. It builds default leading content only when those options are missing or empty.
 * The leading callback goes into that default content, while the action callback goes straight to
 * the layout. The branches pass the same trailing integers and differ only in theme type, cached
 * placeholder and title lambda.
 */
package app.account2;

import app.address.AddressNavigationLambda;
import app.address.AddressTitles;
import app.address.ThemedContentLambda;
import app.compose.lambdas.ThemedComposable;
import app.compose.screens.ComposeComponents;
import address2.AddressDefaults;

import com.dorravex.model.config.AddressListTheme;
import com.dorravex.model.config.AddressesTheme;
import com.dorravex.model.theme.ThemeStyle;
import com.dorravex.model.theme.account.AccountDetailsTheme;
import com.dorravex.model.theme.navbar.NavigationBarOptions;
import com.dorravex.model.theme.navbar.NavigationBarTheme;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import runtime.ComposeUtils;

/**
 * A two-argument function that takes the composer and an integer flag word, and always returns
 * Unit.
 */
public final class ThemedNavBarContent implements Function2 {
   /**
    * Chooses the branch in invoke: 0 for the account details theme, 1 for the address list theme,
    * and anything else for the addresses theme.
    */
   public final int variant;
   /**
    * Only used through the default leading content, so it has no effect when the theme defines
    * leading actions.
    */
   public final Function0 onLeadingAction;
   public final Function1 onAction;
   /**
    * Read on every invocation, and its value must match the variant's theme type or the cast in
    * invoke fails.
    */
   public final MutableState state;

   /**
    * The parameters come in a different order from the fields: action callback, state, leading
    * callback, then variant.
    */
   public ThemedNavBarContent(Function1 function1, MutableState mutableState, Function0 function0, int i) {
      this.variant = i;
      this.onAction = function1;
      this.state = mutableState;
      this.onLeadingAction = function0;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      switch (this.variant) {
         case 0:
            Composer composer = (Composer) obj;
            int iIntValue = ((Integer) obj2).intValue();
            Composer composerImpl = composer;
            // The flags are checked before any work is done. With flags 2, the low bit is 0 and (2
            // & 3) == 2, so both arguments are falsy. When the call returns false, the branch
            // calls S and returns without building anything.
            if (!composerImpl.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            Function0 function0 = this.onLeadingAction;
            ThemeStyle themeStyle = (ThemeStyle) this.state.getValue();
            ComposableLambda content = null;
            // A null theme style gives a null theme, which makes the bar theme, the leading
            // collection and every later lookup null as well.
            AccountDetailsTheme accountDetailsTheme = themeStyle != null ? (AccountDetailsTheme) themeStyle.getTheme() : null;
            NavigationBarTheme navigationBarTheme = accountDetailsTheme != null ? accountDetailsTheme.getNavigationBarTheme() : null;
            NavigationBarTheme leadingBarTheme;
            NavigationBarOptions options;
            // A null theme, bar theme or options gives a null collection, which is handled the
            // same as an empty one below.
            Collection leading = (accountDetailsTheme == null || (leadingBarTheme = accountDetailsTheme.getNavigationBarTheme()) == null || (options = leadingBarTheme.getOptions()) == null) ? null : options.getLeading();
            // The default leading content is only shown when the theme defines no leading actions
            if (leading != null && !leading.isEmpty()) {
                composerImpl.startReplaceGroup(327438742);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(326856748);
                content = ComposeUtils.rememberLambda(-296619907, new ThemedComposable(11, function0, accountDetailsTheme), composerImpl);
                composerImpl.endReplaceGroup();
            }
            // content stays null when leading actions exist, so in that case the layout gets no
            // default leading content.
            ComposeComponents.navigationBarLayout(null, navigationBarTheme, null, this.onAction, false, null, (kotlin.jvm.functions.Function3) content, (kotlin.jvm.functions.Function3) ComposableCache.cachedContent, (kotlin.jvm.functions.Function3) ComposeUtils.rememberLambda(2035734134, new AccountDetailsContent(accountDetailsTheme).getTopBarTitle(), composerImpl), composerImpl, 113246208, 53);
            return Unit.INSTANCE;
        case 1:
            Composer composer2 = (Composer) obj;
            int iIntValue2 = ((Integer) obj2).intValue();
            Composer composerImpl2 = composer2;
            if (!composerImpl2.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                composerImpl2.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            AddressListTheme addressListTheme = (AddressListTheme) this.state.getValue();
            ComposableLambda content2 = null;
            NavigationBarTheme navigationBar = addressListTheme != null ? addressListTheme.getNavigationBar() : null;
            // The state is read a second time here instead of reusing the earlier value, and both
            // reads feed the same lookups.
            AddressListTheme addressListTheme2 = (AddressListTheme) this.state.getValue();
            NavigationBarTheme navigationBarTheme2;
            NavigationBarOptions options2;
            Collection leading2 = (addressListTheme2 == null || (navigationBarTheme2 = addressListTheme2.getNavigationBar()) == null || (options2 = navigationBarTheme2.getOptions()) == null) ? null : options2.getLeading();
            if (leading2 != null && !leading2.isEmpty()) {
                composerImpl2.startReplaceGroup(-1509885411);
                composerImpl2.endReplaceGroup();
            } else {
                composerImpl2.startReplaceGroup(-1510543324);
                // This default leading content gets the state holder itself, not the resolved
                // theme that variant 0 passes.
                content2 = ComposeUtils.rememberLambda(-2086092458, new AddressNavigationLambda(this.onLeadingAction, this.state, 0), composerImpl2);
                composerImpl2.endReplaceGroup();
            }
            ComposeComponents.navigationBarLayout(null, navigationBar, null, this.onAction, false, null, (kotlin.jvm.functions.Function3) content2, (kotlin.jvm.functions.Function3) AddressTitles.cachedContent, (kotlin.jvm.functions.Function3) ComposeUtils.rememberLambda(-2126926449, new ThemedContentLambda(0, this.state), composerImpl2), composerImpl2, 113246208, 53);
            return Unit.INSTANCE;
        // Also reached for any variant other than 0 or 1, so an unexpected value draws the
        // addresses bar.
        default:
            Composer composer3 = (Composer) obj;
            int iIntValue3 = ((Integer) obj2).intValue();
            Composer composerImpl3 = composer3;
            if (!composerImpl3.shouldExecute((iIntValue3 & 3) != 2, iIntValue3 & 1)) {
                composerImpl3.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            AddressesTheme addressesTheme = (AddressesTheme) this.state.getValue();
            ComposableLambda content3 = null;
            NavigationBarTheme navigationBar2 = addressesTheme != null ? addressesTheme.getNavigationBar() : null;
            AddressesTheme addressesTheme2 = (AddressesTheme) this.state.getValue();
            NavigationBarTheme navigationBarTheme3;
            NavigationBarOptions options3;
            Collection leading3 = (addressesTheme2 == null || (navigationBarTheme3 = addressesTheme2.getNavigationBar()) == null || (options3 = navigationBarTheme3.getOptions()) == null) ? null : options3.getLeading();
            if (leading3 != null && !leading3.isEmpty()) {
                composerImpl3.startReplaceGroup(-78680191);
                composerImpl3.endReplaceGroup();
            } else {
                composerImpl3.startReplaceGroup(-79338104);
                content3 = ComposeUtils.rememberLambda(-1514584808, new AddressNavigationLambda(this.onLeadingAction, this.state, 1), composerImpl3);
                composerImpl3.endReplaceGroup();
            }
            ComposeComponents.navigationBarLayout(null, navigationBar2, null, this.onAction, false, null, (kotlin.jvm.functions.Function3) content3, (kotlin.jvm.functions.Function3) AddressDefaults.DEFAULT_CONTENT, (kotlin.jvm.functions.Function3) ComposeUtils.rememberLambda(-1893897345, new ThemedContentLambda(2, this.state), composerImpl3), composerImpl3, 113246208, 53);
            return Unit.INSTANCE;
      }
   }
}
