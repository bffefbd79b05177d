/*
 * Stand-in (Usercentrics SDK): the card model of the second consent layer that
 * ui/layer/SecondLayerController maps into its display model. A tab (CardGroup) holds either
 * category cards or simple cards; each category lists its services; a service's content is a
 * single-service card (with its template) or a plain text card.
 */
package consent.ui

import components.SwitchItem
import display.DisplayStyle
import uimodel.ControllerIdInfo

/** One tab of the second layer. */
class CardGroup(val title: String, val content: CardGroupContent)

/** What a tab holds: category cards or simple cards. */
sealed class CardGroupContent

class CategoryCardContent(val categories: List<CategoryData>) : CardGroupContent()

class SimpleCardGroup(val categories: List<CategoryData>) : CardGroupContent()

/** A category with its services; controllerId is set when the category shows a copyable id. */
class CategoryData(
    val title: String,
    val services: List<CategoryService>,
    val controllerId: ControllerIdInfo? = null,
)

/**
 * One service of a category. content is a SingleServiceCardContent or a SimpleCardContent;
 * mainSwitch is the service's own toggle, switches its extra toggles.
 */
class CategoryService(
    val id: String,
    val title: String,
    val description: String?,
    val content: Any,
    val mainSwitch: SwitchItem?,
    val switches: List<SwitchItem>?,
)

class SingleServiceCardContent(val details: ServiceTemplate)

class SimpleCardContent(val text: String)

/** The details of one service as its card shows them. */
class ServiceTemplate(
    val detailItems: List<DetailItem>?,
    val company: CompanyInfo?,
    val urls: ServiceUrls?,
    val additionalInfo: DetailItem?,
    val displayStyle: DisplayStyle,
    val dataPurposes: List<String>,
    val hideDataCollected: Boolean,
    val dataCollected: List<String>,
    val retentionPeriod: String,
    val description: String? = null,
    val footerText: String? = null,
    val processingCompany: String? = null,
    val categoryName: String? = null,
    val legalBasis: List<String> = emptyList(),
    val storageInfo: String? = null,
)

class CompanyInfo(val name: String?, val contact: String?)

class ServiceUrls(
    val privacyPolicyUrl: String?,
    val cookiePolicyUrl: String?,
    val optOutUrl: String?,
    val termsUrl: String?,
)

/** A titled entry of a service's detail list. */
class DetailItem(val title: String, val value: DetailValue)

sealed class DetailValue

class ServiceTextContent(val text: String) : DetailValue()

class ServiceLinkContent(val url: String) : DetailValue()

/** Any other detail: a list of values shown as code. */
class ServiceOtherContent(val values: List<String>) : DetailValue()
