/*
 * Captures every argument of one SwipeToRevealProductCard call so that Compose can replay the call
 * later with the same inputs. invoke is called with a Composer and an Integer. It forwards the
 * stored fields, in constructor order, with the Composer and three recalculated change masks. The
 * masks are split over three ints because each int carries change bits for only a limited number
 * of parameters.
 */
package app.startup2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorravex.model.config.Customer;
import com.dorravex.model.shared.ScreenOrigin;
import com.dorravex.model.theme.VennStyles;
import com.dorravex.model.theme.plp.ProductCellTheme;
import com.dorravex.model.theme.product.ProductCardOrientation;
import com.dorravex.model.theme.product.ProductCellOptions;

import app.compose.screens.SwipeToRevealOptions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductCellRenderer implements Function2 {
	/**
	 * First Compose change mask from the caller; replay forces its low bit on.
	 */
	public final int changedBits;
	public final int changedBits1;
	public final int changedBits2;
	public final ProductCellTheme cellTheme;
	public final ProductCellOptions cellOptions;
	public final ProductCardOrientation orientation;
	public final Customer customer;
	public final int columnCount;
	public final List items;
	public final androidx.paging.compose.LazyPagingItems listScope;
	public final Function2 onAction;
	public final Function1 onTap;
	public final Function1 onLongPress;
	public final Function1 onSwipe;
	public final Function2 onMedia;
	public final Function1 onVariant;
	public final Function1 onDetails;
	public final Function2 onFooter;
	public final Function2 onPlaceholder;
	public final Function1 onKey;
	public final ScreenOrigin origin;
	/**
	 * The Modifier forwarded as the first argument of the card call.
	 */
	public final Modifier store;
	public final SwipeToRevealOptions swipeOptions;
	public final VennStyles styles;

	/**
	 * The constructor order differs from the field declaration order. invoke forwards in
	 * constructor order, which must stay aligned with SwipeToRevealProductCard's parameter list,
	 * or arguments of the same type would silently swap.
	 */
	public ProductCellRenderer(
			final Modifier store,
			final int columnCount,
			final SwipeToRevealOptions swipeOptions,
			final androidx.paging.compose.LazyPagingItems listScope,
			final List items,
			final ProductCardOrientation orientation,
			final VennStyles styles,
			final ProductCellTheme cellTheme,
			final ProductCellOptions cellOptions,
			final ScreenOrigin origin,
			final Customer customer,
			final Function2 onAction,
			final Function1 onTap,
			final Function1 onLongPress,
			final Function1 onSwipe,
			final Function2 onMedia,
			final Function1 onVariant,
			final Function1 onDetails,
			final Function2 onFooter,
			final Function2 onPlaceholder,
			final Function1 onKey,
			final int changedBits,
			final int changedBits1,
			final int changedBits2) {
		this.store = store;
		this.columnCount = columnCount;
		this.swipeOptions = swipeOptions;
		this.listScope = listScope;
		this.items = items;
		this.orientation = orientation;
		this.styles = styles;
		this.cellTheme = cellTheme;
		this.cellOptions = cellOptions;
		this.origin = origin;
		this.customer = customer;
		this.onAction = onAction;
		this.onTap = onTap;
		this.onLongPress = onLongPress;
		this.onSwipe = onSwipe;
		this.onMedia = onMedia;
		this.onVariant = onVariant;
		this.onDetails = onDetails;
		this.onFooter = onFooter;
		this.onPlaceholder = onPlaceholder;
		this.onKey = onKey;
		this.changedBits = changedBits;
		this.changedBits1 = changedBits1;
		this.changedBits2 = changedBits2;
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		((Integer) obj2).intValue();
		// The Integer is only unboxed, so a null second argument throws, and its value plays no
		// part in the call.
		ProductListContentKt.SwipeToRevealProductCard(
				this.store,
				this.columnCount,
				this.swipeOptions,
				this.listScope,
				this.items,
				this.orientation,
				this.styles,
				this.cellTheme,
				this.cellOptions,
				this.origin,
				this.customer,
				this.onAction,
				this.onTap,
				this.onLongPress,
				this.onSwipe,
				this.onMedia,
				this.onVariant,
				this.onDetails,
				this.onFooter,
				this.onPlaceholder,
				this.onKey,
				(Composer) obj,
				RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1),
				RecomposeScopeImplKt.updateChangedFlags(this.changedBits1),
				RecomposeScopeImplKt.updateChangedFlags(this.changedBits2));
		// The card's effect is the composition itself, so nothing but Unit is returned.
		return Unit.INSTANCE;
	}
}
