/*
 * Packages two untyped values and a visibility flag as a Composer function. The variant decides
 * how primary and secondary are cast and which renderer gets them: a chat button chooser, a
 * clickable icon, an Instagram feed fragment's content, or a 56-high bar. Each constructor fixes
 * the field types its variant expects, and invoke casts back to those types, so a mismatched pair
 * fails with ClassCastException only when invoked. The default branch builds a full-width bar
 * coloured from the account navigation theme. It wires shared state objects into a key dispatcher,
 * focus handling and a ConsentCallback body.
 */
package app.chat.ui;

import androidx.constraintlayout.compose.ConstraintLayoutScope;

import app.handlers.ActivityKeyDispatcher;
import app.handlers.AuthSwitchMaps;
import app.handlers.ClickHandler;

import G0.L_2;

import app.ui.animation.ConsentCallback;

import W0.h0;

import Z0.q0_2;

import app.instagram.feed.InstagramFeedFragment;

import app.helpers2.AppHelpers;

import app.ui.helpers2.UiHelpers;

import app.ui.snackbar.BadgesThemeKey;

import com.dorravex.model.config.ThemeConfig;
import com.dorravex.model.theme.account.LoginAccountTheme;
import com.dorravex.model.theme.navbar.NavigationBarTheme;

import auth2.AuthViewModel;

import app.internal.u3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import n0.k_2;
import androidx.compose.runtime.Composer;
import composer.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer;
import androidx.paging.compose.LazyPagingItems;

import z0.o_2;
import androidx.compose.ui.Modifier;

public final class AccountThemeContent implements Function2 {
    public final Object primary;
    public final Object secondary;
    // selects which body invoke runs
    public final int variant;
    public final boolean visible;

    /**
     * General constructor: the caller must choose a variant whose casts match primary and
     * secondary. The leading int is not kept.
     */
    public AccountThemeContent(int ignored, int variant, Object primary, Object secondary, boolean visible) {
        this.variant = variant;
        this.primary = primary;
        this.visible = visible;
        this.secondary = secondary;
    }

    /**
     * Fixes variant 3, which falls to the default branch, with primary holding the AuthViewModel
     * and secondary holding a Function0.
     */
    public AccountThemeContent(boolean visible, AuthViewModel authViewModel, Function0 function0) {
        this.variant = 3;
        this.visible = visible;
        this.primary = authViewModel;
        this.secondary = function0;
    }

    /**
     * Fixes variant 0 with two v0.c_2 values; the trailing int is not kept.
     */
    public AccountThemeContent(boolean visible, ComposableLambda primary, ComposableLambda secondary, int ignored) {
        this.variant = 0;
        this.visible = visible;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // As in the other fixed-flag branches, the incoming Integer is ignored and E(433)
                // supplies the flags.
                int changedFlags = n0.b_2.E(433);
                ChatButtonsKt.chooseChatButton(this.visible, (Function2) this.primary, (Function2) this.secondary, composer, changedFlags);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = n0.b_2.E(7);
                Modifier modifier = (Modifier) this.primary;
                Function0 function0 = (Function0) this.secondary;
                boolean z = this.visible;
                // The argument order differs from the field order: flags, callback, composer,
                // modifier, then visible.
                AppHelpers.clickableIcon(changedFlags, function0, composer, modifier, z);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // primary must be the InstagramFeedFragment whose renderContent draws here, and
                // visible and the Z3.c_2 secondary are passed straight through.
                int changedFlags = n0.b_2.E(65);
                ((InstagramFeedFragment) this.primary).renderContent(this.visible, (LazyPagingItems) this.secondary, composer, changedFlags);
                return unit;
            }
            default: {
                // These casts run before the flag check, so a wrong primary or secondary throws
                // even when rendering is skipped.
                AuthViewModel authViewModel = (AuthViewModel) this.primary;
                Function0 function0 = (Function0) this.secondary;
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = new ComposerImpl(composer);
                if (composerImpl.P(flags & 1, (flags & 3) != 2)) {
                    // When visible is false, only Y(744219573) and the closing p(false) run, so
                    // nothing is drawn. The two branches open with different Y keys.
                    if (this.visible) {
                        composerImpl.Y(746940753);
                        // full width, 56 high
                        Modifier sizedModifier = androidx.compose.foundation.layout.d_2.h(56, 56, androidx.compose.foundation.layout.d_2.e(o_2.a, 1.0f));
                        LoginAccountTheme accountTheme = ((ThemeConfig) composerImpl.k(BadgesThemeKey.ThemeConfigLocal)).getAccountTheme();
                        NavigationBarTheme navigationBar;
                        String backgroundColor;
                        // A missing account theme or navigation bar leaves backgroundColor null,
                        // and that null is handed to parseColorOrDefault together with -1.
                        if (accountTheme != null && (navigationBar = accountTheme.getNavigationBar()) != null) {
                            backgroundColor = navigationBar.getBackgroundColor();
                        } else {
                            backgroundColor = null;
                        }
                        // Applies the parsed colour as a background over the full-width, 56-high
                        // modifier.
                        Modifier backgroundModifier = androidx.compose.foundation.a_2.b(sizedModifier, L_2.c(UiHelpers.parseColorOrDefault(-1, backgroundColor)), L_2.a);
                        composerImpl.Y(-1003410150);
                        composerImpl.Y(212064437);
                        composerImpl.p(false);
                        Density density = (Density) composerImpl.k(q0_2.h);
                        // Each of the following cached values is created only when the value from
                        // M is the k_2.a sentinel, so later passes reuse the same objects.
                        Object objRememberedValue = composerImpl.M();
                        Object composeState = k_2.a;
                        if (objRememberedValue == composeState) {
                            objRememberedValue = io.sentry.d_2.e(density, composerImpl);
                        }
                        Measurer focusManager = (Measurer) objRememberedValue;
                        Object objRememberedValue2 = composerImpl.M();
                        if (objRememberedValue2 == composeState) {
                            objRememberedValue2 = io.sentry.d_2.c(composerImpl);
                        }
                        ConstraintLayoutScope focusRequester = (ConstraintLayoutScope) objRememberedValue2;
                        Object objRememberedValue3 = composerImpl.M();
                        if (objRememberedValue3 == composeState) {
                            // Creates a Boolean state starting at false, later shared by
                            // ActivityKeyDispatcher, AuthSwitchMaps and ConsentCallback.
                            objRememberedValue3 = n0.b_2.w(Boolean.FALSE);
                            composerImpl.j0(objRememberedValue3);
                        }
                        MutableState mutableState = (MutableState) objRememberedValue3;
                        Object objRememberedValue4 = composerImpl.M();
                        if (objRememberedValue4 == composeState) {
                            // Built from the focusRequester obtained just above, so this step must
                            // come after that one.
                            objRememberedValue4 = io.sentry.d_2.d(focusRequester, composerImpl);
                        }
                        ConstraintSetForInlineDsl focusState = (ConstraintSetForInlineDsl) objRememberedValue4;
                        Object objRememberedValue5 = composerImpl.M();
                        if (objRememberedValue5 == composeState) {
                            // mutableState2 starts as Unit and is shared by ActivityKeyDispatcher
                            // and the ConsentCallback content.
                            objRememberedValue5 = u3_2.e(unit, SnapshotStateKt.neverEqualPolicy(), composerImpl);
                        }
                        MutableState mutableState2 = (MutableState) objRememberedValue5;
                        // The non-short-circuit | makes both i and e run every time. The
                        // dispatcher is rebuilt when focusManager changes or e(257) reports a
                        // change, and otherwise the cached one is reused.
                        boolean zChangedInstance = composerImpl.i(focusManager) | composerImpl.e(257);
                        Object objRememberedValue6 = composerImpl.M();
                        if (zChangedInstance || objRememberedValue6 == composeState) {
                            objRememberedValue6 = new ActivityKeyDispatcher(mutableState2, focusManager, focusState, mutableState, 17);
                            composerImpl.j0(objRememberedValue6);
                        }
                        MeasurePolicy measurePolicy = (MeasurePolicy) objRememberedValue6;
                        Object objRememberedValue7 = composerImpl.M();
                        if (objRememberedValue7 == composeState) {
                            // Created once with no change check, and bound to the Boolean state
                            // and focusState.
                            objRememberedValue7 = new AuthSwitchMaps(mutableState, focusState, 17);
                            composerImpl.j0(objRememberedValue7);
                        }
                        Function0 function02 = (Function0) objRememberedValue7;
                        boolean zChanged = composerImpl.i(focusManager);
                        Object objRememberedValue8 = composerImpl.M();
                        if (zChanged || objRememberedValue8 == composeState) {
                            // Rebuilt when focusManager changes, and passed as the Function1 that
                            // g1.l.b applies over the background modifier.
                            objRememberedValue8 = new ClickHandler(focusManager, 17);
                            composerImpl.j0(objRememberedValue8);
                        }
                        // h0.a receives the background modifier and the ConsentCallback content
                        // keyed 1200550679. That content carries both states, the focusRequester,
                        // the AuthSwitchMaps action, the view model and the outer callback. h0.a
                        // then receives the cached dispatcher and 48.
                        h0.a(g1.l.b(backgroundModifier, false, (Function1) objRememberedValue8), v0.d_2.d(1200550679, new ConsentCallback(mutableState2, focusRequester, function02, authViewModel, function0, 4), composerImpl), measurePolicy, composerImpl, 48);
                        composerImpl.p(false);
                    } else {
                        composerImpl.Y(744219573);
                    }
                    // Closes the outer group opened by either branch. Each branch makes as many Y
                    // calls as p(false) calls, counting this one.
                    composerImpl.p(false);
                } else {
                    composerImpl.S();
                }
                return unit;
            }
        }
    }
}
