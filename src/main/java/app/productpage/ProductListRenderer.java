/*
 * Draws one of two CTA button layouts from the same stored modifier, product list, ProductState
 * and three callbacks, choosing by id when invoked with a composer. id 0 draws
 * ProductPageScreen.CtaButtonsLayout; every other value draws CtaButtonsContent.
 */
package app.productpage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorravex.model.shared.product.ProductState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductListRenderer implements Function2 {
    // ── Data ──────────────────────────────────────────────────────────────
    public final Modifier modifier;
    /**
     * Filled from the aleternativeProducts constructor argument.
     */
    public final List items;
    public final ProductState state;

    // ── Callbacks ─────────────────────────────────────────────────────────
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;

    /**
     * Filled from the onFavoriteToggle constructor argument and passed sixth to either layout.
     */
    public final Function1 onDismiss;

    // ── Composition ───────────────────────────────────────────────────────
    public final int changedFlags;
    // Selects which layout is rendered.
    public final int id;

    public ProductListRenderer(
            final Modifier modifier,
            final List aleternativeProducts,
            final ProductState state,
            final Function1 onItemClick,
            final Function1 onItemLongClick,
            final Function1 onFavoriteToggle,
            final int $changed,
            final int id
                 ) {
        this.id = id;
        this.modifier = modifier;
        this.items = aleternativeProducts;
        this.state = state;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onDismiss = onFavoriteToggle;
        this.changedFlags = $changed;
    }

    @Override
    public final Object invoke(Object object, Object integer) {
        Composer composer = (Composer) object;
        // The lowest bit is forced on before n0.b_2.E, so flags of 6 become 7 and flags of 7 stay
        // 7.
        int i10 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Only id 0 picks CtaButtonsLayout; ids 1, 2 or -1 all reach the default branch, so a new
        // layout needs its own case before default.
        switch (this.id) {
            case 0:
                ProductPageScreen.CtaButtonsLayout(
                        this.modifier,
                        this.items,
                        this.state,
                        this.onItemClick,
                        this.onItemLongClick,
                        this.onDismiss,
                        composer,
                        i10
                );
                return Unit.INSTANCE;
            default:
                ProductPageScreen.CtaButtonsContent(
                        this.modifier,
                        this.items,
                        this.state,
                        this.onItemClick,
                        this.onItemLongClick,
                        this.onDismiss,
                        composer,
                        i10
                );
                return Unit.INSTANCE;
        }
    }
}
