/*
 * Runs one of several dialog button actions whose inputs arrive as three untyped values, cast
 * according to kind. Kind 0 confirms a spinner choice through a callback, and kinds 1 and 2 pass
 * the button click on to InAppMessageAlert. The remaining kinds copy a coupon code, show a toast
 * and queue a tracking event. Each cast throws ClassCastException if the caller passes values in
 * the wrong order or of the wrong type.
 */
package venn.settings

import android.content.Context
import android.content.DialogInterface
import moeproperties.EventProperties
import app.consent.ui.CallbackAdapter
import app.core.SdkInstance
import events.TrackEventTask as TrackEventAction
import tasks.NamedTask
import app.util.copyToClipboard
import com.exponea.sdk.models.InAppMessagePayloadButton
import com.exponea.sdk.view.InAppMessageAlert
import core.internal.SdkInstanceManager

/**
 * Executes the action associated with the dialogs.
 *
 * @param value1 First dependency for the action.
 * @param value2 Second dependency for the action.
 * @param value3 Third dependency for the action.
 * @param kind Determines how to interpret the provided dependencies: 0 confirms a spinner
 * choice, 1 and 2 forward an in-app message button click, any other value copies a coupon code.
 */
class DialogActionListener(
    private val value1: Any?,
    private val value2: Any?,
    private val value3: Any?,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = value1 as CallbackAdapter
                val selectedItem = value2 as String
                val fragment = value3 as RouterHolder
                // For kind 0 the values are the callback, the selected item and the holder, in the
                // order ConfirmSelectionListener passes them.
                dialog!!.dismiss()
                callback.invoke(selectedItem)
                fragment.router.openSplash()
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                InAppMessageAlert.a(
                    value1 as InAppMessageAlert,
                    value2 as Function2<*, *, *>,
                    value3
                        as InAppMessagePayloadButton,
                    dialog,
                    which,
                )
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                InAppMessageAlert.c(
                    value1 as InAppMessageAlert,
                    value2 as Function1<*, *>,
                    value3
                        as InAppMessagePayloadButton,
                    dialog,
                    which,
                )
            }
            else -> {
                // Here the values are a Context, the coupon text and the SDK instance whose app id
                // locates the running instance.
                val context = value1 as Context
                val couponCode = value2 as String
                val sdkInstance = value3 as SdkInstance
                copyToClipboard(context, couponCode)
                // The literal is not blank, so the toast is always shown.
                if ("Coupon code copied to clipboard".isNotBlank()) {
                    android.widget.Toast.makeText(
                            context,
                            "Coupon code copied to clipboard",
                            android.widget.Toast.LENGTH_SHORT,
                        )
                        .show()
                }
                // The copied code is recorded under the coupon_code property of the event.
                val props = EventProperties(8, false).apply {
                    addProperty(couponCode, "coupon_code")
                }
                // When no instance is registered for the app id, the copy and the toast still
                // happen, but no event is queued.
                SdkInstanceManager.getInstanceForAppId(sdkInstance.initConfig.appId)?.let { instance ->
                    instance.taskQueue.enqueue(
                        NamedTask(
                            "TRACK_EVENT",
                            false,
                            TrackEventAction(
                                instance,
                                context,
                                "EVENT_ACTION_COUPON_CODE_COPY",
                                props,
                                2,
                            ),
                        )
                    )
                }
            }
        }
    }
}
