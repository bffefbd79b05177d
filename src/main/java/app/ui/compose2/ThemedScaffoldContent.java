/*
 * Composable body that, on each call, either lays out a scaffold or skips its group when nothing
 * has changed. The thirteen captured values are fixed at construction and split between two child
 * lambdas. ShopNavigationContent receives the shared screen inputs plus navController.
 * DiscoverContent receives most of the same inputs together with onSubmit and onDismiss. Both
 * children are wrapped by ComposeUtils.rememberLambda against the same composer and then
 * handed to ContentComposeCalls.Scaffold, so the scaffold, not this class, decides when each child
 * runs.
 */
package app.ui.compose2;

import app.compose.bridge.ContentComposeCalls;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.config.InfoConfigProvider;
import linking.ButtonLinker;
import app.links.AppNavigator;
import app.links.ShopBarType;
import app.shop.ShopViewModel;
import androidx.compose.ui.focus.FocusRequester;

import com.dorravex.model.theme.ThemeStyle;
import com.dorravex.model.theme.VennStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda that lays out the screen scaffold with its two content lambdas
public final class ThemedScaffoldContent implements Function2<Composer, Integer, Unit> {

    /**
     * Every field is final and assigned once in the constructor, so each call of invoke passes the
     * same instances on to both children; different inputs need a new ThemedScaffoldContent.
     */
    public final ShopBarType stateHolder;
    public final ShopViewModel viewModel;
    public final VennStyles styles;
    public final ButtonLinker checkoutState;
    public final AppNavigator session;
    public final boolean isSignedIn;
    public final FocusRequester authState;
    public final boolean isLoading;
    public final InfoConfigProvider authForm;
    public final ThemeStyle themeStyle;

    /**
     * navController is the only MutableState captured, and the same instance goes to both
     * children, so a value written through it by one child is the value the other reads.
     */
    public final MutableState navController;
    /**
     * onSubmit and onDismiss go only to DiscoverContent; ShopNavigationContent is never given
     * them.
     */
    public final Function2 onSubmit;
    public final Function1 onDismiss;


    public ThemedScaffoldContent(ShopBarType stateHolder,
                                 ShopViewModel viewModel,
                                 VennStyles styles,
                                 ButtonLinker checkoutState,
                                 AppNavigator session,
                                 boolean isSignedIn,
                                 FocusRequester authState,
                                 boolean isLoading,
                                 InfoConfigProvider authForm,
                                 ThemeStyle themeStyle,
                                 MutableState navController,
                                 Function2 onSubmit,
                                 Function1 onDismiss) {

        this.stateHolder = stateHolder;
        this.viewModel = viewModel;
        this.styles = styles;
        this.checkoutState = checkoutState;
        this.session = session;
        this.isSignedIn = isSignedIn;
        this.authState = authState;
        this.isLoading = isLoading;
        this.authForm = authForm;
        this.themeStyle = themeStyle;
        this.navController = navController;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
    }


    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The cast requires the runtime to pass a ComposerImpl; any other Composer implementation
        // raises ClassCastException before anything is laid out.
        Composer composerImpl = (Composer) composer;

        // shouldExecute receives whether the two low bits of changed differ from the pattern 2 and
        // the lowest bit. For example, changed = 2 gives the arguments (false, 0), and changed = 1
        // gives (true, 1). When it returns false, the scaffold call is skipped entirely.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {

            // Arguments are positional. The first composable lambda fills the third slot and the
            // second fills the sixteenth, with null, zero and false placeholders between them, and
            // the three trailing ints are passed through as written, so inserting or removing any
            // argument shifts every later slot.
            ContentComposeCalls.Scaffold(
                    null,
                    null,
                    ComposeUtils.rememberLambda(
                            -1930281289,
                            new ShopNavigationContent(
                                    this.stateHolder,
                                    this.viewModel,
                                    this.styles,
                                    this.checkoutState,
                                    this.session,
                                    this.isSignedIn,
                                    this.authState,
                                    this.isLoading,
                                    this.authForm,
                                    this.themeStyle,
                                    this.navController
                            ),
                            composerImpl
                    ),
                    null,
                    null,
                    null,
                    0,
                    false,
                    null,
                    0.0F,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    ComposeUtils.rememberLambda(
                            -872687458,
                            new DiscoverContent(
                                    this.authForm,
                                    this.themeStyle,
                                    this.viewModel,
                                    this.session,
                                    this.isLoading,
                                    this.isSignedIn,
                                    this.onSubmit,
                                    this.onDismiss,
                                    this.checkoutState,
                                    this.stateHolder,
                                    this.navController
                            ),
                            composerImpl
                    ),
                    composerImpl,
                    384,
                    12582912,
                    131067
            );

        } else {
            // Taken when shouldExecute returns false; neither ShopNavigationContent nor
            // DiscoverContent is constructed on this pass.
            composerImpl.skipToGroupEnd();
        }

        // Both branches return Unit, so a caller learns nothing about which path ran.
        return Unit.INSTANCE;
    }
}
