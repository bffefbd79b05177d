/*
 * The theme padding step under the name the decompiled app.productcell4.ProductImageContent imports
 * (modifiers.ModifierExtensions.withPadding).
 */
package spacing;

import androidx.compose.ui.Modifier;

import com.dorravex.model.theme.base.Padding;

public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    /** modifier padded by the theme's padding (null adds none). */
    public static Modifier withPadding(Modifier modifier, Padding padding) {
        return modifiers.ModifierExtensions.withPadding(modifier, padding);
    }
}
