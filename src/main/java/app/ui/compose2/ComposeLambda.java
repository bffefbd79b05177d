/*
 * Bundles the arguments of one of several composables into a Function2; when invoked with a
 * Composer and an Integer, it calls the target chosen by kind. The fields are untyped slots, four
 * Object values and two ints, whose meaning depends on kind. invoke casts them back to the types
 * each target expects, so a slot holding the wrong type throws ClassCastException only when invoke
 * runs. Kinds 0 to 2 compute flags locally and return Unit, while the rest forward the raw ints
 * and the caller's Integer and return whatever the target returns.
 */
package app.ui.compose2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorravex.model.config.ModuleConfig;
import com.dorravex.model.vlayout.VFixedWidthButton;

import filters.UiHelpers;

import intercomlambdas.FooterNoticeKt;
import intercomlambdas.GifGridKt;
import intercomlambdas.MergedConversationRowKt;
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import intercomlambdas.HelpCenterCollectionDetailsScreenKt;
import io.intercom.android.sdk.ui.preview.model.PreviewUiState;
import intercomlambdas.PreviewBottomBarKt;
import io.intercom.android.sdk.ui.theme.IntercomColors;
import intercomlambdas.IntercomThemeKt;
import io.intercom.android.sdk.ui.theme.IntercomTypography;

import java.util.List;

import app.ui.modules.ExpandingListsKt;

import androidx.compose.material3.Shapes;

import androidx.compose.runtime.Composer;

import app.shop.ShopViewState;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    /**
     * Values 0 to 8 select a specific target; any other value falls through to the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * For kinds 0 and 1 this holds the changed flags; for kind 2 it holds maxColumns instead.
     */
    public final int firstInt;
    /**
     * Holds the defaults for kinds 0 and 1, but the changed flags for kind 2, which invoke ORs
     * with 1 in that case.
     */
    public final int secondInt;

    /**
     * General form: the caller chooses kind and must fill the slots in the order that kind's
     * branch in invoke reads and casts them.
     */
    public ComposeLambda(Object first, Object second, Object third, Object fourth, int firstInt, int secondInt, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    public ComposeLambda(Modifier modifier, VFixedWidthButton button, int maxColumns, ModuleConfig moduleConfig, Function0 onItemClick, int defaults) {
        this.kind = 2;
        this.first = modifier;
        this.second = button;
        // maxColumns goes to firstInt and defaults to secondInt, the reverse of kinds 0 and 1,
        // which matches how case 2 reads them.
        this.firstInt = maxColumns;
        this.third = moduleConfig;
        this.fourth = onItemClick;
        this.secondInt = defaults;
    }

    public ComposeLambda(Modifier modifier, String label, String description, Function1 onSkip, int changed, int defaults) {
        this.kind = 6;
        this.first = modifier;
        this.second = label;
        // description is stored in fourth and onSkip in third. Case 6 reads them back crosswise,
        // so the target still receives label, description and onSkip in that order.
        this.fourth = description;
        this.third = onSkip;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Modifier modifier2 = (Modifier) this.first;
                ShopViewState shopViewState = (ShopViewState) this.second;
                Function1 function1 = (Function1) this.third;
                Function2 function2 = (Function2) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Example: firstInt 2 becomes 3 before updateChangedFlags, secondInt passes
                // straight through, and the Integer argument is only type-checked.
                ListComposables.renderSplitLayout(modifier2, shopViewState, function1, function2, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 1:
                Modifier modifier = (Modifier) this.first;
                String str = (String) this.second;
                Function0 function0 = (Function0) this.third;
                Function0 function02 = (Function0) this.fourth;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                UiHelpers.FilterActionButtons(modifier, str, function0, function02, composer2, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 2:
                Modifier modifier3 = (Modifier) this.first;
                VFixedWidthButton vFixedWidthButton = (VFixedWidthButton) this.second;
                ModuleConfig moduleConfig = (ModuleConfig) this.third;
                Function0 function03 = (Function0) this.fourth;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Only this one flags value reaches renderFixedWidthButton; firstInt in this
                // branch is maxColumns, not a flag.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                ExpandingListsKt.renderFixedWidthButton(modifier3, vFixedWidthButton, this.firstInt, moduleConfig, function03, composer3, flags);
                return Unit.INSTANCE;
            case 3:
                // From here on there is no local flag adjustment: firstInt, secondInt and the
                // caller's unboxed Integer are forwarded as given, and the target's result is
                // returned instead of Unit.
                return FooterNoticeKt.g((Modifier) this.first, (String) this.second, (List) this.third, (Function0) this.fourth, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return FooterNoticeKt.c((Modifier) this.first, (String) this.second, (String) this.third, (List) this.fourth, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return GifGridKt.c((Modifier) this.first, (List) this.second, (Function1) this.third, (Function1) this.fourth, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return MergedConversationRowKt.d((Modifier) this.first, (String) this.second, (String) this.fourth, (Function1) this.third, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return HelpCenterCollectionDetailsScreenKt.a((HelpCenterViewModel) this.first, (String) this.second, (Function1) this.third, (Function1) this.fourth, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return PreviewBottomBarKt.a((Modifier) this.first, (PreviewUiState) this.second, (Function1) this.third, (Function0) this.fourth, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            // Catches every kind outside 0 to 8, including any value set through the general
            // constructor.
            default:
                return IntercomThemeKt.b((IntercomColors) this.first, (IntercomTypography) this.second, (Shapes) this.third, (Function2) this.fourth, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
