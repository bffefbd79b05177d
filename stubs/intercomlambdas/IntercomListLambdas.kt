/*
 * Stand-in (Intercom SDK 17.4.7): the small lambdas of Intercom's own screens that the decompiled
 * lambda group app.bundle.ComposeLambda2 selects by kind (21 to 25). In the served SDK they are
 * private synthetic lambda methods, so each one is invoked by reflection through
 * IntercomInternalCalls under the method name the SDK gives it; each object holds the one of one SDK
 * file under the name the group calls it by.
 */
package intercomlambdas

/** The collection details screen's list content (its state's sections and articles). */
object HelpCenterCollectionDetailsLambdas {
    fun c(state: Any?, onArticleClick: Any?, onCollectionClick: Any?, scope: Any?) = IntercomInternalCalls.call(
        "$SDK.m5.helpcenter.ui.HelpCenterCollectionDetailsScreenKt",
        "HelpCenterCollectionDetailsScreen\$lambda\$4\$lambda\$3", null, state, onArticleClick, onCollectionClick, scope
    )
}

/** A home space item's click: help center, messages or tickets. */
object HomeContentLambdas {
    fun g(onHelpClick: Any?, onMessagesClick: Any?, onTicketsClick: Any?, type: Any?) = IntercomInternalCalls.call(
        "$SDK.m5.home.ui.HomeContentScreenKt",
        "HomeContentScreen\$lambda\$19\$lambda\$18\$lambda\$15\$lambda\$14", null, onHelpClick, onMessagesClick, onTicketsClick, type
    )
}

/** The conversation view model's lifecycle observer effect (its DisposableEffect body). */
object ConversationDestinationLambdas {
    fun b(lifecycleOwner: Any?, viewModel: Any?, context: Any?, scope: Any?) = IntercomInternalCalls.call(
        "$SDK.m5.navigation.ConversationDestinationKt",
        "getConversationViewModel\$lambda\$13\$lambda\$12", null, lifecycleOwner, viewModel, context, scope
    )
}

/** The "other" answer's text change of a multiple choice question. */
object MultipleChoiceQuestionLambdas {
    fun a(answer: Any?, onAnswer: Any?, option: Any?, text: Any?) = IntercomInternalCalls.call(
        "$SDK.survey.ui.questiontype.choice.MultipleChoiceQuestionKt",
        "MultipleChoiceQuestion\$lambda\$8\$lambda\$7\$lambda\$2\$lambda\$1\$lambda\$0", null, answer, onAnswer, option, text
    )
}

/** The text attribute field's value change. */
object TextAttributeCollectorChangeLambdas {
    fun g(attribute: Any?, value: Any?, error: Any?, text: Any?) = IntercomInternalCalls.call(
        "$SDK.views.compose.TextAttributeCollectorKt",
        "TextAttributeCollector\$lambda\$13\$lambda\$12", null, attribute, value, error, text
    )
}
