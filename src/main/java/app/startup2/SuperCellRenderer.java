/*
 * Stores all the inputs of one SuperCellProductCard call so that Compose can replay it with the
 * same values, given a Composer and an unused Integer. invoke forwards the fields in constructor
 * order and adds three change masks. The first two masks go through updateChangedFlags, the first
 * with bit 0 forced on. The third mask is passed exactly as it was stored.
 */
package app.startup2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorravex.model.config.Customer;
import com.dorravex.model.shared.ScreenOrigin;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.VennStyles;
import com.dorravex.model.theme.plp.ProductCellTheme;
import com.dorravex.model.theme.plp.SuperCellTheme;
import com.dorravex.model.theme.product.ProductCardOrientation;
import com.dorravex.model.theme.product.ProductCellOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SuperCellRenderer implements Function2 {
	public final int changedBits;
	public final int changedBits1;
	public final int changedBits2;
	public final ProductCellTheme cellTheme;
	public final ProductCellOptions cellOptions;
	public final ProductCardOrientation orientation;
	public final Customer customer;
	/**
	 * Boolean forwarded as the ninth argument, between origin and superCellTheme.
	 */
	public final boolean isFeatured;
	public final Function2 onAction;
	public final Function1 onTap;
	public final Function1 onLongPress;
	public final Function1 onSwipe;
	public final Function2 onMedia;
	public final Function1 onVariant;
	public final Function1 onDetails;
	public final Function1 onFooter;
	/**
	 * Index forwarded unchanged as the third argument.
	 */
	public final int position;
	public final ProductState product;
	public final ScreenOrigin origin;
	/**
	 * The Modifier that leads the argument list.
	 */
	public final Modifier store;
	public final SuperCellTheme superCellTheme;
	public final VennStyles styles;

	/**
	 * The parameter order here is the order invoke forwards, so it must match
	 * SuperCellProductCard. Note that it differs from the field order above.
	 */
	public SuperCellRenderer(
			final Modifier store,
			final VennStyles styles,
			final int position,
			final ProductCardOrientation orientation,
			final ProductState product,
			final ProductCellOptions cellOptions,
			final ProductCellTheme cellTheme,
			final ScreenOrigin origin,
			final boolean isFeatured,
			final SuperCellTheme superCellTheme,
			final Customer customer,
			final Function2 onAction,
			final Function1 onTap,
			final Function1 onLongPress,
			final Function1 onSwipe,
			final Function2 onMedia,
			final Function1 onVariant,
			final Function1 onDetails,
			final Function1 onFooter,
			final int changedBits,
			final int changedBits1,
			final int changedBits2) {
		this.store = store;
		this.styles = styles;
		this.position = position;
		this.orientation = orientation;
		this.product = product;
		this.cellOptions = cellOptions;
		this.cellTheme = cellTheme;
		this.origin = origin;
		this.isFeatured = isFeatured;
		this.superCellTheme = superCellTheme;
		this.customer = customer;
		this.onAction = onAction;
		this.onTap = onTap;
		this.onLongPress = onLongPress;
		this.onSwipe = onSwipe;
		this.onMedia = onMedia;
		this.onVariant = onVariant;
		this.onDetails = onDetails;
		this.onFooter = onFooter;
		this.changedBits = changedBits;
		this.changedBits1 = changedBits1;
		this.changedBits2 = changedBits2;
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		((Integer) obj2).intValue();
		ProductListContentKt.SuperCellProductCard(
				this.store,
				this.styles,
				this.position,
				this.orientation,
				this.product,
				this.cellOptions,
				this.cellTheme,
				this.origin,
				this.isFeatured,
				this.superCellTheme,
				this.customer,
				this.onAction,
				this.onTap,
				this.onLongPress,
				this.onSwipe,
				this.onMedia,
				this.onVariant,
				this.onDetails,
				this.onFooter,
				(Composer) obj,
				RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1),
				RecomposeScopeImplKt.updateChangedFlags(this.changedBits1),
				this.changedBits2);
		return Unit.INSTANCE;
	}
}
