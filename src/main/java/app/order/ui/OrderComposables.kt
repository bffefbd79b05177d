/*
 * Renders one order's detail screen in Jetpack Compose: an optional header with status, creation
 * date and delivery address, a scrolling list of the order's products, and an optional footer of
 * summary rows. OrderScreen stacks these pieces and passes every product callback unchanged down
 * to ProductListCells, which hands each product to the shared RestockSection cell with the ORDERS
 * origin. OrderTheme decides whether the header and footer appear and which footer rows show, in
 * what order. Prices use the decimal places from InfoConfigKey, so these composables need that
 * local, ThemeConfigLocal and ConfigLocal to be provided.
 */
package app.order.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign

import com.dorravex.model.shared.product.ProductState as Product
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.OrderState
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

import androidx.compose.ui.res.stringResource
import com.dorravex.android.R
import app.config.InfoConfigProvider as ConfigRepositoryImpl
import app.date.DateFormatUtils
import app.ui.locals.LocalConfig as ConfigLocal
import app.ui.locals.LocalInfoConfig as InfoConfigKey
import app.theme.ThemeLocals.LocalThemeConfig as ThemeConfigLocal
import app.startup2.resolveSuperCellTheme as superCellTheme
import app.ui.modifiers.applyBackgroundColor
import app.ui.border.applyBorderStyle
import app.ui.modifiers.padding
import app.helpers2.MoEngageUtils.renderProductCard as RestockSection
import app.util.formatIsoDate
import app.util.formatPrice

import labels.LabelWithDefaults

import com.dorravex.model.theme.orders.OrderFooterType
import com.dorravex.model.theme.orders.OrderFooterRowTheme

@Composable
fun OrderScreen(
    order: OrderState,
    buttonLinker: (String) -> Unit,
    theme: OrderTheme,
    customer: Customer?,
    onProductCardClicked: (Product, Int) -> Unit,
    onAddToWishlistClicked: (Product?) -> Unit,
    onAddToBasketClicked: (Product?) -> Unit,
    onSubscribeToRestockNotification: (Product) -> Unit,
    onQuantityUpdated: (product: Product, quantity: Int) -> Unit,
    onNumberPickerClicked: (Product) -> Unit
) {
    // The product list's background colour fills the whole screen, so the header and footer areas
    // get the same colour unless they set their own.
    Column(
        modifier = Modifier.fillMaxSize()
            .applyBackgroundColor(theme.productList.list.backgroundColor, RectangleShape)
    ) {
        // The header is drawn outside the LazyColumn, so it stays fixed and does not scroll with
        // the products.
        if (theme.displayHeader)
            OrderHeader(order, theme)

        // weight(1f) gives the list all the height the header and footer leave free, which keeps
        // the footer pinned at the bottom however many products there are.
        LazyColumn(modifier = Modifier.weight(1f)) {
            // The count-and-total row is the first lazy item, so it scrolls away with the
            // products.
            item { ProductListHeader(order, theme) }
            // One cell is built per ProductState in order.products; an empty list leaves only the
            // header row.
            items(order.products) { product ->
                ProductListCells(
                    product, theme,
                    customer,
                    onProductCardClicked,
                    onAddToWishlistClicked,
                    onAddToBasketClicked,
                    onSubscribeToRestockNotification,
                    onQuantityUpdated,
                    buttonLinker = buttonLinker,
                    onNumberPickerClicked = onNumberPickerClicked
                )
            }
        }
        Column(
            Modifier.fillMaxWidth()
        ) {
            // With no footer theme, no summary rows are drawn and the outer Column stays empty.
            if (theme.footer != null)
                OrderFooter(order, theme)
        }
    }
}


@Composable
fun OrderHeader(order: OrderState, theme: OrderTheme) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The creation timestamp is parsed as ISO-8601 with a zone offset and shown as day, full
        // month name and year, then placed into the status string together with the status enum's
        // name.
        LabelWithDefaults(
            text = stringResource(
                R.string._order_status,
                order.status.name,
                DateFormatUtils.ComposeDateFormat(
                    order.createAt,
                    "yyyy-MM-dd'T'HH:mm:ssX",
                    "dd MMMM yyyy"
                )
            ),
            theme = theme.header.orderStatus,
            modifier = Modifier.fillMaxWidth()
        )

        // A blank customer name selects the shorter format, which takes five arguments and also
        // leaves out the country. A name of "  " counts as blank, so it takes this branch too.
        val address =
            if (order.address.customerName.isNotBlank())
                stringResource(
                    R.string._order_address_title,
                    order.address.customerName,
                    order.address.customerPhoneNumber,
                    order.address.line1,
                    order.address.line2,
                    order.address.city,
                    order.address.postcode,
                    order.address.country
                )

            else stringResource(
                R.string._order_address_without_customer_name,
                order.address.customerPhoneNumber,
                order.address.line1,
                order.address.line2,
                order.address.city,
                order.address.postcode
            )

        LabelWithDefaults(
            text = address,
            theme = theme.header.deliveryAddress?.let {
                // The theme's own bottom padding is always replaced with 32. If the address theme
                // has no padding at all, Padding.empty is used and no 32 is added.
                val padding = theme.header.deliveryAddress?.padding?.copy(bottom = 32)
                    ?: Padding.empty
                it.copy(padding = padding)
            },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
fun OrderFooter(order: OrderState, theme: OrderTheme) {
    // A footer with no background colour gives null, which is passed straight to
    // applyBackgroundColor.
    val bgColor = if (theme.footer?.backgroundColor != null) theme.footer?.backgroundColor?.color else null
    // If the footer theme sets no padding, the default is 16 on the start and end sides only.
    val padding = theme.footer?.padding ?: Padding(
        right = 16,
        left = 16
    )
    Column(
        modifier = Modifier.applyBackgroundColor(bgColor, RectangleShape).padding(padding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Rows follow the order of theme.footer.items. A type listed twice is drawn twice, and any
        // type not matched below falls to the empty else branch and draws nothing.
        theme.footer?.items?.forEach {
            when (it) {
                OrderFooterType.Subtotal -> {
                    // A null subtotalPrice gives a null value, which OrderSummaryRow shows as an
                    // empty string, so the title still appears.
                    OrderSummaryRow(
                        theme.footer?.subtotal,
                        defaultTitle = stringResource(R.string._order_subtotal),
                        order.subtotalPrice?.formatPrice(InfoConfigKey.current.priceDecimalPlaces)
                    )
                }

                OrderFooterType.Total -> {
                    OrderSummaryRow(
                        theme.footer?.total,
                        defaultTitle = stringResource(R.string._order_total),
                        order.totalPrice?.formatPrice(InfoConfigKey.current.priceDecimalPlaces)
                    )
                }

                // Unlike the header, this row formats createAt with formatIsoDate, so the two
                // dates can look different.
                OrderFooterType.OrderPlaced -> {
                    OrderSummaryRow(
                        theme.footer?.date,
                        defaultTitle = stringResource(R.string._order_data),
                        formatIsoDate(order.createAt)
                    )
                }

                OrderFooterType.Discount -> {
                    OrderSummaryRow(
                        theme.footer?.discount,
                        stringResource(R.string._order_discounts),
                        order.discountCost?.formatPrice(InfoConfigKey.current.priceDecimalPlaces)
                    )
                }

                OrderFooterType.Shipping -> {
                    OrderSummaryRow(
                        theme.footer?.shipping,
                        defaultTitle = stringResource(R.string._order_shipping),
                        order.shippingCost?.formatPrice(InfoConfigKey.current.priceDecimalPlaces)
                    )
                }

                // A missing financial status shows an empty value rather than hiding the row.
                OrderFooterType.PaymentStatus -> {
                    OrderSummaryRow(
                        theme.footer?.financialStatus,
                        defaultTitle = stringResource(R.string._order_financial_status),
                        order.financialStatus ?: ""
                    )
                }

                OrderFooterType.FulfillmentStatus -> {
                    OrderSummaryRow(
                        theme.footer?.status,
                        defaultTitle = stringResource(R.string._order_footer_status),
                        order.status.name
                    )
                }

                OrderFooterType.Tax -> {
                    OrderSummaryRow(
                        theme.footer?.tax,
                        defaultTitle = stringResource(R.string._order_no),
                        order.tax.formatPrice(InfoConfigKey.current.priceDecimalPlaces)
                    )
                }

                else -> {}
            }
        }
    }
}

@Composable
fun OrderSummaryRow(
    rowTheme: OrderFooterRowTheme?,
    defaultTitle: String,
    value: String?
) {
    // The border and the 16 top and bottom padding are applied before the null check below. A row
    // whose theme is null still takes up vertical space but shows no labels.
    Row(
        modifier = Modifier.fillMaxWidth()
            .applyBorderStyle(rowTheme?.border)
            .padding(
                Padding(
                    top = 16,
                    bottom = 16
                )
            )
    ) {
        // A null row theme exits the Row content early, so the default title is used only when a
        // theme exists but has no title text.
        rowTheme ?: return@Row
        LabelWithDefaults(
            text = rowTheme.title?.text ?: defaultTitle,
            theme = rowTheme.title,
            modifier = Modifier.weight(1f)
        )
        // The title and value each take half the width, and the value is right-aligned. A null
        // value is shown as an empty string.
        LabelWithDefaults(
            text = value ?: "",
            theme = rowTheme.value,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.End
        )
    }
}

@Composable
fun ProductListCells(
    state: ProductState,
    theme: OrderTheme,
    customer: Customer?,
    onProductCardClicked: (Product, Int) -> Unit,
    onAddToWishlistClicked: (Product?) -> Unit,
    onAddToBasketClicked: (Product?) -> Unit,
    onSubscribeToRestockNotification: (Product) -> Unit,
    onQuantityUpdated: (product: Product, quantity: Int) -> Unit,
    buttonLinker: (String) -> Unit,
    onNumberPickerClicked: (Product) -> Unit
) {
    // The cast throws if ConfigLocal supplies anything other than ConfigRepositoryImpl. This
    // composable needs that concrete type for getInfoConfig and getThemeConfig.
    val configRepository = ConfigLocal.current as ConfigRepositoryImpl
    // The style for ProductListCell screens comes from the info config. It is the key for the cell
    // theme lookup and for superCellTheme below.
    val style = VennStyles.getStyle(
        configRepository.getInfoConfig(),
        ScreenConfigurations.ProductListCell
    )

    // Each cell is laid out horizontally. Its background matches the list, and the list's
    // cellSpacing is used on three sides of the padding, with a fixed 4 on the remaining side.
    RestockSection(
        style,
        Modifier
            .applyBackgroundColor(theme.productList.list.backgroundColor, RectangleShape)
            .padding(
                Padding(
                    4,
                    theme.productList.list.cellSpacing?.toInt() ?: 0,
                    theme.productList.list.cellSpacing?.toInt() ?: 0,
                    theme.productList.list.cellSpacing?.toInt() ?: 0
                )
            ),
        ProductCardOrientation.HORIZONTAL,
        state,
        ProductCellOptions(false, false, false, enableQuickView = true),
        ThemeConfigLocal.current.productCellListTheme.getOrDefault(
            style,
            ThemeConfigLocal.current.productListTheme?.listTheme?.cell
        ),
        ScreenOrigin.ORDERS,
        false,
        superCellTheme(
            style,
            ScreenOrigin.ORDERS,
            badgeIconColor = ThemeConfigLocal.current.productCellListTheme.getOrDefault(
                style,
                ThemeConfigLocal.current.productListTheme?.listTheme?.cell
            )?.defaultSuperCell,
            quickActionGridAreaMode = ThemeConfigLocal.current.productCellListTheme.getOrDefault(
                style,
                ThemeConfigLocal.current.productListTheme?.listTheme?.cell
            )?.customSuperCell,
            cellOptions = configRepository.getThemeConfig().badgesTheme
        ),
        customer,
        { product, index -> onProductCardClicked(product, index ?: 0) },
        onAddToWishlistClicked,
        // No-op callback for this slot in the orders list
        {},
        onAddToBasketClicked,
        onSubscribeToRestockNotification,
        onQuantityUpdated,
        { buttonLinker(it.handle) },
        onNumberPickerClicked
    )
}

@Composable
fun ProductListHeader(state: OrderState, theme: OrderTheme) {
    // The title's border and background go on the whole row, so they span both the label and the
    // count-and-total text.
    Row(
        modifier = Modifier
            .applyBorderStyle(theme.productList.title?.borderStyle)
            .applyBackgroundColor(theme.productList.title?.backgroundColor, RectangleShape),
        verticalAlignment = Alignment.CenterVertically
    ) {

        LabelWithDefaults(
            text = stringResource(R.string._order_number_of_products),
            theme = theme.productList.title?.copy(
                borderStyle = BorderStyle()
            )
        )
        // The spacer takes the free width and pushes the count and total to the trailing edge.
        Spacer(modifier = Modifier.weight(1f))
        // A null totalPrice becomes an empty string in the format, so the product count still
        // shows on its own.
        val total = state.totalPrice?.formatPrice(InfoConfigKey.current.priceDecimalPlaces)
        LabelWithDefaults(
            text = stringResource(
                R.string._order_number_of_products_format,
                state.productsCount,
                total ?: ""
            ),
            theme = theme.productList.totalCost
        )

    }
}

/**
 * A product cell of an order list with the list's own actions: a tap opens the product, the basket
 * and quantity buttons add it to the basket; the reorder, remove, variant, checkout and dismiss
 * actions belong to the list around the cells.
 */
@Composable
@JvmName("OrderListProductCells")
fun ProductListCells(
    product: ProductState,
    theme: OrderTheme,
    customer: Customer?,
    onReorder: (List<ProductState>, String) -> Unit,
    onProductClick: (ProductState) -> Unit,
    onRemove: (ProductState?) -> Unit,
    onAddToCart: (ProductState) -> Unit,
    onVariantChange: (ProductState, String) -> Unit,
    onCheckout: (String) -> Unit,
    onDismiss: (String) -> Unit,
) {
    ProductListCells(
        product, theme, customer,
        onProductCardClicked = { state, _ -> onProductClick(state) },
        onAddToWishlistClicked = {},
        onAddToBasketClicked = { state -> state?.let(onAddToCart) },
        onSubscribeToRestockNotification = {},
        onQuantityUpdated = { _, _ -> },
        buttonLinker = {},
        onNumberPickerClicked = onAddToCart,
    )
}
