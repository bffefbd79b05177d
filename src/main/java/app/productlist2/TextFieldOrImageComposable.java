/*
 * Captures the arguments of one of two composables, a super image or a date field, and replays the
 * call with the composer given to invoke. Each constructor fixes caseIndex. The shared fields are
 * typed Object so that one set of slots can hold either call's values, and invoke casts them back
 * to the types that constructor stored.
 */
package app.productlist2;

import app.ui.helpers2.UiHelpers;
import app.ui.superimage.ClickableModifier;

import com.dorravex.model.config.Customer;
import com.dorravex.model.shared.ScreenOrigin;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.base.LabelTheme;
import com.dorravex.model.theme.basket.TextFieldTheme;
import com.dorravex.model.theme.plp.super_cell.SuperImageView;
import com.dorravex.model.theme.product.ProductCardOrientation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class TextFieldOrImageComposable implements Function2 {

    // 0 renders the super image, 1 renders the date field.
    public final int caseIndex;
    public final Object $modifier;
    public final Object $item;
    /**
     * Along with the Function1 field, this is the only captured value that keeps the same meaning
     * in both cases. Each case passes it in a different argument position.
     */
    public final boolean $displayTQualityBadge;
    public final Object $label;
    public final Object $description;
    public final Object $being3DEnabled;
    public final Object $lineHeight;
    public final Object $showNotificationRow;
    public final Object $slotListItemSize;
    public final Function1 $muTextFieldLabelColor;
    public final int $$changed;

    /**
     * In the date-field form, values land in slots named for the other case: $being3DEnabled holds
     * a LabelTheme and $lineHeight holds a Boolean. The default branch reads them back in this
     * order.
     */
    public TextFieldOrImageComposable(String $modifier, TextFieldTheme $item, boolean $displayTQualityBadge, String $label, String $description, LabelTheme $being3DEnabled, Boolean $lineHeight, String $showNotificationRow, String $slotListItemSize, Function1 $muTextFieldLabelColor, int changedFlags, int $$changed) {
        this.caseIndex = 1;
        this.$modifier = $modifier;
        this.$item = $item;
        this.$displayTQualityBadge = $displayTQualityBadge;
        this.$label = $label;
        this.$description = $description;
        this.$being3DEnabled = $being3DEnabled;
        this.$lineHeight = $lineHeight;
        this.$showNotificationRow = $showNotificationRow;
        this.$slotListItemSize = $slotListItemSize;
        this.$muTextFieldLabelColor = $muTextFieldLabelColor;
        this.$$changed = $$changed;
    }

    /**
     * In the super-image form, $label holds the SuperImageView, $description the ScreenOrigin and
     * $lineHeight the Customer. Case 0 casts each one back, so storing a different type here fails
     * only at invoke time, with a ClassCastException.
     */
    public TextFieldOrImageComposable(Modifier $modifier, ProductState $item, SuperImageView $label, ScreenOrigin $description, ProductCardOrientation $being3DEnabled, Customer $lineHeight, boolean $displayTQualityBadge, Function1 $muTextFieldLabelColor, Function1 $showNotificationRow, Function1 $slotListItemSize, int $$changed) {
        this.caseIndex = 0;
        this.$modifier = $modifier;
        this.$item = $item;
        this.$label = $label;
        this.$description = $description;
        this.$being3DEnabled = $being3DEnabled;
        this.$lineHeight = $lineHeight;
        this.$displayTQualityBadge = $displayTQualityBadge;
        this.$muTextFieldLabelColor = $muTextFieldLabelColor;
        this.$showNotificationRow = $showNotificationRow;
        this.$slotListItemSize = $slotListItemSize;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (caseIndex) {
            case 0: {
                // The captured $$changed gets bit 0 set before n0.b_2.E, so 8 becomes 9, and the
                // result goes in the last position.
                ClickableModifier.SuperImage((Modifier) $modifier, (ProductState) $item, (SuperImageView) $label, (ScreenOrigin) $description, (ProductCardOrientation) $being3DEnabled, (Customer) $lineHeight, $displayTQualityBadge, $muTextFieldLabelColor, (Function1) $showNotificationRow, (Function1) $slotListItemSize, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                // Unlike case 0, n0.b_2.E receives the constant 1, and the stored $$changed is
                // passed unmodified as the final argument.
                UiHelpers.DateField((String) $modifier, (TextFieldTheme) $item, $displayTQualityBadge, (String) $label, (String) $description, (LabelTheme) $being3DEnabled, (Boolean) $lineHeight, (String) $showNotificationRow, (String) $slotListItemSize, $muTextFieldLabelColor, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), $$changed);
                return Unit.INSTANCE;
            }
        }
    }
    
}
