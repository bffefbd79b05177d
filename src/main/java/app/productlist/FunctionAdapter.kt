/*
 * Converts one untyped argument into the shape a stored callback expects, with `kind` choosing the
 * branch. Each branch casts the argument, optionally pulls out a field or reformats it, and then
 * calls `delegate`. A wrong argument type fails the cast with a ClassCastException. Any `kind`
 * outside 0–28 takes the same path as 28.
 */
package app.productlist

import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LinkConfig
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue
import intercomlambdas.SingleChoiceQuestionLambdas.b
import intercomlambdas.TextQuestionLambdas.e
import intercomlambdas.TextQuestionLambdas.g
import intercomlambdas.MediaPickerButtonLambdas.f
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// `kind` selects how the incoming value is converted before it is handed to `delegate`.
class FunctionAdapter(val delegate: (Any?) -> Any?, val kind: Int) : Function1<Any?, Any?> {
    /**
     * Returns Unit unless a branch returns early. Branches 17–20 return another call's result, and
     * branch 26 returns the delegate's result cast to Boolean.
     */
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> delegate((p as ProductState).id)
            1 -> delegate(p as String)
            2 -> delegate(p as String)
            // Branches 3 and 5 call the delegate with `true` only when the check passes; otherwise
            // nothing is called.
            3 -> if ((p as FocusState).hasFocus) delegate(true)
            4 -> delegate(p as TextFieldValue)
            5 -> if ((p as FocusState).hasFocus) delegate(true)
            6 -> delegate(p as TextFieldValue)
            7 -> delegate(p as ProductVariationState)
            // A null string skips the delegate entirely.
            8 -> if (p as String? != null) delegate(p)
            9 -> delegate((p as ProductState).id)
            10 -> delegate(p as LinkConfig)
            11 -> delegate((p as ProductState).id)
            12 -> delegate((p as ProductState).id)
            13 -> delegate(p as ProductVariationState)
            14 -> delegate((p as ProductState).id)
            15 -> delegate((p as ProductState).id)
            16 -> delegate((p as ProductState).id)
            17 -> return b(p as String, delegate)
            18 -> return e(p as String, delegate)
            19 -> return g(p as String, delegate)
            20 -> return f(p as List<*>, delegate)
            21 -> {
                // `Date` reads the Long as epoch milliseconds, formatted with the device's default
                // locale and time zone.
                val timeInMillis = p as Long
                delegate(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault()).format(Date(timeInMillis)))
            }

            22 -> {
                val rawPhone = (p as TextFieldValue).annotatedString.text
                // Keeps only digit characters, so "+1 (555) 010-2030" becomes "15550102030".
                val digits = buildString { for (ch in rawPhone) if (Character.isDigit(ch)) append(ch) }
                delegate(digits)
            }

            23 -> delegate(p as TextFieldValue)
            24 -> delegate((p as ProductState).id)
            25 -> delegate((p as ProductState).id)
            26 -> return delegate(p as Product) as Boolean
            27 -> delegate(p as BrandItem)
            28 -> delegate((p as BrandItem).id)
            else -> delegate((p as BrandItem).id)
        }
        return Unit
    }
}
