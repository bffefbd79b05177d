/*
 * Stand-in (Usercentrics SDK): turns a consent decision into the response a layer hands back.
 */
package response

import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.ui.PredefinedUIResponse
import manager.ConsentDecision

fun toLayerResponse(decision: ConsentDecision): PredefinedUIResponse =
    PredefinedUIResponse(decision.interaction, decision.consents, Usercentrics.options?.settingsId.orEmpty())
