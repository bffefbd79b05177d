/*
 * Wraps one click callback as a function of a Composer and an Integer that always returns Unit,
 * with the int variant picking which chat or label button is emitted. Variants 0–3 hand the raw
 * callback to a ChatButtonsKt icon button, along with a fixed flag value from n0.b_2.E. Variants 4
 * and up first test the incoming flags with P. When that test passes, they wrap the callback in
 * ButtonClickCallback or DelegatingAction and keep reusing that wrapper until g reports that the
 * callback changed. Both constructors yield the same kind of instance.
 */
package app.chat.ui;

import app.productlist.ButtonClickCallback;

import app.gallery2.DelegatingAction;

import app.helpers2.AppHelpers;

import labels.LabelRenderer;

import com.dorravex.model.theme.base.LabelTheme;
import com.dorravex.model.theme.base.VennTextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import n0.k_2;

import androidx.compose.ui.Modifier;
import z0.o_2;

public final class ButtonLambdaA implements Function2 {
    public final Function0 onClick;
    // selects which body invoke runs
    public final int variant;

    /**
     * Only variant and onClick are kept, so the result matches the two-argument constructor given
     * the same variant and callback.
     */
    public ButtonLambdaA(int ignored, int variant, Function0 onClick) {
        this.variant = variant;
        this.onClick = onClick;
    }

    public ButtonLambdaA(int variant, Function0 onClick) {
        this.variant = variant;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Any variant other than 0–5, negative values included, reaches the default branch. That
        // branch renders the same label as case 5 with a different string resource and
        // DelegatingAction variant 7.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming Integer is unboxed, so a non-Integer still throws
                // ClassCastException, but its value is dropped and the flags passed on come from
                // E(1).
                int changedFlags = n0.b_2.E(1);
                ChatButtonsKt.chatIconButton(this.onClick, composer, changedFlags);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = n0.b_2.E(1);
                ChatButtonsKt.whiteIconButton(this.onClick, composer, changedFlags);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = n0.b_2.E(1);
                ChatButtonsKt.themedIconButton(this.onClick, composer, changedFlags);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike cases 0–2, this branch passes E(7) rather than E(1).
                int changedFlags = n0.b_2.E(7);
                ChatButtonsKt.tintedIconButton(this.onClick, composer, changedFlags);
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                Composer composerImpl = composer;
                // Worked example: flags 3 gives P(1, true), flags 2 gives P(0, false), and flags 6
                // gives P(0, false) because 6 & 3 is 2. When P returns false, nothing is rendered
                // and S is called instead.
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Function0 callback = this.onClick;
                    boolean changed = composerImpl.changed(callback);
                    Object remembered = composerImpl.rememberedValue();
                    // A new ButtonClickCallback is built only when g reports that the callback
                    // changed or when the value from M is the k_2.a sentinel. Otherwise the
                    // earlier wrapper is passed on, so the button keeps receiving the same
                    // Function0 instance.
                    if (changed || remembered == k_2.a) {
                        remembered = new ButtonClickCallback(27, callback);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // Passes 0 as its flags, unlike cases 0–3, which pass an E value.
                    ChatButtonsKt.chatIconButton((Function0) remembered, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Modifier modifier = androidx.compose.foundation.layout.a_2.l(o_2.a, 5);
                    String stringResource = AppHelpers.getStringResource(composerImpl, 2131951790);
                    // A new LabelTheme is constructed on every pass that reaches here and is not
                    // cached like the click wrapper. Of its many arguments, only the VennTextStyle
                    // is a non-null object.
                    LabelTheme labelTheme = new VennTextStyle("regular", 14, "#000000", false, null, 1.0f, 0.0f, null, null, null).toLabelTheme();
                    Function0 callback = this.onClick;
                    boolean changed = composerImpl.changed(callback);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == k_2.a) {
                        // Uses DelegatingAction variant 6 here and 7 in the default branch. The
                        // cached wrapper is replaced only when the callback changes.
                        remembered = new DelegatingAction(6, callback);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The cached wrapper becomes the label's click handler, and the label text is
                    // the string resource looked up above.
                    LabelRenderer.LabelWithDefaults(modifier, null, 0, 0, null, stringResource, labelTheme, null, null, (Function0) remembered, null, 0, null, false, null, null, composerImpl, 6, 0, 64926);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Modifier modifier = androidx.compose.foundation.layout.a_2.l(o_2.a, 5);
                    // This body matches case 5 except for this string resource and the
                    // DelegatingAction variant.
                    String stringResource = AppHelpers.getStringResource(composerImpl, 2131953455);
                    LabelTheme labelTheme = new VennTextStyle("regular", 14, "#000000", false, null, 1.0f, 0.0f, null, null, null).toLabelTheme();
                    Function0 callback = this.onClick;
                    boolean changed = composerImpl.changed(callback);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == k_2.a) {
                        remembered = new DelegatingAction(7, callback);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    LabelRenderer.LabelWithDefaults(modifier, null, 0, 0, null, stringResource, labelTheme, null, null, (Function0) remembered, null, 0, null, false, null, null, composerImpl, 6, 0, 64926);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
