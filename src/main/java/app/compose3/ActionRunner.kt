/*
 * Runs one of several small actions or builds a log message, chosen by id from the stored target
 * and flag. The three constructors store the same three values but take them in different orders,
 * so each caller must match the order of the constructor it calls. The target is cast to the type
 * a case needs on every invoke, so a mismatched target fails there with ClassCastException.
 */
package app.compose3

import android.os.Bundle
import backhandler.ComposeBackCallback
import backnav.BackCallback
import core.DeviceAttribute
import core.EventSource
import events.SharedEventFlow
import input.InputController
import input.InputEvent
import kotlin.jvm.internal.Lambda
import reports.TriggerPoint
import tasks.NamedTask

/** Runs the action selected by [id]; the higher cases build log messages. */
class ActionRunner : Lambda<Any>, Function0<Any> {
    val id: Int
    val target: Any?
    val flag: Boolean

    // The second argument is not stored.
    constructor(id: Int, ignored: Any?, target: Any?, flag: Boolean) : super(0) {
        this.id = id
        this.target = target
        this.flag = flag
    }

    /**
     * Takes the arguments in another order than the first constructor, but the stored fields end
     * up the same.
     */
    constructor(target: Any?, flag: Boolean, id: Int) : super(0) {
        this.id = id
        this.target = target
        this.flag = flag
    }

    constructor(flag: Boolean, target: Any?, id: Int) : super(0) {
        this.id = id
        this.flag = flag
        this.target = target
    }

    /**
     * Ids 0 to 3 return Unit and ids 4 to 8 return a String; any id above 8 or below 0 gets the
     * final message.
     */
    override fun invoke(): Any = when (id) {
        // Calls the target with the inverse of flag, so flag true passes false.
        0 -> {
            (target as Function1<Boolean, *>).invoke(!flag)
            Unit
        }

        1 -> {
            // Emits only when flag is true and events() returns non-null.
            if (flag) {
                val flow = (target as EventSource).events()
                if (flow != null) {
                    (flow as SharedEventFlow).tryEmit(Unit)
                }
            }
            Unit
        }

        2 -> {
            val callback: BackCallback = target as ComposeBackCallback
            callback.isEnabled = flag
            // Read after isEnabled is set, so the listener runs once the new value is in place; a
            // null listener is skipped.
            val onEnabledChanged = callback.onEnabledChanged
            if (onEnabledChanged != null) {
                (onEnabledChanged as Function0<*>).invoke()
            }
            Unit
        }

        3 -> {
            // With flag false this case does nothing and still returns Unit.
            if (flag) {
                (target as InputController).send(InputEvent(1, 3))
            }
            Unit
        }

        // The target may be null, and the template then prints null.
        4 -> "Core_ReportsHandler syncData() : triggerPoint: ${target as TriggerPoint?}, shouldAuthenticateRequest: $flag"

        5 -> "PushBase_8.3.0_ConditionValidator shouldDismissPreviousCampaign() : should previous campaign be dismissed? $flag"

        6 -> "PushBase_8.3.0_Utils deleteCachedImages(): Will try to delete cached images for the campaign. isNotificationClicked=$flag payload=${target as Bundle?}"

        7 -> "Core_TaskHandlerImpl canAddJobToQueue() : Job with tag ${(target as NamedTask).tag} can be added to queue? $flag"

        8 -> "PushBase_8.3.0_PermissionHandler updatePermissionStateIfRequired():shouldTriggerSync: $flag, source: ${target as String?}"

        else -> "PushBase_8.3.0_PermissionHandler updatePermissionStateIfRequired(): currentState: $flag, deviceAttribute: ${target as DeviceAttribute?}"
    }
}
