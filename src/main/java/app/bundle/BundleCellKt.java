/*
 * The Java name under which the bundle's restart lambda (ComposableLambda, kind 0) calls the
 * bundle slot cell of BundleCellKt.kt (compiled as BundleCellKtKt): same arguments.
 */
package app.bundle;

import androidx.compose.runtime.Composer;

import com.dorravex.model.api.product.ProductBundleItemState;
import com.dorravex.model.config.BundleCellTheme;

import kotlin.jvm.functions.Function1;

public final class BundleCellKt {
    private BundleCellKt() {}

    public static void BundleCell(int index, ProductBundleItemState state, boolean isSelected, BundleCellTheme theme,
            Function1 onBoxClicked, Function1 onRemoveClicked, Composer composer, int changed) {
        BundleCellKtKt.BundleCell(index, state, isSelected, theme, onBoxClicked, onRemoveClicked, composer, changed);
    }
}
