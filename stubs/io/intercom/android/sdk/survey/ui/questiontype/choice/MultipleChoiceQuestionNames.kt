/*
 * Stand-in (Intercom SDK): the name app.ui.modules.CodeHolder (kind 11) calls the multiple choice
 * question's "other" text callback by. In the served SDK it is the private synthetic lambda
 * `MultipleChoiceQuestion$lambda$8$lambda$7$lambda$6$lambda$5(Answer, Function1, String)` of the
 * file class MultipleChoiceQuestionKt, so it is invoked by reflection (IntercomInternalCalls).
 */
package io.intercom.android.sdk.survey.ui.questiontype.choice

import intercomlambdas.IntercomInternalCalls

/** The file class's own name cannot be declared here (it is the SDK's class); this names the calls made on it. */
typealias MultipleChoiceQuestionKt = MultipleChoiceQuestionCalls

object MultipleChoiceQuestionCalls {
    /** The typed "other" answer text handed to the answer callback, as the SDK's lambda does. */
    fun f(answer: Any?, onAnswer: Any?, text: String): Any? = IntercomInternalCalls.call(
        "io.intercom.android.sdk.survey.ui.questiontype.choice.MultipleChoiceQuestionKt",
        "MultipleChoiceQuestion\$lambda\$8\$lambda\$7\$lambda\$6\$lambda\$5", null, answer, onAnswer, text
    )
}
