/*
 * Captures every argument of one product cell call, plus its change flags. When invoked with a
 * Composer and an int, it calls again the composable that kind picks, with exactly those
 * arguments. Kinds 0 to 4 each map to one composable, and any other value maps to
 * ProductCellSelection.select. Every branch returns Unit, and the instance holds only final
 * fields, so it can be invoked repeatedly with the same result inputs.
 */
package app.product;

import app.compose.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.border.BorderKt;
import app.productcell4.ProductCellRendererKt;
import app.productcell5.ProductCellSelection;
import app.productcell6.ProductCellPanelKt;

import com.dorravex.model.shared.ScreenOrigin;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.plp.ProductCellTheme;
import com.dorravex.model.theme.product.ProductCellOptions;

import io.channel.com.bumptech.glide.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import product.cell.ProductCellComponentsKt;

// Recomposes one of the product cell variants, chosen by kind.
public final class ProductCellRenderer implements Function2 {
  public final int kind;
  public final Modifier modifier;
  public final ProductState productState;
  public final ProductCellOptions cellOptions;
  public final ProductCellTheme cellTheme;
  public final ScreenOrigin origin;
  public final Function1 onClick;
  public final Function1 onLongClick;
  /**
   * Flags recorded at the original call. Each invocation passes them on with the lowest bit forced
   * on.
   */
  public final int changed;

  /**
   * kind comes last in the parameters but selects the target; the seven cell arguments pass
   * through untouched.
   */
  public ProductCellRenderer(Modifier modifier, ProductState productState, ProductCellOptions cellOptions, ProductCellTheme cellTheme, ScreenOrigin origin, Function1 onClick, Function1 onLongClick, int changed, int kind) {
    this.kind = kind;
    this.modifier = modifier;
    this.productState = productState;
    this.cellOptions = cellOptions;
    this.cellTheme = cellTheme;
    this.origin = origin;
    this.onClick = onClick;
    this.onLongClick = onLongClick;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    switch (kind) {
      case 0:
        var composer = (Composer) value;
        ((Integer) continuation).getClass();
        // The cast throws unless the second argument is an Integer, and its value is otherwise
        // ignored. Only the stored flags feed changedFlags: with changed 4, the composable
        // receives changedFlags(5).
        int newChanged$iv = ComposeUtils.changedFlags(this.changed | 1);
        c_2.c(modifier, productState, cellOptions, cellTheme, origin, onClick, onLongClick, composer, newChanged$iv);
        return Unit.INSTANCE;

      case 1:
        var composer2 = (Composer) value;
        ((Integer) continuation).getClass();
        // Same flag handling as kind 0; only the target differs.
        int newChanged$iv2 = ComposeUtils.changedFlags(this.changed | 1);
        ProductCellRendererKt.renderProductCell(modifier, productState, cellOptions, cellTheme, origin, onClick, onLongClick, composer2, newChanged$iv2);
        return Unit.INSTANCE;

      case 2:
        var composer3 = (Composer) value;
        ((Integer) continuation).getClass();
        int newChanged$iv3 = ComposeUtils.changedFlags(this.changed | 1);
        BorderKt.border(modifier, productState, cellOptions, cellTheme, origin, onClick, onLongClick, composer3, newChanged$iv3);
        return Unit.INSTANCE;

      case 3:
        var composer4 = (Composer) value;
        ((Integer) continuation).getClass();
        int newChanged$iv4 = ComposeUtils.changedFlags(this.changed | 1);
        ProductCellComponentsKt.ProductCard(modifier, productState, cellOptions, cellTheme, origin, onClick, onLongClick, composer4, newChanged$iv4);
        return Unit.INSTANCE;

      case 4:
        var composer5 = (Composer) value;
        ((Integer) continuation).getClass();
        int newChanged$iv5 = ComposeUtils.changedFlags(this.changed | 1);
        ProductCellPanelKt.ProductCellPanel(modifier, productState, cellOptions, cellTheme, origin, onClick, onLongClick, composer5, newChanged$iv5);
        return Unit.INSTANCE;

      // Reached for kind 5 and for any value outside 0 to 4.
      default:
        var composer6 = (Composer) value;
        ((Integer) continuation).getClass();
        int newChanged$iv6 = ComposeUtils.changedFlags(this.changed | 1);
        ProductCellSelection.select(modifier, productState, cellOptions, cellTheme, origin, onClick, onLongClick, composer6, newChanged$iv6);
        return Unit.INSTANCE;
    }
  }
}
