/*
 * Stand-in (Usercentrics SDK): turns the predefined UI's response into what the layer's callback
 * hands to the app. The stand-in's layers hand the response on as it is (interaction, consents and
 * controller id).
 */
package consent.ui

import com.usercentrics.sdk.ui.PredefinedUIResponse

object ResponseMapper {
    @JvmStatic
    fun map(response: PredefinedUIResponse): PredefinedUIResponse = response
}
