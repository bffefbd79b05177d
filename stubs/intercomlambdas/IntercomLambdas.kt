/*
 * Stand-in (Intercom SDK): the small callbacks of Intercom's own screens that the app's decompiled
 * lambda group app.callbacks.MultiLambda selects by kind. In the SDK they are private, so they can't
 * be called from here; each object holds the ones of one SDK file under the names the group uses.
 */
package intercomlambdas

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.google.gson.JsonElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonBuilder

/** Error text of one element of an error response: a plain value as it is, else its JSON. */
object ErrorStringLambdas {
    fun a(element: JsonElement): CharSequence =
        if (element.isJsonPrimitive) element.asString else element.toString()
}

/** The JSON settings of the SDK's API converter: tolerant of unknown keys and lenient input. */
object ConvertorFactoryLambdas {
    fun a(builder: JsonBuilder) {
        builder.isLenient = true
        builder.ignoreUnknownKeys = true
    }
}

/** Restores a text field value saved as [text, selection start, selection end]. */
object TextFieldSaverLambdas {
    fun a(saved: List<Any?>): TextFieldValue =
        TextFieldValue(saved[0] as String, TextRange(saved[1] as Int, saved[2] as Int))
}

/** Default callbacks of a block view: nothing to do on a link list or a text layout. */
object BlockViewLambdas {
    fun b(links: List<Any?>) = Unit

    fun e(layout: TextLayoutResult) = Unit
}

/** Default text-layout callback of a code block. */
object CodeBlockLambdas {
    fun b(layout: TextLayoutResult) = Unit
}

/** Default callbacks of a text block (text layout, link list). */
object TextBlockLambdas {
    fun f(layout: TextLayoutResult) = Unit

    fun b(links: List<Any?>) = Unit
}

/** Default answer-click callback of a survey question. */
object QuestionComponentLambdas {
    fun c(answerClick: Any) = Unit
}

/** Default callbacks of a survey: answer updates, secondary buttons and continue actions. */
object SurveyComponentLambdas {
    fun l(answer: String) = Unit

    fun e(secondaryCta: Any) = Unit

    fun j(scope: CoroutineScope) = Unit

    fun i(answer: String) = Unit

    fun f(scope: CoroutineScope) = Unit

    fun c(answer: String) = Unit
}

/** Default secondary-button callback of the survey's call-to-action row. */
object SurveyCtaButtonLambdas {
    fun f(secondaryCta: Any) = Unit
}

/** Extra drawing of the survey top bar's progress indicator: none. */
object SurveyTopBarLambdas {
    fun f(scope: DrawScope) = Unit
}
