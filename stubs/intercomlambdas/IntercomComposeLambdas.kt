/*
 * Stand-in (Intercom SDK): the restart lambdas and small callbacks of Intercom's own composables that
 * the decompiled lambda groups app.compose.ComposeDispatchLambda (cases 10-17),
 * app.ui.dispatch.ComposeDispatchFunction (kinds 8-12) and app.compose.lambdas.ComposeLambda2 (case 26)
 * call. In the served SDK (17.4.7) they are private synthetic methods, so each one is invoked by
 * reflection (IntercomInternalCalls) under the name the SDK gives it; each object holds the ones of one
 * SDK file under the name the group uses.
 */
package intercomlambdas

/** Recomposes the themed Intercom content (restart of ConfigurableIntercomTheme). */
object ConfigurableIntercomThemeLambdas {
    fun a(appConfig: Any?, content: Any?, changed: Int, composer: Any?, force: Int) = IntercomInternalCalls.call(
        "$SDK.m5.ConfigurableIntercomThemeKt", "ConfigurableIntercomTheme\$lambda\$3",
        null, appConfig, content, changed, composer, force
    )
}

/** Recomposes the footer notice's title (restart of FooterTitle). */
object FooterNoticeLambdas {
    fun b(title: Any?, avatars: Any?, changed: Int, composer: Any?, force: Int) = IntercomInternalCalls.call(
        "$SDK.m5.components.FooterNoticeKt", "FooterTitle\$lambda\$9",
        null, title, avatars, changed, composer, force
    )
}

/** Recomposes the home screen's new-conversation card (restart of NewConversationCardV2). */
object NewConversationCardLambdas {
    fun b(card: Any?, onClick: Any?, changed: Int, composer: Any?, force: Int) = IntercomInternalCalls.call(
        "$SDK.m5.home.ui.components.NewConversationCardKt", "NewConversationCardV2\$lambda\$2",
        null, card, onClick, changed, composer, force
    )
}

/** Recomposes the home screen's spaces card (restart of SpacesCard). */
object SpacesCardLambdas {
    fun a(spaces: Any?, onItemClick: Any?, changed: Int, composer: Any?, force: Int) = IntercomInternalCalls.call(
        "$SDK.m5.home.ui.components.SpacesCardKt", "SpacesCard\$lambda\$0",
        null, spaces, onItemClick, changed, composer, force
    )
}

/** Recomposes the home screen's ticket links card (restart of TicketLinksCard). */
object TicketLinksCardLambdas {
    fun a(links: Any?, onClick: Any?, changed: Int, composer: Any?, force: Int) = IntercomInternalCalls.call(
        "$SDK.m5.home.ui.components.TicketLinksCardKt", "TicketLinksCard\$lambda\$0",
        null, links, onClick, changed, composer, force
    )
}

/** Recomposes the "chat is full" notification's content (restart of ChatFullContent). */
object ChatFullNotificationLambdas {
    fun e(conversation: Any?, context: Any?, changed: Int, composer: Any?, force: Int) = IntercomInternalCalls.call(
        "$SDK.m5.notification.ChatFullNotificationKt", "ChatFullContent\$lambda\$7",
        null, conversation, context, changed, composer, force
    )
}

/** Recomposes the post screen's bottom bar (restart of BottomBarContent). */
object PostActivityLambdas {
    fun a(modifier: Any?, content: Any?, changed: Int, composer: Any?, force: Int) = IntercomInternalCalls.call(
        "$SDK.post.IntercomPostActivityKt", "BottomBarContent\$lambda\$5",
        null, modifier, content, changed, composer, force
    )
}

/** Recomposes the file upload progress row (restart of FileUploadProgressComponent). */
object FileUploadProgressLambdas {
    fun b(fileName: Any?, onCancel: Any?, changed: Int, composer: Any?, force: Int) = IntercomInternalCalls.call(
        "$SDK.survey.ui.questiontype.files.FileUploadProgressComponentKt", "FileUploadProgressComponent\$lambda\$1",
        null, fileName, onCancel, changed, composer, force
    )
}

/** The camera button's capture result: hands the taken photo on. */
object CameraInputButtonLambdas {
    fun g(onResult: Any?, context: Any?, fileName: Any?, state: Any?, result: Any?) = IntercomInternalCalls.call(
        "$SDK.m5.conversation.ui.components.composer.CameraInputButtonKt",
        "CameraInputButton\$lambda\$8\$lambda\$7", null, onResult, context, fileName, state, result
    )
}

/** The help center's navigation graph: its destinations. */
object HelpCenterScreenLambdas {
    fun e(viewModel: Any?, collectionIds: Any?, navController: Any?, context: Any?, builder: Any?) = IntercomInternalCalls.call(
        "$SDK.m5.helpcenter.ui.HelpCenterScreenKt",
        "HelpCenterNavGraph\$lambda\$4\$lambda\$3", null, viewModel, collectionIds, navController, context, builder
    )
}

/** A survey question's keyboard "done" action. */
object QuestionKeyboardLambdas {
    fun b(state: Any?, onAnswer: Any?, keyboard: Any?, focusManager: Any?, scope: Any?) = IntercomInternalCalls.call(
        "$SDK.survey.ui.components.QuestionComponentKt",
        "QuestionComponent_lzVJ5Jw\$lambda\$5\$lambda\$4", null, state, onAnswer, keyboard, focusManager, scope
    )
}

/** A single-choice question's "other" text change. */
object SingleChoiceQuestionLambdas {
    fun f(focusManager: Any?, state: Any?, onAnswer: Any?, option: Any?, text: Any?) = IntercomInternalCalls.call(
        "$SDK.survey.ui.questiontype.choice.SingleChoiceQuestionKt",
        "SingleChoiceQuestion\$lambda\$9\$lambda\$8\$lambda\$3\$lambda\$2\$lambda\$1", null, focusManager, state, onAnswer, option, text
    )

    /** A chosen option's text handed on as the single answer. */
    fun b(text: Any?, onAnswer: Any?) = IntercomInternalCalls.call(
        "$SDK.survey.ui.questiontype.choice.SingleChoiceQuestionKt",
        "SingleChoiceQuestion\$lambda\$9\$lambda\$8\$lambda\$7\$lambda\$6", null, onAnswer, text
    )
}

/** A text question's change: a non-empty text as the single answer, an empty one resets the answer. */
object TextQuestionLambdas {
    fun e(text: Any?, onAnswer: Any?) = IntercomInternalCalls.call(
        "$SDK.survey.ui.questiontype.text.LongTextQuestionKt",
        "LongTextQuestion\$lambda\$5\$lambda\$4\$lambda\$3\$lambda\$2", null, onAnswer, text
    )

    fun g(text: Any?, onAnswer: Any?) = IntercomInternalCalls.call(
        "$SDK.survey.ui.questiontype.text.ShortTextQuestionKt",
        "ShortTextQuestion\$lambda\$9\$lambda\$8\$lambda\$6\$lambda\$5", null, onAnswer, text
    )
}

/** The media picker's result: the picked media handed on. */
object MediaPickerResultLambdas {
    fun d(scope: Any?, onResult: Any?, launcher: Any?, style: Any?, picked: Any?) = IntercomInternalCalls.call(
        "$SDK.ui.component.MediaPickerButtonKt",
        "MediaPickerButton\$lambda\$5\$lambda\$4", null, scope, onResult, launcher, style, picked
    )
}

/** The deep-link push notification, shown once its images are loaded. */
object IntercomNotificationLambdas {
    fun a(context: Any?, pushData: Any?, stackBuilder: Any?, largeIcon: Any?, image: Any?) = IntercomInternalCalls.call(
        "$SDK.m5.push.IntercomNotificationHandler",
        "processDeepLinkPushNotification\$lambda\$1", null, context, pushData, stackBuilder, largeIcon, image
    )
}
