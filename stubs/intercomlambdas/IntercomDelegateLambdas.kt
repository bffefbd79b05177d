/*
 * Stand-in (Intercom SDK 17.4.7): the lazy-delegate and paging-source lambdas of Intercom's own
 * classes that the decompiled lambda group app.home.HomeDeferredAction selects by kind (16 to 20).
 * In the served SDK they are private synthetic methods, so each one is invoked by reflection through
 * IntercomInternalCalls under the method name the SDK gives it; each is reached under the name the
 * group calls it by (on the class's companion, or on QuestionStateLambdas for the companion-less
 * QuestionState).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")

package intercomlambdas

import io.intercom.android.sdk.AppIdentityInjector
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.m5.inbox.InboxViewModel
import io.intercom.android.sdk.tickets.list.ui.TicketsScreenViewModel

/** The HTTP client without Intercom's headers that the injector builds for the application. */
fun AppIdentityInjector.Companion.i(application: Any?): Any? = IntercomInternalCalls.call(
    "$SDK.AppIdentityInjector", "httpClientWithoutHeaders_delegate\$lambda\$2", null, application
)

/** The team presence state of the help center's search browse screen. */
fun HelpCenterViewModel.Companion.a(viewModel: Any?): Any? = IntercomInternalCalls.call(
    "$SDK.m5.helpcenter.HelpCenterViewModel", "searchBrowseTeamPresenceState_delegate\$lambda\$0", null, viewModel
)

/** The inbox's paging source. */
fun InboxViewModel.Companion.a(viewModel: Any?): Any? = IntercomInternalCalls.call(
    "$SDK.m5.inbox.InboxViewModel", "inboxPagingData\$lambda\$0", null, viewModel
)

/** The tickets list's paging source over the ticket repository. */
fun TicketsScreenViewModel.Companion.a(repository: Any?): Any? = IntercomInternalCalls.call(
    "$SDK.tickets.list.ui.TicketsScreenViewModel", "_init_\$lambda\$0", null, repository
)

/** A survey question's answer, as its state builds it on first read. */
object QuestionStateLambdas {
    fun a(state: Any?): Any? = IntercomInternalCalls.call(
        "$SDK.survey.QuestionState", "answer_delegate\$lambda\$0", null, state
    )
}
