/*
 * Keeps the full argument set of one ProductListContent call so that Compose can run the same call
 * again from a Composer. The constructor takes 28 values plus four change masks and stores each
 * one in a field. invoke forwards them in constructor order, followed by the Composer and the
 * masks. The first three masks pass through updateChangedFlags, the first with bit 0 set to force
 * recomposition. The fourth mask is passed as stored. Two Modifiers are held, store and
 * headerModifier, and their positions must not be swapped.
 */
package app.startup2;

import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.compose.screens.SwipeToRevealOptions;
import app.productlist.EditorialPagination;

import com.dorravex.model.config.Customer;
import com.dorravex.model.shared.ScreenOrigin;
import com.dorravex.model.theme.VennStyles;
import com.dorravex.model.theme.plp.CustomColumnSizeButtonTheme;
import com.dorravex.model.theme.product.ProductCardOrientation;
import com.dorravex.model.theme.product.ProductCellOptions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ColumnSizeRenderer implements Function2 {
	public final int changedBits;
	public final int changedBits1;
	public final int changedBits2;
	/**
	 * Fourth change mask, forwarded without passing through updateChangedFlags.
	 */
	public final int changedBits3;
	public final CustomColumnSizeButtonTheme columnSizeTheme;
	public final ProductCellOptions cellOptions;
	public final ProductCardOrientation orientation;
	public final Orientation layoutDirection;
	/**
	 * Boolean forwarded as the second argument.
	 */
	public final boolean isCompact;
	public final Customer customer;
	public final EditorialPagination pagination;
	public final List items;
	public final androidx.paging.compose.LazyPagingItems listScope;
	public final Function2 onAction;
	public final Function1 onTap;
	public final Function1 onLongPress;
	public final Function1 onSwipe;
	public final Function2 onMedia;
	public final Function1 onVariant;
	public final Function2 onDetails;
	public final Function2 onFooter;
	public final Function0 onHeaderTap;
	public final Function1 onItemBind;
	public final Function1 onItemClick;
	public final Function1 onItemLongClick;
	public final Function1 onItemVisible;
	public final ScreenOrigin origin;
	/**
	 * The leading Modifier argument.
	 */
	public final Modifier store;
	public final SwipeToRevealOptions swipeOptions;
	public final VennStyles styles;
	/**
	 * Boolean forwarded just before headerModifier.
	 */
	public final boolean showHeader;
	/**
	 * Second Modifier, forwarded as the thirteenth argument after showHeader.
	 */
	public final Modifier headerModifier;

	/**
	 * Many neighbouring parameters share a type (several Function1, Function2 and two booleans),
	 * so reordering here or in invoke would compile yet pass callbacks to the wrong slots.
	 */
	public ColumnSizeRenderer(
			final Modifier store,
			final boolean isCompact,
			final ScreenOrigin origin,
			final SwipeToRevealOptions swipeOptions,
			final androidx.paging.compose.LazyPagingItems listScope,
			final List items,
			final ProductCardOrientation orientation,
			final Orientation layoutDirection,
			final VennStyles styles,
			final CustomColumnSizeButtonTheme columnSizeTheme,
			final ProductCellOptions cellOptions,
			final boolean showHeader,
			final Modifier headerModifier,
			final EditorialPagination pagination,
			final Customer customer,
			final Function2 onAction,
			final Function1 onTap,
			final Function1 onLongPress,
			final Function1 onSwipe,
			final Function2 onMedia,
			final Function1 onVariant,
			final Function2 onDetails,
			final Function2 onFooter,
			final Function0 onHeaderTap,
			final Function1 onItemBind,
			final Function1 onItemClick,
			final Function1 onItemLongClick,
			final Function1 onItemVisible,
			final int changedBits,
			final int changedBits1,
			final int changedBits2,
			final int changedBits3) {
		this.store = store;
		this.isCompact = isCompact;
		this.origin = origin;
		this.swipeOptions = swipeOptions;
		this.listScope = listScope;
		this.items = items;
		this.orientation = orientation;
		this.layoutDirection = layoutDirection;
		this.styles = styles;
		this.columnSizeTheme = columnSizeTheme;
		this.cellOptions = cellOptions;
		this.showHeader = showHeader;
		this.headerModifier = headerModifier;
		this.pagination = pagination;
		this.customer = customer;
		this.onAction = onAction;
		this.onTap = onTap;
		this.onLongPress = onLongPress;
		this.onSwipe = onSwipe;
		this.onMedia = onMedia;
		this.onVariant = onVariant;
		this.onDetails = onDetails;
		this.onFooter = onFooter;
		this.onHeaderTap = onHeaderTap;
		this.onItemBind = onItemBind;
		this.onItemClick = onItemClick;
		this.onItemLongClick = onItemLongClick;
		this.onItemVisible = onItemVisible;
		this.changedBits = changedBits;
		this.changedBits1 = changedBits1;
		this.changedBits2 = changedBits2;
		this.changedBits3 = changedBits3;
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		((Integer) obj2).intValue();
		ProductListContentKt.ProductListContent(
				this.store,
				this.isCompact,
				this.origin,
				this.swipeOptions,
				this.listScope,
				this.items,
				this.orientation,
				this.layoutDirection,
				this.styles,
				this.columnSizeTheme,
				this.cellOptions,
				this.showHeader,
				this.headerModifier,
				this.pagination,
				this.customer,
				this.onAction,
				this.onTap,
				this.onLongPress,
				this.onSwipe,
				this.onMedia,
				this.onVariant,
				this.onDetails,
				this.onFooter,
				this.onHeaderTap,
				this.onItemBind,
				this.onItemClick,
				this.onItemLongClick,
				this.onItemVisible,
				(Composer) obj,
				RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1),
				RecomposeScopeImplKt.updateChangedFlags(this.changedBits1),
				RecomposeScopeImplKt.updateChangedFlags(this.changedBits2),
				this.changedBits3);
		return Unit.INSTANCE;
	}
}
