/*
 * Holds the arguments of one ProductListLayout call so that Compose can replay it later on a given
 * Composer. The constructor takes 23 values and three change masks. invoke passes them on in
 * constructor order, ignoring the value of its Integer argument. All three masks go through
 * updateChangedFlags, and the first also gets bit 0 set so the replay recomposes rather than
 * skips. Because the field declarations list the values in a different order, the constructor and
 * invoke are the only places where the argument order is defined.
 */
package app.startup2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.productlist.EditorialPagination;

import com.dorravex.model.config.Customer;
import com.dorravex.model.shared.ScreenOrigin;
import com.dorravex.model.theme.VennStyles;
import com.dorravex.model.theme.plp.CustomColumnSizeButtonTheme;
import com.dorravex.model.theme.plp.ProductCellTheme;
import com.dorravex.model.theme.product.ProductCardOrientation;
import com.dorravex.model.theme.product.ProductCellOptions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductGridRenderer implements Function2 {
	/**
	 * First change mask; replay adds bit 0 before normalising it.
	 */
	public final int changedBits;
	public final int changedBits1;
	public final int changedBits2;
	public final CustomColumnSizeButtonTheme columnSizeTheme;
	public final ProductCellOptions cellOptions;
	public final ProductCardOrientation orientation;
	public final Customer customer;
	public final EditorialPagination pagination;
	/**
	 * Boolean forwarded between onVariant and onDetails.
	 */
	public final boolean showHeader;
	public final List items;
	public final androidx.paging.compose.LazyPagingItems listScope;
	public final Function2 onAction;
	public final Function1 onTap;
	public final Function1 onLongPress;
	public final Function1 onSwipe;
	public final Function2 onMedia;
	public final Function1 onVariant;
	public final Function2 onDetails;
	public final Function0 onHeaderTap;
	public final Function1 onItemBind;
	public final Function1 onItemClick;
	public final ScreenOrigin origin;
	public final ProductCellTheme cellTheme;
	/**
	 * Integer forwarded as the second argument, right after the Modifier.
	 */
	public final int columnCount;
	/**
	 * The Modifier forwarded first.
	 */
	public final Modifier store;
	public final VennStyles styles;

	/**
	 * Arguments of the same type sit next to each other (Function1 callbacks, Function2
	 * callbacks), so keeping this order identical to ProductListLayout's is what keeps each
	 * callback in its intended slot.
	 */
	public ProductGridRenderer(
			final Modifier store,
			final int columnCount,
			final androidx.paging.compose.LazyPagingItems listScope,
			final List items,
			final ProductCardOrientation orientation,
			final VennStyles styles,
			final ProductCellTheme cellTheme,
			final ProductCellOptions cellOptions,
			final ScreenOrigin origin,
			final CustomColumnSizeButtonTheme columnSizeTheme,
			final EditorialPagination pagination,
			final Customer customer,
			final Function2 onAction,
			final Function1 onTap,
			final Function1 onLongPress,
			final Function1 onSwipe,
			final Function2 onMedia,
			final Function1 onVariant,
			final boolean showHeader,
			final Function2 onDetails,
			final Function0 onHeaderTap,
			final Function1 onItemBind,
			final Function1 onItemClick,
			final int changedBits,
			final int changedBits1,
			final int changedBits2) {
		this.store = store;
		this.columnCount = columnCount;
		this.listScope = listScope;
		this.items = items;
		this.orientation = orientation;
		this.styles = styles;
		this.cellTheme = cellTheme;
		this.cellOptions = cellOptions;
		this.origin = origin;
		this.columnSizeTheme = columnSizeTheme;
		this.pagination = pagination;
		this.customer = customer;
		this.onAction = onAction;
		this.onTap = onTap;
		this.onLongPress = onLongPress;
		this.onSwipe = onSwipe;
		this.onMedia = onMedia;
		this.onVariant = onVariant;
		this.showHeader = showHeader;
		this.onDetails = onDetails;
		this.onHeaderTap = onHeaderTap;
		this.onItemBind = onItemBind;
		this.onItemClick = onItemClick;
		this.changedBits = changedBits;
		this.changedBits1 = changedBits1;
		this.changedBits2 = changedBits2;
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		((Integer) obj2).intValue();
		ProductListContentKt.ProductListLayout(
				this.store,
				this.columnCount,
				this.listScope,
				this.items,
				this.orientation,
				this.styles,
				this.cellTheme,
				this.cellOptions,
				this.origin,
				this.columnSizeTheme,
				this.pagination,
				this.customer,
				this.onAction,
				this.onTap,
				this.onLongPress,
				this.onSwipe,
				this.onMedia,
				this.onVariant,
				this.showHeader,
				this.onDetails,
				this.onHeaderTap,
				this.onItemBind,
				this.onItemClick,
				(Composer) obj,
				RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1),
				RecomposeScopeImplKt.updateChangedFlags(this.changedBits1),
				RecomposeScopeImplKt.updateChangedFlags(this.changedBits2));
		// Unit is returned because the layout call's only effect is on the composition.
		return Unit.INSTANCE;
	}
}
