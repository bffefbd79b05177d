/*
 * Function2 that renders the chat button through ChatButtonKt.showChatButton with the captured
 * view model, link callback, full-bleed flag and wishlist callback. The constructor used sets
 * kind. The four-argument form gives kind 0, a composable body that is skipped when Compose
 * reports no change. The five-argument form gives kind 1, which always calls showChatButton with
 * flags from ComposeUtils.bitsOf(1).
 */
package app.home;

import app.chat.ui.ChatButtonKt;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import composer.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final int kind;
    public final HomeViewModel $viewModel;
    public final Function1 $onLinkClick;
    public final boolean $fullBleed;
    public final Function0 $onWishlist;

    public ComposableWrapper(HomeViewModel viewModel, Function1 onLinkClick, boolean fullBleed, Function0 onWishlist) {
        this.kind = 0;
        this.$viewModel = viewModel;
        this.$onLinkClick = onLinkClick;
        this.$fullBleed = fullBleed;
        this.$onWishlist = onWishlist;
    }

    /**
     * The last parameter is never read; choosing this overload is what selects kind 1.
     */
    public ComposableWrapper(HomeViewModel viewModel, Function1 onLinkClick, boolean fullBleed, Function0 onWishlist, int unused) {
        this.kind = 1;
        this.$viewModel = viewModel;
        this.$onLinkClick = onLinkClick;
        this.$fullBleed = fullBleed;
        this.$onWishlist = onWishlist;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                // As in the scaffold body, low bits equal to 2 allow skipping and bit 0 forces
                // execution; for example, changed 2 skips and 1 runs.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    ChatButtonKt.showChatButton(this.$viewModel, this.$onLinkClick, this.$fullBleed, this.$onWishlist, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)composerArg;
                // Kind 1 never reads changedArg, so its flags are the same on every call.
                int flags = ComposeUtils.updateChangedFlags(1);
                ChatButtonKt.showChatButton(this.$viewModel, this.$onLinkClick, this.$fullBleed, this.$onWishlist, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
