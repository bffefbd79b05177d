/*
 * Packs many unrelated one-argument callbacks into a single Function1 class, with the behaviour
 * chosen by the ord fixed at construction. Each branch casts its argument to the type it expects,
 * so a wrong type throws ClassCastException. Many branches only cast and return Unit.
 */
package labels

import androidx.compose.ui.graphics.Color
import com.neovisionaries.i18n.CountryCode as m
import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.ui.views.BasketToolbarButtonView
import app.action.SingleUseHolder
import androidx.compose.ui.text.input.TextFieldValue
import app.startup2.SplashViewState
import app.blog.menu.ColoredSquareGridView
import java.util.Locale

/**
 * Shared single-argument lambdas, selected by [ord].
 */
class LabelLambdas(private val ord: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (ord) {
        // Capitalises the first character only when the whole string is word characters: hello
        // becomes Hello, while a space or hello-world comes back unchanged. Case 2 behaves the
        // same way and is the case VennTextLabel uses.
        0 -> {
            val part = p1 as String
            if (Regex("\\w+").matches(part)) part.replaceFirstChar { it.uppercase() } else part
        }
        1 -> p1 as Modifier
        2 -> {
            val part = p1 as String
            if (Regex("\\w+").matches(part)) part.replaceFirstChar { it.uppercase() } else part
        }
        3 -> BasketToolbarButtonView(p1 as Context)
        4 -> (p1 as DrawScope).drawCircle(Color.Black)
        5 -> {
            p1 as TextFieldValue
            Unit
        }
        6 -> {
            p1 as TextFieldValue
            Unit
        }
        7 -> m.getByCode(p1 as String?, true) != null
        8 -> m.getByCode(p1 as String?, false)
        9 -> (p1 as m).name
        // The non-null assertion throws NullPointerException for a null argument.
        10 -> (p1 as String?)!!.lowercase(Locale.getDefault())
        11 -> {
            p1 as LinkConfig?
            Unit
        }
        12 -> {
            p1 as LinkConfig?
            Unit
        }
        // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3.
        13 -> (p1 as Int) / 2
        14 -> {
            p1 as ProductState
            Unit
        }
        15 -> {
            p1 as LinkConfig?
            Unit
        }
        // Each splash case returns a modified copy and leaves the incoming state as it is. Cases
        // 16, 18, 19 and 20 set a new SingleUseHolder, 17 clears the error, and 21 and 22 clear
        // the dialog.
        16 -> (p1 as SplashViewState).copy(resultEvent = SingleUseHolder(Unit))
        17 -> (p1 as SplashViewState).copy(error = null)
        18 -> (p1 as SplashViewState).copy(event = SingleUseHolder(Unit))
        19 -> (p1 as SplashViewState).copy(event = SingleUseHolder(Unit))
        20 -> (p1 as SplashViewState).copy(event = SingleUseHolder(Unit))
        21 -> (p1 as SplashViewState).copy(dialog = null)
        22 -> (p1 as SplashViewState).copy(dialog = null)
        23 -> ColoredSquareGridView(p1 as Context)
        24 -> {
            p1 as Boolean
            Unit
        }
        25 -> {
            p1 as String
            Unit
        }
        26 -> {
            p1 as Boolean
            Unit
        }
        27 -> {
            p1 as String
            Unit
        }
        28 -> {
            p1 as ProductState?
            Unit
        }
        else -> {
            p1 as ProductState
            Unit
        }
    }
}
