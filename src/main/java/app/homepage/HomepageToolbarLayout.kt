/*
 * Gathers the homepage toolbar's layout pieces in one enum. Three entries supply constraint
 * lambdas for the left-anchored, centred and trailing items. BASKET_BUTTON_FACTORY builds the
 * basket view that AndroidView hosts.
 */
package app.homepage

import android.content.Context
import com.dorravex.ui.views.BasketToolbarButtonView
import androidx.constraintlayout.compose.ConstrainScope

enum class HomepageToolbarLayout() {
    ITEM_BASE_CONSTRAINTS,
    ITEM_WITH_SECOND_CONSTRAINTS,
    ITEM_TRAILING_CONSTRAINTS,
    BASKET_BUTTON_FACTORY;

    /**
     * Returns a lambda for constrainAs. BASKET_BUTTON_FACTORY returns an empty lambda that adds no
     * constraints.
     */
    fun constrain(): ConstrainScope.() -> Unit {
        return when (this) {
            ITEM_BASE_CONSTRAINTS -> {
                {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                }
            }
            ITEM_WITH_SECOND_CONSTRAINTS -> {
                {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
            }
            ITEM_TRAILING_CONSTRAINTS -> {
                {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
            }
            BASKET_BUTTON_FACTORY -> {{}}
        }
    }

    /**
     * Only BASKET_BUTTON_FACTORY yields a view; every other entry returns null.
     */
    fun create(context: Context) =
        when (this) {
            BASKET_BUTTON_FACTORY -> BasketToolbarButtonView(context)
            else -> null
        }
}
