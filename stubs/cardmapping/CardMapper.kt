/*
 * Stand-in (Usercentrics SDK): builds the rows of a detailed service card of the second consent
 * layer. Link rows open their URL through onUrlClick; the cookie row hands the service's storage
 * information to onCookiesClick. A builder gives null when its source is missing or blank, so
 * the row is left out.
 */
package cardmapping

import app.kotlin.CardItem
import app.kotlin.LinkAction
import consent.ui.DetailItem
import consent.ui.SecondLayerLabels
import consent.ui.ServiceLinkContent
import consent.ui.ServiceOtherContent
import consent.ui.ServiceTemplate
import consent.ui.ServiceTextContent

class CardMapper(
    private val onUrlClick: (String) -> Unit,
    private val onCookiesClick: (String) -> Unit,
) {
    val actionHolder: CardSectionBuilder = CardSectionBuilder(onUrlClick, onCookiesClick)
}

class CardSectionBuilder(
    private val onUrlClick: (String) -> Unit,
    private val onCookiesClick: (String) -> Unit,
) {

    fun createLinkHandler(url: String): () -> Unit = { onUrlClick(url) }

    fun buildContentSection(item: DetailItem): CardItem = when (val value = item.value) {
        is ServiceTextContent -> CardItem(label = item.title, description = value.text)
        is ServiceLinkContent -> CardItem(label = item.title, action = LinkAction(value.url, createLinkHandler(value.url)))
        is ServiceOtherContent -> CardItem(label = item.title, code = value.values)
    }

    fun buildFooterSection(template: ServiceTemplate, labels: SecondLayerLabels): CardItem? =
        template.footerText?.takeIf { it.isNotBlank() }?.let { CardItem(label = null, description = it) }

    fun buildDescriptionSection(template: ServiceTemplate, labels: SecondLayerLabels): CardItem? =
        template.description?.takeIf { it.isNotBlank() }?.let {
            CardItem(label = labels.serviceLabels.description, description = it)
        }

    fun buildVendorSection(template: ServiceTemplate, labels: SecondLayerLabels): CardItem? =
        template.processingCompany?.takeIf { it.isNotBlank() }?.let {
            CardItem(label = labels.serviceLabels.processingCompany, description = it)
        }

    fun buildCategorySection(template: ServiceTemplate, labels: SecondLayerLabels): CardItem? =
        template.categoryName?.takeIf { it.isNotBlank() }?.let {
            CardItem(label = labels.serviceLabels.category, description = it)
        }

    fun buildPurposeSection(template: ServiceTemplate, labels: SecondLayerLabels): CardItem? =
        template.legalBasis.filter { it.isNotBlank() }.takeIf { it.isNotEmpty() }?.let {
            CardItem(label = labels.serviceLabels.legalBasis, code = it)
        }

    fun buildLinksSection(template: ServiceTemplate, labels: SecondLayerLabels): CardItem? =
        template.storageInfo?.takeIf { it.isNotBlank() }?.let { info ->
            CardItem(label = labels.serviceLabels.cookies, action = LinkAction("", { onCookiesClick(info) }))
        }
}
