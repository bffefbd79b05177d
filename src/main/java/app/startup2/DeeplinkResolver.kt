/*
 * Turns an incoming deep link into DeepLinkData and emits it to the view model as a DispatchLambda
 * event. A non-empty URL string is handled here: UTM parameters are stored on the view model and
 * reported, then stripped from the URL, and the last two path segments choose the destination.
 * With no URL, the view model resolves the uri, page id and page type itself.
 */
package app.startup2

import android.net.Uri
import app.navigation2.DeepLinkData
import app.navigation2.DeepLinkType
import app.navigation2.DispatchLambda
import app.navigation2.ConfigKind
import timber.log.Timber

class DeeplinkResolver(
    private val deeplinkUrl: String?,
    private val viewModel: MainViewModel,
    private val uri: Uri?,
    private val pageId: String?,
    private val pageType: String?,
) {
    suspend operator fun invoke() {
        val deepLinkData: DeepLinkData

        if (deeplinkUrl != null && deeplinkUrl.isNotEmpty()) {
            // parse URL
            var processedUrl = deeplinkUrl // Store in a var to allow modification
            // If parsing or rebuilding throws, the error is only logged and processedUrl keeps the
            // original string, UTM parameters included.
            try {
                val parsedUri = Uri.parse(processedUrl)

                // extract UTM params
                val utmSource   = parsedUri.getQueryParameter("utm_source")
                val utmMedium   = parsedUri.getQueryParameter("utm_medium")
                val utmContent  = parsedUri.getQueryParameter("utm_content")
                val utmCampaign = parsedUri.getQueryParameter("utm_campaign")
                val utmTerm     = parsedUri.getQueryParameter("utm_term")

                // Storing and sendCampaignEvent run only when at least one UTM parameter is
                // present; missing ones are assigned null.
                if (listOf(utmSource, utmMedium, utmContent, utmCampaign, utmTerm)
                        .any { it != null }
                ) {
                    // store UTM params
                    with(viewModel.utmQueryDataSource) {
                        source   = utmSource
                        medium   = utmMedium
                        content  = utmContent
                        campaign = utmCampaign
                        term     = utmTerm
                        sendCampaignEvent()
                    }
                }

                // build cleaned URI – everything except utm_*
                val cleanUri = Uri.Builder()
                    .scheme(parsedUri.scheme)
                    .authority(parsedUri.authority)
                    .path(parsedUri.path)
                    .apply {
                        // Only non-utm keys are copied, each with its first value; the fragment is
                        // not carried into the cleaned URI.
                        parsedUri.queryParameterNames?.forEach { key ->
                            if (!key.startsWith("utm_")) {
                                parsedUri.getQueryParameter(key)?.let {
                                    appendQueryParameter(key, it)
                                }
                            }
                        }
                    }
                    .build()

                processedUrl = cleanUri.toString()
            } catch (e: Exception) {
                Timber.d(e, "Error parsing deeplink UTM parameters")
            }

            // last path segment first: id, then its type
            val segments = processedUrl.split("/").reversed()
            val id = segments[0]
            val type = segments.getOrNull(1)?.let { ConfigKind.findByName(it) }
            
            deepLinkData = if (segments.isNotEmpty()) {
                // A last segment that itself names the basket takes precedence over the type
                // segment.
                if (ConfigKind.findByName(id) == ConfigKind.Basket) {
                    DeepLinkData(DeepLinkType.Basket, id)
                } else when (type) {
                    ConfigKind.CatLvl1, ConfigKind.CatLvl2 -> DeepLinkData(DeepLinkType.Category, id)
                    ConfigKind.Product -> DeepLinkData(DeepLinkType.Product, id)
                    ConfigKind.Blog -> DeepLinkData(DeepLinkType.Blog, id)
                    ConfigKind.Concierge -> DeepLinkData(DeepLinkType.Concierge, "")
                    ConfigKind.Appointments -> DeepLinkData(DeepLinkType.Appointments, "")
                    ConfigKind.Services -> DeepLinkData(DeepLinkType.Services, "")
                    ConfigKind.BlogCategory -> DeepLinkData(DeepLinkType.BlogCategory, id)
                    ConfigKind.ContactTray -> DeepLinkData(DeepLinkType.ContactTray, "")
                    ConfigKind.NavCategory -> DeepLinkData(DeepLinkType.TabBar, id)
                    else -> DeepLinkData(DeepLinkType.Main, "")
                }
            } else DeepLinkData(DeepLinkType.Main, "")
        } else {
            // An empty URL string also lands here, so local parsing never sees it.
            deepLinkData = viewModel.resolveDeepLink(uri, pageId, pageType)
        }
        viewModel.emitEvent(deepLinkData.let { resolved -> 
            DispatchLambda(resolved, 11)
        })
    }
}
