/*
 * Builds a chat entry point as a Composer function in one of two forms, chosen only by constructor
 * argument order. Variant 0 styles a themed chat button from the view model's homepage theme and
 * routes clicks to an ActivityLambda. Variant 1 shows the chat icon button wired to an
 * ActionRunnable over both the activity and the view model. In both forms, the click object is
 * cached and rebuilt only when an instance it captures changes.
 */
package app.chat.ui;

import app.bundle.ActionRunnable;

import app.home.HomeViewModel;

import app.config.InfoConfigProvider;

import android.app.Activity;

import com.dorravex.model.theme.base.LabelTheme;
import com.dorravex.model.theme.homepage.HomepageTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import n0.k_2;
import androidx.compose.runtime.Composer;

public final class HomeChatContent implements Function2 {
    public final HomeViewModel homeViewModel;
    public final Activity activity;
    // selects which body invoke runs
    public final int variant;

    /**
     * (HomeViewModel, Activity) order selects variant 0, and swapping the arguments selects
     * variant 1, so argument order alone decides the behaviour.
     */
    public HomeChatContent(HomeViewModel homeViewModel, Activity activity) {
        this.variant = 0;
        this.homeViewModel = homeViewModel;
        this.activity = activity;
    }

    public HomeChatContent(Activity activity, HomeViewModel homeViewModel) {
        this.variant = 1;
        this.activity = activity;
        this.homeViewModel = homeViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object composeState = k_2.a;
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        // Both casts run before the switch, so a wrong argument type throws in either variant.
        Composer composer = (Composer) obj;
        int flags = ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                Composer composerImpl = composer;
                // Flags 2 or 6 make the second argument false; if P then returns false, S runs
                // instead of rendering.
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // config must be an InfoConfigProvider. A missing homepage theme gives a null
                    // chatButton, which is still passed to themedChatButton.
                    HomepageTheme homepageTheme = ((InfoConfigProvider) this.homeViewModel.getConfig()).getThemeConfig().getHomepageTheme();
                    LabelTheme chatButton = homepageTheme != null ? homepageTheme.getChatButton() : null;
                    Activity activity = this.activity;
                    boolean zChangedInstance = composerImpl.changedInstance(activity);
                    Object objRememberedValue = composerImpl.rememberedValue();
                    // The ActivityLambda is rebuilt only when i reports a different activity
                    // instance or the cached value is the k_2.a sentinel.
                    if (zChangedInstance || objRememberedValue == composeState) {
                        objRememberedValue = new ActivityLambda(activity, 0);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    ChatButtonsKt.themedChatButton(chatButton, (Function0) objRememberedValue, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Activity activity = this.activity;
                    boolean zChangedInstance = composerImpl.changedInstance(activity);
                    HomeViewModel homeViewModel = this.homeViewModel;
                    // | rather than || keeps both i checks running, so the ActionRunnable is
                    // rebuilt if either the activity or the view model instance changed.
                    boolean zChanged = zChangedInstance | composerImpl.changedInstance(homeViewModel);
                    Object objRememberedValue = composerImpl.rememberedValue();
                    if (zChanged || objRememberedValue == composeState) {
                        objRememberedValue = new ActionRunnable(20, activity, homeViewModel);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    // Passes the cached ActionRunnable as the icon's click callback, with 0 as
                    // flags.
                    ChatButtonsKt.chatIconButton((Function0) objRememberedValue, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
