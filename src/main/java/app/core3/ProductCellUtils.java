/*
 * Java access to the product cell's composables for decompiled callers that hold their Composer
 * (CornerTagLambda): each method calls the compiled composable with exactly the given composer
 * and change flags.
 */
package app.core3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.product.tags.ProductCornerTagKt;

import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.product.CornerTag;

public final class ProductCellUtils {
    private ProductCellUtils() {
    }

    /** The product's corner tag [tag] (ProductCornerTag) placed by [modifier]. */
    public static void cornerTagGate(Modifier modifier, CornerTag tag, ProductState state, Composer composer, int changed) {
        ProductCornerTagKt.ProductCornerTag(modifier, tag, state, composer, changed, 0);
    }

    /** The corner tag's label (CornerTagLabel) placed by [modifier], for any product. */
    public static void CornerTagContent(Modifier modifier, CornerTag tag, Composer composer, int changed) {
        app.product.tags.CornerTagLabelKt.CornerTagLabel(modifier, tag, composer, changed, 0);
    }
}
