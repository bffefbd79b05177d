/*
 * Each instance acts as one of several callbacks, chosen by the `kind` given at construction.
 * `invoke` casts its single argument to the type that branch expects, then does one of these
 * things: returns `Unit`, logs an error, sets flags on the argument, formats a string, or hands
 * the argument to a static function and returns that function's result. If the argument has the
 * wrong type for the kind, the cast throws `ClassCastException` before the branch does anything
 * else.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import androidx.compose.foundation.text.KeyboardActionScope
import kotlinx.serialization.json.JsonBuilder as f_2
import coil.compose.AsyncImagePainter
import com.google.gson.JsonElement as t_2
import com.dorravex.model.theme.base.LinkConfig
import coil.request.ImageRequest.Builder as i_2
import intercomlambdas.ErrorStringLambdas as ErrorStringExtractorKt
import intercomlambdas.ConvertorFactoryLambdas as KotlinXConvertorFactory
import intercomlambdas.TextFieldSaverLambdas as TextFieldSaver
import io.intercom.android.sdk.survey.SurveyState
import intercomlambdas.BlockViewLambdas as BlockViewKt
import intercomlambdas.CodeBlockLambdas as CodeBlockKt
import intercomlambdas.TextBlockLambdas as TextBlockKt
import intercomlambdas.QuestionComponentLambdas as QuestionComponentKt
import intercomlambdas.SurveyComponentLambdas as SurveyComponentKt
import intercomlambdas.SurveyCtaButtonLambdas as SurveyCtaButtonComponentKt
import intercomlambdas.SurveyTopBarLambdas as SurveyTopBarComponentKt
import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData
import androidx.compose.ui.text.TextLayoutResult as J_2
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class MultiLambda(
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {

        // The `when` is an expression, so each branch's last expression becomes the callback's
        // return value.
        return when (kind) {

            // Kinds 0, 1, 26, 27, 28 and the `else` branch only cast their argument and return
            // `Unit`, so a mistyped argument still throws.
            0 -> {
                val it = p1 as KeyboardActionScope
                Unit
            }

            1 -> {
                val it = p1 as LinkConfig
                Unit
            }

            2 -> {
                val ex = p1 as Yb.e_2
                // `Timber.tag` applies only to the next logging call, so the tag covers the
                // `Timber.e(ex)` that follows.
                Timber.tag("Usercentrics")
                Timber.e(ex)
                Unit
            }

            3 -> {
                val it = p1 as f_2
                // This changes the very object passed in, so the caller sees the three flags set
                // to true afterwards.
                it.ignoreUnknownKeys = true
                it.coerceInputValues = true
                it.encodeDefaults = true
                Unit
            }

            4 -> {
                val it = p1 as t_2
                // Kinds 4 to 20 return whatever the called function returns.
                ErrorStringExtractorKt.a(it)
            }

            5 -> {
                val it = p1 as f_2
                KotlinXConvertorFactory.a(it)
            }

            6 -> {
                // Type erasure means this cast checks only that the argument is a `List`, not what
                // its elements are.
                val it = p1 as List<Nothing>
                TextFieldSaver.a(it)
            }

            7 -> {
                val it = p1 as List<Nothing>
                BlockViewKt.b(it)
            }

            8 -> {
                val it = p1 as J_2
                BlockViewKt.e(it)
            }

            9 -> {
                val it = p1 as J_2
                CodeBlockKt.b(it)
            }

            10 -> {
                val it = p1 as J_2
                TextBlockKt.f(it)
            }

            11 -> {
                val it = p1 as List<Nothing>
                TextBlockKt.b(it)
            }

            12 -> {
                val it = p1 as AnswerClickData
                QuestionComponentKt.c(it)
            }

            13 -> {
                val it = p1 as String
                SurveyComponentKt.l(it)
            }

            14 -> {
                val it = p1 as SurveyState.Content.SecondaryCta
                SurveyComponentKt.e(it)
            }

            15 -> {
                val it = p1 as CoroutineScope
                SurveyComponentKt.j(it)
            }

            16 -> {
                val it = p1 as String
                SurveyComponentKt.i(it)
            }

            17 -> {
                val it = p1 as CoroutineScope
                SurveyComponentKt.f(it)
            }

            18 -> {
                val it = p1 as String
                SurveyComponentKt.c(it)
            }

            19 -> {
                val it = p1 as SurveyState.Content.SecondaryCta
                SurveyCtaButtonComponentKt.f(it)
            }

            20 -> {
                val it = p1 as DrawScope
                SurveyTopBarComponentKt.f(it)
            }

            21 -> {
                val it = p1 as String
                // Blank text shorter than four characters becomes four spaces; other text gets a four-space indent.
                if (it.isBlank()) {
                    // For example, two spaces become four spaces, five spaces are returned
                    // unchanged, and "ab" becomes "    ab".
                    if (it.length < 4) "    " else it
                } else {
                    "    $it"
                }
            }

            22 -> {
                // For a `Byte`, `%x` formats the value as unsigned 8-bit, padded to two digits, so
                // 10 gives "0a" and -1 gives "ff".
                val it = p1 as Byte
                "%02x".format(it)
            }

            23 -> {
                // Kinds 23, 24 and 25 behave the same: each logs the throwable from a failed image
                // load and returns `Unit`.
                val it = p1 as AsyncImagePainter.State.Error
                Timber.e(it.result.throwable)
                Unit
            }

            24 -> {
                val it = p1 as AsyncImagePainter.State.Error
                Timber.e(it.result.throwable)
                Unit
            }

            25 -> {
                val it = p1 as AsyncImagePainter.State.Error
                Timber.e(it.result.throwable)
                Unit
            }

            26 -> {
                val it = p1 as LinkConfig
                Unit
            }

            27 -> {
                val it = p1 as LinkConfig
                Unit
            }

            28 -> {
                val it = p1 as i_2
                Unit
            }

            else -> {
                // This branch catches every kind not listed above, including negative values.
                val it = p1 as J_2
                Unit
            }
        }
    }
}
