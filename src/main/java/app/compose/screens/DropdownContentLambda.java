/*
 * Holds the arguments of one of three dropdown composables so they can be replayed later as a
 * function of a composer and an int. The constructor chosen fixes variant, and invoke switches on
 * it to call ComposeComponents.dropdownField (0), dropdown (1) or dropdownWithLabel (2). The
 * fields are shared slots: extra holds a v0.c_2, a String or a DropdownLabelLambda, and flags
 * holds a long whose meaning depends on the constructor. Each branch therefore casts extra back to
 * the type its constructor stored.
 */
package app.compose.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.Modifier;

import com.dorravex.model.theme.base.DropdownTheme;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DropdownContentLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final DropdownTheme theme;
    public final Function1 onSelected;
    public final List items;
    public final Function1 onItemClick;
    public final int selectedIndex;
    /**
     * Typed Object because it carries itemsSlot for variant 0, itemFactory for variant 1 and
     * dropdownLabel for variant 2; the casts in invoke rely on variant matching the constructor
     * that filled it.
     */
    public final Object extra;
    /**
     * Holds itemHeight, index or height from the matching constructor; each branch forwards it in
     * a different argument position.
     */
    public final long flags;
    public final int changedFlags;

    /**
     * Variant 0: onLabel is stored in onItemClick and itemsSlot in extra, both for dropdownField.
     */
    public DropdownContentLambda(Modifier modifier, DropdownTheme style, Function1<Object, Object> onSelected, List<?> items, int selectedIndex, long itemHeight, Function1<Object, Object> onLabel, ComposableLambda itemsSlot, int changed) {
        this.variant = 0;
        this.modifier = modifier;
        this.theme = style;
        this.onSelected = onSelected;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.flags = itemHeight;
        this.onItemClick = onLabel;
        this.extra = itemsSlot;
        this.changedFlags = changed;
    }

    public DropdownContentLambda(Modifier modifier, DropdownTheme style, Function1<Object, Object> onSelected, List<?> items, int selectedIndex, Function1<Object, Object> onItemClick, AnnotatedString dropdownLabel, long height, int changed) {
        this.variant = 2;
        this.modifier = modifier;
        this.theme = style;
        this.onSelected = onSelected;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onItemClick = onItemClick;
        this.extra = dropdownLabel;
        this.flags = height;
        this.changedFlags = changed;
    }

    /**
     * Variant 1 takes an ArrayList, so the cast in case 1 of invoke holds; spacingDp is stored in
     * onItemClick and itemFactory in extra.
     */
    public DropdownContentLambda(Modifier modifier, DropdownTheme style, Function1<Object, Object> onSelected, ArrayList<String> items, Function1<Object, Object> spacingDp, int selectedIndex, String itemFactory, long index, int changed) {
        this.variant = 1;
        this.modifier = modifier;
        this.theme = style;
        this.onSelected = onSelected;
        this.items = items;
        this.onItemClick = spacingDp;
        this.selectedIndex = selectedIndex;
        this.extra = itemFactory;
        this.flags = index;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                int changedFlags;
                ComposableLambda itemsSlot = (ComposableLambda) this.extra;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Sets the low bit of the stored flags before passing them through ComposeUtils.E;
                // a stored 6, for example, becomes 7.
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComposeComponents.dropdownField(
                        this.modifier,
                        this.theme,
                        this.onSelected,
                        this.items,
                        this.selectedIndex,
                        this.flags,
                        this.onItemClick,
                        (Function2) itemsSlot,
                        composer,
                        changedFlags
                );
                return Unit.INSTANCE;
            case 1:
                ArrayList<String> items = (ArrayList<String>) this.items;
                String str = (String) this.extra;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComposeComponents.dropdown(
                        this.modifier,
                        this.theme,
                        this.onSelected,
                        items,
                        this.onItemClick,
                        this.selectedIndex,
                        str,
                        this.flags,
                        composer2,
                        changedFlags
                );
                return Unit.INSTANCE;
            default:
                AnnotatedString dropdownLabel = (AnnotatedString) this.extra;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComposeComponents.dropdownWithLabel(
                        this.modifier,
                        this.theme,
                        this.onSelected,
                        this.items,
                        this.selectedIndex,
                        this.onItemClick,
                        dropdownLabel,
                        this.flags,
                        composer3,
                        changedFlags
                );
                return Unit.INSTANCE;
        }
    }
}
