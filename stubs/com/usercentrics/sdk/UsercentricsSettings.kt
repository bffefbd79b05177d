/*
 * Stand-in (Usercentrics SDK): the consent settings of a settings id, as the Usercentrics
 * configuration server gives them (its texts, the categories and the services with their vendors).
 * No Usercentrics server is here: they are fetched from the server that the setting
 * usercentrics_base_url names (the backend stand-in, stubs/backend/data/usercentrics.json), at
 * settings/<settingsId>/<version>/<language>.json.
 */
package com.usercentrics.sdk

import android.content.Context
import com.dorravex.android.R
import consent.ui.CardGroup
import consent.ui.CategoryCardContent
import consent.ui.CategoryData
import consent.ui.CategoryService
import consent.ui.CompanyInfo
import consent.ui.ServiceTemplate
import consent.ui.ServiceUrls
import consent.ui.SingleServiceCardContent
import components.SwitchItem
import display.DisplayStyle
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

class UsercentricsSettings(
    val title: String,
    val message: String,
    val labels: Map<String, String>,
    val categories: List<Category>,
    val services: List<Service>,
) {
    class Category(val slug: String, val label: String, val essential: Boolean)

    class Service(
        val templateId: String,
        val name: String,
        val category: String,
        val vendor: String?,
        val description: String?,
        val privacyPolicyUrl: String?,
    )

    /** A text of the layers: the settings' own, else the given default. */
    fun label(key: String, default: String): String = labels[key] ?: default

    /** Services of essential categories: always on, whatever the user decides. */
    val essentialIds: Set<String>
        get() = services.filter { service -> categories.any { it.slug == service.category && it.essential } }
            .map { it.templateId }.toSet()

    /** The second layer's tab: each category with its services; a service's card names its vendor. */
    fun cardGroups(): List<CardGroup> = listOf(
        CardGroup(
            label("categoriesTab", "Categories"),
            CategoryCardContent(categories.map { category ->
                CategoryData(category.label, services.filter { it.category == category.slug }.map { service ->
                    CategoryService(
                        id = service.templateId,
                        title = service.name,
                        description = service.vendor,
                        content = SingleServiceCardContent(
                            ServiceTemplate(
                                detailItems = null,
                                company = CompanyInfo(service.vendor, null),
                                urls = ServiceUrls(service.privacyPolicyUrl, null, null, null),
                                additionalInfo = null,
                                displayStyle = DisplayStyle.SHORT,
                                dataPurposes = emptyList(),
                                hideDataCollected = false,
                                dataCollected = emptyList(),
                                retentionPeriod = "",
                                description = service.description,
                                processingCompany = service.vendor,
                                categoryName = category.label,
                            )
                        ),
                        mainSwitch = if (category.essential) null else SwitchItem(service.templateId, service.name),
                        switches = null,
                    )
                })
            })
        )
    )

    companion object {
        /** Fetches the settings of options.settingsId; throws when they can't be had. */
        fun fetch(context: Context, options: UsercentricsOptions): UsercentricsSettings {
            val base = options.domains?.takeIf { it.isCustom() }?.apiUrl
                ?: context.getString(R.string.usercentrics_base_url)
            val language = options.defaultLanguage.ifEmpty { "en" }
            val connection = URL("${base.trimEnd('/')}/settings/${options.settingsId}/${options.version}/$language.json")
                .openConnection() as HttpURLConnection
            connection.connectTimeout = options.timeoutMillis.toInt()
            connection.readTimeout = options.timeoutMillis.toInt()
            try {
                if (connection.responseCode != 200) error("No consent settings for ${options.settingsId} (${connection.responseCode})")
                return parse(JSONObject(connection.inputStream.bufferedReader().readText()))
            } finally {
                connection.disconnect()
            }
        }

        fun parse(json: JSONObject): UsercentricsSettings {
            val labels = json.optJSONObject("labels")
            val categories = json.getJSONArray("categories")
            val services = json.getJSONArray("services")
            return UsercentricsSettings(
                title = json.optString("title"),
                message = json.optString("message"),
                labels = labels?.keys()?.asSequence()?.associateWith { labels.getString(it) }.orEmpty(),
                categories = (0 until categories.length()).map { categories.getJSONObject(it) }.map {
                    Category(it.getString("slug"), it.getString("label"), it.optBoolean("essential"))
                },
                services = (0 until services.length()).map { services.getJSONObject(it) }.map {
                    Service(
                        it.getString("templateId"), it.getString("name"), it.getString("category"),
                        it.optString("vendor").ifEmpty { null }, it.optString("description").ifEmpty { null },
                        it.optString("privacyPolicyUrl").ifEmpty { null },
                    )
                },
            )
        }
    }
}
