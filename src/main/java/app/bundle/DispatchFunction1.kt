/*
 * Implements many small one-argument lambdas in one class, with the body chosen by the kind fixed
 * at construction, so each call site builds it with one kind and passes it where a Function1 is
 * expected. Each branch casts its argument to the type that kind expects and returns either a
 * derived value or Unit. An argument of the wrong type throws ClassCastException. Branches keep no
 * state of their own; kinds 27 and 28 only change the object they are given. Any kind outside
 * 0..28 falls to the last branch.
 */
package app.bundle

import kotlinx.coroutines.ExecutorCoroutineDispatcher as c0_2
import androidx.navigation.PopUpToBuilder as U_2
import androidx.compose.ui.layout.Placeable.PlacementScope as a0_2
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.AnimBuilder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.JsonBuilder
import com.jalnera.androidsdk.internal.network.ProductListSerializer
import com.jalnera.androidsdk.internal.network.PropertiesMapSerializer
import com.dorravex.model.api.Tag
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.shared.product.ProductDiscountState
import app.bundle.DiscountValues as ProductState
import com.dorravex.model.theme.base.LinkConfig
import kotlin.coroutines.CoroutineContext
import kotlin.sequences.Sequence
import timber.log.Timber
import app.filters.model.FilterOption
import coil.compose.AsyncImagePainter

/**
 * kind never changes after construction, so every invoke on one instance takes the same branch.
 */
class DispatchFunction1(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            // Only the cast runs, so the call just checks that the argument is a String and
            // returns Unit.
            p as String
            Unit
        }
        1 -> {
            // Indexes the wishlist items by their product id
            val accumulator = HashMap<Any?, Any?>()
            // If two items share a productId, the later one replaces the earlier, so the map keeps
            // the last item per id. An empty list yields an empty map.
            for (item in p as List<WishlistItem>) {
                accumulator[item.productId] = item
            }
            accumulator
        }
        2 -> {
            p as LinkConfig?
            Unit
        }
        3 -> {
            (p as Sequence<*>).iterator()
        }
        4 -> {
            p
        }
        5 -> {
            (p as Iterable<*>).iterator()
        }
        6 -> {
            // Returns a Boolean that is true only for a null argument.
            p == null
        }
        7 -> {
            // Builds a filter term of the form key + operator + value
            val tag = p as Tag
            // An empty tagType becomes "tag", so the term always has a key; for example, color,
            // not_equals and red give color:-red.
            var title = tag.tagType.ifEmpty { "tag" }
            var value = tag.value
            // Any relation other than the three listed, including an empty or unknown one, uses
            // plain ":".
            var operand = when (tag.relation) {
                "not_equals" -> ":-"
                "greater_than" -> ":>"
                "less_than" -> ":<"
                else -> ":"
            }
            // compareAt ignores the tag's own value and relation: tagType compareAt with relation
            // less_than and value 50 still yields is_price_reduced:true.
            if (title == "compareAt") {
                value = "true"
                title = "is_price_reduced"
                operand = ":"
            }
            "$title$operand$value"
        }
        8 -> {
            // The quotes are escaped with literal backslashes, so value red gives tag:\"red\" in
            // the resulting string.
            val tag = p as Tag
            "tag:\\\"${tag.value}\\\""
        }
        9 -> {
            // Wraps the text in parentheses, so a OR b becomes (a OR b).
            val text = p as String
            "($text)"
        }
        10 -> {
            (p as FilterOption)
                .id
                .value()
        }
        11 -> {
            p as LinkConfig?
            Unit
        }
        12 -> {
            p as LinkConfig?
            Unit
        }
        // The safe cast yields null instead of throwing when the element is null or of another
        // type.
        13 -> {
            (p as CoroutineContext.Element?) as? CoroutineDispatcher
        }
        14 -> {
            (p as CoroutineContext.Element?) as? c0_2
        }
        15 -> {
            ProductListSerializer.a(p as JsonBuilder)
        }
        16 -> {
            PropertiesMapSerializer.a(p as JsonBuilder)
        }
        17 -> {
            val it = p as String
            it
        }
        18 -> {
            val i = p as Boolean
            Unit
        }
        19 -> {
            // Logs the throwable at debug level through Timber and returns Unit.
            val it = p as Throwable
            Timber.d(it)
            Unit
        }
        20 -> {
            ProductState.priceOf(p as ProductDiscountState.Discounted)
        }
        21 -> {
            ProductState.compareAtPriceOf(p as ProductDiscountState.Discounted)
        }
        22 -> {
            p as a0_2?
            Unit
        }
        23 -> {
            p as AsyncImagePainter.State?
        }
        24 -> {
            p as a0_2?
            Unit
        }
        // Unwraps one level only: a ContextWrapper yields its base context, and any other Context
        // yields null.
        25 -> {
            ((p as Context) as? ContextWrapper)?.baseContext
        }
        26 -> {
            ((p as Context) as? ContextWrapper)?.baseContext
        }
        27 -> {
            val type = p as AnimBuilder
            // Zeroes both fields on the passed object in place, so the caller sees the change.
            type.enter = 0
            type.exit = 0
            Unit
        }
        28 -> {
            val builder = p as U_2
            // Sets b to true on the passed object in place.
            builder.saveState = true
            Unit
        }
        else -> {
            // The cast only checks the type; a new NavControllerViewModel is returned whatever the
            // argument holds.
            p as CreationExtras
            NavControllerViewModels.create()
        }
    }
}
