/*
 * Sends one Usercentrics tracking event as a GET-style URL through the app's request repository,
 * but only when the loaded settings turn tracking on. The URL carries the settings id, event code,
 * app reference, variant and a cache-busting value.
 */
package consent.usercentrics

import app.consent4.UsercentricsUrlResolver
import app.core2.AppHelper
import app.storage.ItemRepository
import com.usercentrics.sdk.UsercentricsDomains
import consent.ui.AuxData
import kotlin.random.Random
import settings.ConsentSettings
import time.DateTime

class SendEventRequest(
    val owner: EventTracker,
    val eventType: AuxData,
    val settingsId: String,
    val variant: String?,
) {
    fun send() {
        // Throws NullPointerException if settings are not loaded yet.
        val requestParameters: ConsentSettings = owner.settingsHolder.settings!!

        if (!requestParameters.data.trackingEnabled) {
            return
        }

        val appHelper: AppHelper = owner.appHelper

        val timestamp: Long = DateTime().toEpochMillis()
        // Plain string concatenation: a timestamp of 1000 and a random 42 give "100042".
        val random = "" + timestamp + Random.Default.nextInt(0, 10_000)
        val baseUrl: String = run {
            val urlResolver: UsercentricsUrlResolver =
                appHelper.first as UsercentricsUrlResolver
            val customDomain: UsercentricsDomains = urlResolver.domains
            // A custom domain wins. Otherwise region ordinal 0 or 1 picks one of two fixed base
            // URLs, and any other ordinal throws UnexpectedValueException.
            if (customDomain.isCustom()) {
                customDomain.trackingUrl
            } else {
                when (urlResolver.networkMode.ordinal) {
                    0 -> {
                        "https://uct.service.usercentrics.eu"
                    }
                    1 -> {
                        "https://uct.eu.usercentrics.eu"
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }

        // A null variant becomes an empty abv value, not the text "null".
        val requestUrl = baseUrl + "/uct" + "?v=" + 1 +
            "&sid=" + settingsId +
            "&t=" + eventType.code +
            "&r=" + (appHelper.third as String) +
            "&abv=" + variant.orEmpty() +
            "&cb=" + random

        val itemRepository = appHelper.second as ItemRepository
        itemRepository.request(requestUrl, "", null)
    }
}
