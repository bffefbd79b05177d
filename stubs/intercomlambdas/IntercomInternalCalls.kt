/*
 * Stand-in (Intercom SDK): the small callbacks of Intercom's own screens that the decompiled lambda
 * group app.ui.modules.ActionDispatcher selects by kind (11 to 20). In the served SDK (17.4.7) they
 * are private synthetic lambda methods, so each one is found and invoked by reflection under the
 * method name the SDK gives it; each object holds the ones of one SDK file under the names the group uses.
 */
package intercomlambdas

import java.lang.reflect.Method
import java.lang.reflect.Modifier
import privateaccess.opened

/** Finds the SDK's private lambda method by name and invokes it on the owner (static) or on target. */
object IntercomInternalCalls {
    private val methods = HashMap<String, Method>()

    fun call(className: String, methodName: String, receiver: Any?, vararg args: Any?): Any? {
        val method = synchronized(methods) {
            methods.getOrPut("$className#$methodName") {
                Class.forName(className).declaredMethods
                    .first { it.name == methodName && it.parameterCount == args.size }
                    .opened()
            }
        }
        return method.invoke(if (Modifier.isStatic(method.modifiers)) null else receiver, *args)
    }
}

/** The package of the Intercom SDK, which the lambda stand-ins of this package name their classes in. */
internal const val SDK = "io.intercom.android.sdk"

/** The rating card's remark dialog callback. */
object ConversationRatingCardLambdas {
    fun a(card: Any?, context: Any?) = IntercomInternalCalls.call(
        "$SDK.blocks.ConversationRatingCard", "lambda\$createConversationRatingBlock\$0", card, context
    )
}

/** A search result row's click: the row's article to the click callback. */
object ArticleResultRowLambdas {
    fun a(onClick: Any?, row: Any?) = IntercomInternalCalls.call(
        "$SDK.m5.helpcenter.ui.components.ArticleResultRowComponentKt",
        "ArticleResultRowComponent\$lambda\$1\$lambda\$0", null, onClick, row
    )
}

/** An article row's click. */
object ArticleRowLambdas {
    fun c(onClick: Any?, row: Any?) = IntercomInternalCalls.call(
        "$SDK.m5.helpcenter.ui.components.ArticleRowComponentKt",
        "ArticleRowComponent\$lambda\$3\$lambda\$2", null, onClick, row
    )
}

/** A collection row's click. */
object CollectionRowLambdas {
    fun a(onClick: Any?, row: Any?) = IntercomInternalCalls.call(
        "$SDK.m5.helpcenter.ui.components.CollectionRowComponentKt",
        "CollectionRowComponent\$lambda\$1\$lambda\$0", null, onClick, row
    )
}

/** The home screen's status bar update and its "powered by" link. */
object HomeScreenLambdas {
    fun d(window: Any?, state: Any?) = IntercomInternalCalls.call(
        "$SDK.m5.home.ui.HomeScreenKt", "HomeScreen\$lambda\$4\$lambda\$3\$lambda\$2", null, window, state
    )

    fun b(poweredBy: Any?, context: Any?) = IntercomInternalCalls.call(
        "$SDK.m5.home.ui.HomeScreenKt", "HomeScreen\$lambda\$14\$lambda\$8\$lambda\$7\$lambda\$6", null, poweredBy, context
    )
}

/** An emoji rating option's click. */
object EmojiQuestionLambdas {
    fun b(onClick: Any?, option: Any?) = IntercomInternalCalls.call(
        "$SDK.survey.ui.questiontype.numericscale.EmojiQuestionKt",
        "EmojiQuestion\$lambda\$3\$lambda\$2\$lambda\$1\$lambda\$0", null, onClick, option
    )
}

/** The PDF decoder's page rendering step. */
object PdfDecoderLambdas {
    fun a(decoder: Any?, flag: Any?) = IntercomInternalCalls.call(
        "$SDK.ui.coil.PdfDecoder", "decode\$lambda\$5", null, decoder, flag
    )
}

/** The media picker button's click: the callback, then the picker launch. */
object MediaPickerButtonLambdas {
    fun c(onClick: Any?, launcher: Any?) = IntercomInternalCalls.call(
        "$SDK.ui.component.MediaPickerButtonKt", "MediaPickerButton\$lambda\$8\$lambda\$7", null, onClick, launcher
    )

    /** The picked media handed to the callback. */
    fun f(media: Any?, onResult: Any?) = IntercomInternalCalls.call(
        "$SDK.ui.component.MediaPickerButtonKt", "MediaPickerButton\$lambda\$3\$lambda\$2", null, onResult, media
    )
}

/** The text attribute field's remembered value for a country code. */
object TextAttributeCollectorLambdas {
    fun c(attribute: Any?, areaCode: Any?) = IntercomInternalCalls.call(
        "$SDK.views.compose.TextAttributeCollectorKt",
        "TextAttributeCollector\$lambda\$9\$lambda\$8", null, attribute, areaCode
    )
}

/** The carousel's retry button click. */
object IntercomCarouselLambdas {
    fun e(activity: Any?, view: Any?) = IntercomInternalCalls.call(
        "$SDK.activities.IntercomCarouselActivity", "lambda\$buildRetryButton\$2", activity, view
    )
}
