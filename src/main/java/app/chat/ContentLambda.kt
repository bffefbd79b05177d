/*
 * Draws one part of a CollectionItem as a two-argument lambda over a composer and an int. Kind 0
 * builds text from the item's title, kind 1 draws the item's icon sized from config.iconSize, and
 * any other kind draws the item's description. Each branch first tests the same skip condition and
 * only calls S() on p1 when it holds. The secondary constructor fixes kind to 2, which reaches the
 * description branch.
 */
package app.chat

import G0.L_2
import app.internal.CollectionConfig
import app.chat.model.CollectionItem
import app.internal.A4_2
import app.internal.B4_2
import app.internal.Y3_2
import kotlin.jvm.internal.Lambda

// Composable body for a collection item; kind picks which part of the item is drawn.
class ContentLambda(
    val config: CollectionConfig,
    val item: CollectionItem,
    val kind: Int,
) : Lambda<Unit>(2), Function2<n0.l, Int, Unit> {
    override fun invoke(p1: n0.l, p2: Int) {
        when (kind) {
            0 -> {
                // Skip when the changed flags report no change and the composer allows skipping.
                if ((p2 and 0xb) == 2 && (p1 as n0.p_2).C()) {
                    (p1 as n0.p_2).S()
                } else {
                    val composer_ = p1 as n0.p_2
                    composer_.Y(1911689776)
                    val builder = j1.c_2()
                    val style = config.style
                    // The index returned by builder.i is handed to builder.e in the finally block,
                    // so e runs even if appending the title throws.
                    val index = builder.i((composer_.k(B4_2.a) as A4_2).k.a)
                    try {
                        builder.c(item.title)
                    } finally {
                        builder.e(index)
                    }
                    composer_.Y(1911690099)
                    composer_.p(false)
                    // The text is taken from the builder only after e has been called with that
                    // index.
                    val text = builder.j()
                    composer_.p(false)
                    Y3_2.c(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer_, 0, 0,
                        262142)
                }
            }
            1 -> {
                // Same test as branch 0: p2 of 2 gives 2 and 0xb = 2, so the branch may skip; p2
                // of 3 gives 3 and draws.
                if ((p2 and 0xb) == 2 && (p1 as n0.p_2).C()) {
                    (p1 as n0.p_2).S()
                } else {
                    // Width is applied before height, and the sized result goes to O4.f_2.k
                    // together with L_2.a.
                    val width = config.iconSize.width
                    val modifier = O4.f_2.k(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.t(z0.o_2.a,
                        width), config.iconSize.height), L_2.a)
                    io.channel.com.bumptech.glide.e_2.d(a.a_2.V(item.iconRes, p1, 0), item.title, modifier, null, null, 0.0f, null, p1, 8,
                        120)
                }
            }
            else -> {
                if ((p2 and 0xb) == 2 && (p1 as n0.p_2).C()) {
                    (p1 as n0.p_2).S()
                } else {
                    val description = item.description
                    val style = config.style
                    val composer__ = p1 as n0.p_2
                    composer__.Y(1911690759)
                    // This reads the composer with the same key B4_2.a as kind 0, so both text
                    // branches draw on the same value.
                    val textStyle = (composer__.k(B4_2.a) as A4_2).k
                    composer__.p(false)
                    Y3_2.b(description, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer__, 0, 0, 65534)
                }
            }
        }
    }

    /**
     * Item comes first here, unlike in the primary constructor, and kind is always 2.
     */
    constructor(item: CollectionItem, config: CollectionConfig) : this(config, item, 2) {
    }
}
