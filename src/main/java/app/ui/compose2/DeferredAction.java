/*
 * One Function0 whose behaviour is set by which of three constructors built it. Each constructor
 * sets kind and stores its arguments in the shared untyped fields session, flag, callback and
 * handle. invoke casts those fields back according to kind. Kind 0 may dismiss search and may
 * release a handle, kind 1 forwards to BlockViewKt.d, and any other kind either routes the splash
 * activity at once or launches a SplashDelayAction in a coroutine scope.
 */
package app.ui.compose2;

import app.closeable.Closeable2;
import app.closeable.CloseableHandle;
import app.coroutines.Coroutines;
import kotlinx.coroutines.CoroutineScope;
import app.shop.ShopViewState;
import app.startup2.SplashDelayAction;

import com.dorravex.android.ui.SplashActivity;
import com.dorravex.model.config.SystemInfo;

import io.intercom.android.sdk.blocks.lib.models.Block;
import intercomlambdas.BlockViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.support3.stdlib.StringsKt;

public final class DeferredAction implements Function0 {
    public final int kind;

    /**
     * session holds a ShopViewState, a Block or a CoroutineScope depending on kind; reading it
     * under the wrong kind fails at the cast.
     */
    public final Object session;
    public final boolean flag;
    public final Object callback;
    public final Object handle;


    // Kind 0: search dismissal
    public DeferredAction(ShopViewState stateHolder, boolean isActive, Function1<Boolean, Unit> onDismiss, Closeable2 callback) {
        this.kind = 0;
        this.session = stateHolder;
        this.flag = isActive;
        this.callback = onDismiss;
        this.handle = callback;
    }

    // Kind 1: Block content
    public DeferredAction(boolean gone, Function1 onSelected, Block block, Function0 callback) {
        this.kind = 1;
        this.session = block;
        this.flag = gone;
        this.callback = onSelected;
        this.handle = callback;
    }


    // Kind 2: SplashActivity routing
    public DeferredAction(boolean isDeepLink, CoroutineScope scope, SplashActivity activity, SystemInfo context) {
        this.kind = 2;
        this.flag = isDeepLink;
        this.session = scope;
        this.callback = activity;
        this.handle = context;
    }


    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                ShopViewState stateHolder = (ShopViewState) this.session;
                Function1<Boolean, Unit> onDismiss = (Function1<Boolean, Unit>) this.callback;
                Closeable2 callback = (Closeable2) this.handle;
                boolean isActive = this.flag;

                // Close search when the query is blank and the flag is not set
                String searchText = stateHolder.getSearchQuery().getText();
                final boolean searchBlank = StringsKt.L(searchText);
                // onDismiss is called with false only when isActive is false and StringsKt.L
                // returned true for the query text; with isActive true it never fires.
                if (searchBlank && !isActive) {
                    onDismiss.invoke(false);
                }
                // Release the handle when the flag is set
                if (isActive) {
                    // A null handle is allowed and skipped. A non-null handle must be a
                    // CloseableHandle or the cast throws.
                    if (callback != null) {
                        ((CloseableHandle) callback).release();
                    }
                }

                return Unit.INSTANCE;
            }

            case 1: {
                return BlockViewKt.d(this.flag, (Function1) this.callback, (Block) this.session, (Function0) this.handle);
            }

            default: {
                CoroutineScope scope = (CoroutineScope) this.session;
                SplashActivity activity = (SplashActivity) this.callback;
                final SystemInfo info = (SystemInfo) this.handle;
                boolean hasLaunchError = this.flag;

                // A true flag calls routeIntent directly on the calling thread. A false flag
                // instead wraps activity and info in a SplashDelayAction and hands it to
                // Coroutines.launch with scope.
                if (hasLaunchError) {
                    activity.routeIntent(info);
                } else {
                    Coroutines.launch(scope, null, null, new SplashDelayAction(activity, info, null), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
