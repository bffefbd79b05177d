/*
 * Supplies product cell content through one two-argument lambda whose kind selects the body.
 * invoke casts the first argument to n0.l, reads the second as an Int, runs one body and always
 * returns Unit. Kind 1 forwards the stored fields to F4.L_2.h. Kind 0 and kinds from 2 up first
 * test the changed mask. The last body then lays out price, original price, wishlist button and
 * tag labels against constraint refs. It reuses constraint objects read back through M() once they
 * have been stored with j0.
 */
package app.chat

import F4.L_2
import L.b0_2
import P.s0_2
import P.z0_2
import androidx.compose.foundation.lazy.LazyListState as B_2
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import constraints.ConstraintLambda
import kotlin.jvm.internal.Lambda
import labels.LabelRenderer
import n0.a0_2
import productcell.ProductCellConstraints
import ro.I_2
import app.keyboard.LogConfig
import n0.*
import C1.*

class ProductCellContent(
    val scope: Any?,
    val layoutScope: Any?,
    val onHelpersChanged: Any?,
    val product: Any?,
    val theme: Any?,
    val options: Any?,
    val enabled: Boolean,
    val onClick: (Any?) -> Unit,
    val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Builds kind 1 with the arguments shifted into the generic fields. contentPadding lands in
     * scope, modifier in layoutScope, listState in onHelpersChanged, and so on, which is the order
     * invokeB casts them back from.
     */
    constructor(
        modifier: z0.r_2,
        listState: B_2,
        contentPadding: s0_2,
        arrangement: P.h_2,
        alignment: z0.i_2,
        flingBehavior: b0_2,
        enabled: Boolean,
        onClick: (Any?) -> Unit,
        changed: Int,
    ) : this(contentPadding, modifier, listState, arrangement, alignment, flingBehavior, enabled, onClick, 1)

    override fun invoke(a: Any?, b: Any?): Any? {
        val composer = a as n0.l
        val changed = (b as Number).toInt()
        when (kind) {
            0 -> invokeA(composer, changed)
            1 -> invokeB(composer)
            else -> invokeC(composer, changed)
        }
        return Unit
    }

    private fun invokeA(a: n0.l, changed: Int) {
        // Skips all drawing when changed masked with 0xb equals 2 and C() returns true. For
        // example, changed 2 gives 2 and can skip, while changed 3 gives 3 and always draws.
        if ((changed and 0xb) == 2 && (a as n0.p_2).C()) {
            (a as n0.p_2).S()
        } else {
            val startPadding = 6f
            val modifier = O4.f_2.k(
                androidx.compose.foundation.layout.a_2.p(z0.o_2.a, startPadding, 0.0f, 0.0f, 0.0f, 14),
                Y.i_2.b(12f),
            )
            I_2.c(
                modifier,
                scope as s0_2,
                layoutScope as J5.h_2,
                onHelpersChanged as J5.b_2,
                product as String,
                theme as I5.a_2,
                options as J5.e_2,
                enabled,
                onClick,
                a,
                262144,
            )
        }
    }

    private fun invokeB(a: n0.l) {
        L_2.h(
            layoutScope as z0.r_2,
            onHelpersChanged as B_2,
            scope as s0_2,
            product as P.h_2,
            theme as z0.i_2,
            options as b0_2,
            enabled,
            onClick,
            a,
            n0.b_2.E(1),
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun invokeC(a: n0.l, changed: Int) {
        val layout = layoutScope as C1.h_2
        val theme = this.theme as ProductCellTheme?
        val product = this.product as ProductState
        // Only the low two bits of changed are tested here. For example, changed 6 gives 2 and can
        // skip, while 7 gives 3 and always draws.
        if ((changed and 3) == 2 && (a as n0.p_2).C()) {
            (a as n0.p_2).S()
        } else {
            (scope as a0_2<Any?>).value = Unit
            // The layout's b is read before j() and all children run. It is compared again at the
            // end to decide whether onHelpersChanged is called.
            val helpersHash = layout.b
            layout.j()
            val group = a as n0.p_2
            group.Y(234718053)
            val refs = layout.h().b as C1.h_2
            // Three successive g() calls on the same refs object. Their order decides which ref
            // belongs to the price, the original price and the wishlist button.
            val priceRef = refs.g()
            val originalPriceRef = refs.g()
            val wishlistRef = refs.g()
            // When M() equals n0.k_2.a, the shared priceConstraints object is stored with j0 and
            // used. Otherwise the value returned by M() is used, so later runs reuse it.
            var priceConstraints = group.M()
            val empty = n0.k_2.a
            if (priceConstraints == empty) {
                priceConstraints = ProductCellConstraints.priceConstraints
                group.j0(priceConstraints)
            }
            val base = z0.o_2.a
            val priceModifier = ConstrainAs.b(base, priceRef, priceConstraints as (Any?) -> Unit)
            val originalPrice = product.currentPrice.originalPrice
            val discounted = product.currentPrice.isDiscounted
            // Picks the discounted or not-discounted price theme according to isDiscounted. With
            // no theme, the label gets a null theme.
            val currentPriceTheme = if (discounted) {
                theme?.currentPrice?.discounted
            } else {
                theme?.currentPrice?.notDiscounted
            }
            LabelRenderer.render(
                priceModifier, null, 0, 0, originalPrice, currentPriceTheme, null, null, null, null,
                false, 0, null, group, 0, 6, 31694,
            )
            // Only an OriginalPrice whose discount state is Discounted shows the struck-through
            // previous price. Every other path still makes matching Y and p(false) calls.
            val price = product.currentPrice as? PriceState.OriginalPrice
            if (price == null) {
                group.Y(235400485)
                group.p(false)
            } else {
                group.Y(235400486)
                if (price.discountState is ProductDiscountState.Discounted) {
                    group.Y(385971316)
                    // These constraints capture priceRef, so they are rebuilt whenever g(priceRef)
                    // returns true, as well as when M() yields the empty value.
                    val refChanged = group.g(priceRef)
                    var originalPriceConstraints = group.M()
                    if (refChanged || originalPriceConstraints == empty) {
                        originalPriceConstraints = ConstraintLambda(priceRef, 9)
                        group.j0(originalPriceConstraints)
                    }
                    val originalPriceModifier =
                        ConstrainAs.b(base, originalPriceRef, originalPriceConstraints as (Any?) -> Unit)
                    val previousPrice = (price.discountState as ProductDiscountState.Discounted).originalPrice
                    // Original price label: same theme, struck through, with its second padding value cleared.
                    val struckTheme = theme?.originalPrice?.let { labelTheme ->
                        labelTheme.copy(
                            textStyle = labelTheme.textStyle.let {
                                it.copy(
                                    it.component1(),
                                    it.component2(),
                                    it.component3(),
                                    it.component4(),
                                    VennTextDecoration.Strikethrough,
                                )
                            },
                            padding = labelTheme.padding.let { it.copy(it.component1(), 0) },
                        )
                    }
                    LabelRenderer.render(
                        originalPriceModifier, null, 0, 0, previousPrice, struckTheme, null, null, null, null,
                        false, 0, null, group, 0, 6, 31694,
                    )
                } else {
                    group.Y(382786872)
                }
                // These pair with the inner Y from either discount branch and with the outer
                // Y(235400486).
                group.p(false)
                group.p(false)
            }
            // The wishlist button is drawn only when add-to-wishlist is enabled in the options.
            // Its constraints are stored and reused the same way as the price constraints.
            if ((options as ProductCellOptions).isAddToWishlistEnabled) {
                group.Y(236456780)
                var wishlistConstraints = group.M()
                if (wishlistConstraints == empty) {
                    wishlistConstraints = ProductCellConstraints.wishlistConstraints
                    group.j0(wishlistConstraints)
                }
                val wishlistModifier = androidx.compose.foundation.layout.d_2.l(
                    ConstrainAs.b(base, wishlistRef, wishlistConstraints as (Any?) -> Unit),
                    32f,
                )
                LogConfig.wishlistButton(wishlistModifier, product, enabled, 0, theme, onClick, group, 0, 8)
            } else {
                group.Y(232316389)
            }
            group.p(false)
            // The tag row is drawn only when the theme has metafieldTags. A null theme or null
            // tags skips the row.
            val tags = theme?.metafieldTags
            if (tags == null) {
                group.Y(237134005)
                group.p(false)
            } else {
                group.Y(237134006)
                val rowModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.d_2.e(base, 1.0f),
                    4f,
                )
                val startArrangement = P.m.a
                val rowPolicy = z0_2.a(P.m.h(8f, z0.c_2.m), z0.c_2.k, group, 54)
                val keyHash = group.P
                val locals = group.m()
                val materialized = z0.a_2.c(group, rowModifier)
                val nodeFactory = Y0.j_2.b
                group.c0()
                // When O is true, the node is made with l(nodeFactory); otherwise m0() is called.
                if (group.O) {
                    group.l(nodeFactory)
                } else {
                    group.m0()
                }
                n0.b_2.A(rowPolicy, Y0.j_2.f, group)
                n0.b_2.A(locals, Y0.j_2.e, group)
                val setKeyHash = Y0.j_2.g
                // keyHash is written through A0.a_2.v only when O is true or M() no longer equals
                // it.
                if (group.O || group.M() != keyHash) {
                    A0.a_2.v(keyHash, group, keyHash, setKeyHash)
                }
                n0.b_2.A(materialized, Y0.j_2.d, group)
                group.Y(-1975371612)
                // Draws one label per string from findMetafieldOrTagList, all using tags.theme. An
                // empty result draws no labels.
                for (text in product.findMetafieldOrTagList(tags.keys, tags.tagKeys, tags.metafieldKeys)) {
                    LabelRenderer.render(
                        null, null, 0, 0, text, tags.theme, null, null, null, null,
                        false, 0, null, group, 0, 6, 31695,
                    )
                }
                Sl.b_2.r(group, false, true, false)
            }
            group.p(false)
            // Only a change in layout.b during this run passes onHelpersChanged, cast to a
            // no-argument function, to n0.b_2.i.
            if (layout.b != helpersHash) {
                n0.b_2.i(onHelpersChanged as () -> Unit, group)
            }
        }
    }
}
