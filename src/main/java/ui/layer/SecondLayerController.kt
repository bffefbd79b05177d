/*
 * Builds the display model for the second consent layer and turns its button presses into consent
 * decisions. renderCards walks the tabs in layerSettings: each group becomes a TabContent, each
 * category becomes a CategorySection, and each service becomes a CardContent. A card's items come
 * either from the service's own detail list or from fields of its template, and its toggle states
 * are read from toggleMediator. The finished model goes to the caller as a LoadScope,
 * ViewModelHolder and SecondLayerState, and toggleMediator.setup() runs only after that callback
 * returns. onLayerButtonClick maps a button type to a consentManager call made for
 * UiLayer.SECOND_LAYER and passes the converted result to coordinator.setResponse.
 */
package ui.layer

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.kotlin.LinkAction
import browser.openUrl
import cardmapping.CardMapper
import app.kotlin.CardContent
import app.kotlin.CardItem
import app.kotlin.CategoryLink
import components.LayerButtonType
import components.LinkedItem
import consent.ui.CardGroup
import consent.ui.CategoryCardContent
import consent.ui.CategoryData
import consent.ui.ServiceLinkContent
import consent.ui.ServiceOtherContent
import consent.ui.ServiceTextContent
import consent.ui.SimpleCardContent
import consent.ui.SimpleCardGroup
import consent.ui.SingleServiceCardContent
import coordination.LayerCoordinator
import display.DisplayStyle
import errors.IllegalCardContentException
import ui.secondlayer.SecondLayerState
import handlers.ViewHandlers
import header.ViewModelHolder
import layers.UiLayer
import links.LinksSettings
import lists.toValueList
import manager.ConsentManager
import options.ConsentOptions
import response.toLayerResponse
import servicecards.mapServiceCard
import consent.ui.SecondLayerLabels as LabelSet
import theme.ThemeSettings
import toggle.ToggleMediator

/**
 * No card model is kept between calls: every renderCards call rebuilds everything from
 * layerSettings, labels and the mediator's states as they stand at that moment.
 */
class SecondLayerController(
    private val context: Context,
    private val toggleMediator: ToggleMediator,
    private val consentManager: ConsentManager,
    private val viewHandlers: ViewHandlers,
    private var layerSettings: ConsentManager,
    private val controllerId: String,
    private val options: ConsentOptions,
    private var labels: LabelSet,
    private val theme: ThemeSettings,
    private val showBanner: Boolean,
    private val coordinator: LayerCoordinator,
    private val linksSettings: LinksSettings,
) : Sc.j_2 {

    /**
     * The mapper is given two click callbacks: URL clicks open through the context, and cookie
     * clicks go to showCookiesDialog. Its actionHolder supplies the link handlers and section
     * builders used for detailed service cards.
     */
    private val cardMapper = CardMapper(
        onUrlClick = context::openUrl,
        onCookiesClick = ::showCookiesDialog,
    )

    /**
     * The value from options wins whenever it is non-null, and toggleSource.enabledByDefault is
     * used only when it is null. It is read once, at construction. For example, with no option set
     * and enabledByDefault true, this is true, so BACK later accepts all.
     */
    private var defaultToggleState: Boolean = options.defaultToggleState
        ?: layerSettings.toggleSource.enabledByDefault

    /**
     * This is a lateinit property, so reading it before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settingsState: (LoadScope, ViewModelHolder, SecondLayerState) -> Unit

    /**
     * Runs synchronously and calls callback exactly once, at the end. Any exception thrown while
     * mapping escapes before the callback and before the mediator's setup.
     */
    fun renderCards(callback: (LoadScope, ViewModelHolder, SecondLayerState) -> Unit) {
        // The tab order is kept: each group yields exactly one TabContent at the same index, so an
        // empty tab list produces an empty LoadScope.
        val cards: List<CardGroup> = layerSettings.tabs

        val loadCards = cards.map { group ->
            val groupTitle = group.title
            val content: TabContent

            // Two kinds of group content are handled. CategoryCardContent cards are assembled
            // field by field here, while SimpleCardGroup services are delegated to mapServiceCard.
            when (val groupContent = group.content) {
                is CategoryCardContent -> {
                    val categoryList = groupContent.categories.map { category ->
                        val categoryName = category.title
                        val categoryContent = category.services.map { service ->
                            val serviceState = toggleMediator.getServiceState(service)
                            // These service labels supply the titles and descriptions for the
                            // items this method builds itself rather than through the card
                            // builders.
                            val internationalization = labels.serviceLabels

                            val serviceContent = service.content
                            // Only single-service and simple content are accepted. Any other type
                            // throws, which aborts the whole render, so the callback is never
                            // reached.
                            when (serviceContent) {
                                is SingleServiceCardContent -> {
                                    val card = cardMapper.actionHolder
                                    val template = serviceContent.details
                                    // When detailItems is present it replaces every
                                    // template-derived section. Each entry maps on its value type:
                                    // text becomes a description, a link becomes an action whose
                                    // handler is built for that same URL, and anything else goes
                                    // to buildContentSection.
                                    val serviceItems = template.detailItems?.map { item ->
                                        when (val value = item.value) {
                                            is ServiceTextContent -> CardItem(
                                                label = item.title,
                                                description = value.text,
                                            )
                                            is ServiceLinkContent -> CardItem(
                                                label = item.title,
                                                action = LinkAction(value.url, card.createLinkHandler(value.url)),
                                            )
                                            is ServiceOtherContent -> card.buildContentSection(item)
                                        }
                                    }
                                    val cookieInfo = template.company
                                    val cookiesData = template.urls

                                    // The choice depends only on whether detailItems is null. A
                                    // non-null but empty list is still used as it is, which gives
                                    // a card with no items instead of the template fallback.
                                    val items = if (serviceItems != null) {
                                        serviceItems
                                    } else {
                                        // additionalInfo is built here but is placed only in the
                                        // long layout, near the end; the SHORT layout never shows
                                        // it.
                                        val contentItems = template.additionalInfo?.let {
                                            card.buildContentSection(it)
                                        }
                                        // The SHORT layout uses only the mapper's six section
                                        // builders, in a fixed order: footer, description, vendor,
                                        // category, purpose, links. listOfNotNull drops any
                                        // builder that returned null.
                                        if (template.displayStyle == DisplayStyle.SHORT) {
                                            listOfNotNull(
                                                card.buildFooterSection(template, labels),
                                                card.buildDescriptionSection(template, labels),
                                                card.buildVendorSection(template, labels),
                                                card.buildCategorySection(template, labels),
                                                card.buildPurposeSection(template, labels),
                                                card.buildLinksSection(template, labels)
                                            )
                                        } else {
                                            // The long layout order is: footer, description,
                                            // vendor, data purposes, category, data collected,
                                            // company name, retention, contact, purpose section,
                                            // privacy, cookie, opt-out and terms URLs, additional
                                            // info, links. Each entry is null, and so dropped,
                                            // when its source is missing, blank or empty.
                                            listOfNotNull(
                                                card.buildFooterSection(template, labels),
                                                card.buildDescriptionSection(template, labels),
                                                card.buildVendorSection(template, labels),
                                                toValueList(template.dataPurposes).let { purposes ->
                                                    if (purposes.isNotEmpty()) {
                                                        CardItem(
                                                            label = internationalization.dataPurposes.title,
                                                            description = internationalization.dataPurposes.description,
                                                            code = purposes,
                                                        )
                                                    } else null
                                                },
                                                card.buildCategorySection(template, labels),
                                                // Collected data is left out when the service hides it
                                                toValueList(
                                                    if (template.hideDataCollected) emptyList() else template.dataCollected
                                                ).let { collected ->
                                                    if (collected.isNotEmpty()) {
                                                        // The same non-empty rule as for purposes applies,
                                                        // so hiding the data makes the list empty and
                                                        // removes the item entirely.
                                                        CardItem(
                                                            label = internationalization.dataCollected.title,
                                                            description = internationalization.dataCollected.description,
                                                            code = collected,
                                                        )
                                                    } else null
                                                },
                                                cookieInfo?.name?.takeIf { it.isNotBlank() }?.let { name ->
                                                    CardItem(
                                                        label = internationalization.company.name,
                                                        description = name,
                                                    )
                                                },
                                                if (template.retentionPeriod.isNotBlank()) {
                                                    CardItem(
                                                        label = internationalization.retentionPeriod,
                                                        description = template.retentionPeriod,
                                                    )
                                                } else null,
                                                cookieInfo?.contact?.takeIf { it.isNotBlank() }?.let { contact ->
                                                    CardItem(
                                                        label = internationalization.company.contactTitle,
                                                        description = internationalization.company.contactDescription,
                                                        code = listOf(contact),
                                                    )
                                                },
                                                card.buildPurposeSection(template, labels),
                                                cookiesData?.privacyPolicyUrl?.takeIf { it.isNotBlank() }?.let { url ->
                                                    CardItem(
                                                        label = internationalization.urls.privacyPolicy,
                                                        action = LinkAction(url, card.createLinkHandler(url)),
                                                    )
                                                },
                                                cookiesData?.cookiePolicyUrl?.takeIf { it.isNotBlank() }?.let { url ->
                                                    CardItem(
                                                        label = internationalization.urls.cookiePolicy,
                                                        action = LinkAction(url, card.createLinkHandler(url)),
                                                    )
                                                },
                                                cookiesData?.optOutUrl?.takeIf { it.isNotBlank() }?.let { url ->
                                                    CardItem(
                                                        label = internationalization.urls.optOut,
                                                        action = LinkAction(url, card.createLinkHandler(url)),
                                                    )
                                                },
                                                cookiesData?.termsUrl?.takeIf { it.isNotBlank() }?.let { url ->
                                                    CardItem(
                                                        label = internationalization.urls.terms,
                                                        action = LinkAction(url, card.createLinkHandler(url)),
                                                    )
                                                },
                                                contentItems,
                                                card.buildLinksSection(template, labels)
                                            )
                                        }
                                    }

                                    // The main toggle exists only when the service defines
                                    // mainSwitch, and it is paired with the state read earlier.
                                    // Each extra switch gets its own state from getLinkState keyed
                                    // by service id and switch. Both stay null when their source
                                    // is null.
                                    CardContent(
                                        id = service.id,
                                        title = service.title,
                                        description = service.description,
                                        toggleState = service.mainSwitch?.let { linkedItem ->
                                            LinkedItem(linkedItem, serviceState)
                                        },
                                        items = items,
                                        links = service.switches?.map { linkItem ->
                                            LinkedItem(
                                                linkItem,
                                                toggleMediator.getLinkState(service.id, linkItem),
                                            )
                                        },
                                    )
                                }
                                is SimpleCardContent -> {
                                    // Simple content gives a card with no toggle and no links,
                                    // only one unlabeled item holding the text.
                                    CardContent(
                                        id = service.id,
                                        title = service.title,
                                        description = service.description,
                                        toggleState = null,
                                        items = listOf(
                                            CardItem(
                                                label = null,
                                                description = serviceContent.text,
                                            )
                                        ),
                                        links = null,
                                    )
                                }
                                else -> {
                                    throw IllegalCardContentException("Not supported card content")
                                }
                            }
                        }

                        // The category's copy-link button comes from createLinkButton and is null
                        // when the category has no controllerId.
                        CategorySection(
                            title = categoryName,
                            services = categoryContent,
                            link = createLinkButton(category),
                        )
                    }
                    content = TabContent(
                        title = groupTitle,
                        items = categoryList,
                    )
                }
                is SimpleCardGroup -> {
                    val categoryList = groupContent.categories.map { category ->
                        val categoryName = category.title
                        val stubList = category.services.map { service ->
                            val serviceState = toggleMediator.getServiceState(service)
                            // mapServiceCard receives both the looked-up state and the mediator
                            // itself.
                            mapServiceCard(service, serviceState, toggleMediator)
                        }
                        CategorySection(
                            title = categoryName,
                            services = stubList,
                            link = createLinkButton(category),
                        )
                    }
                    content = TabContent(
                        title = groupTitle,
                        items = categoryList,
                    )
                }
            }

            content
        }

        // The initial tab falls back to index 0 when options give none.
        val state = LoadScope(
            options.initialTabIndex ?: 0,
            loadCards,
        )
        // The holder receives this controller together with the header and link settings.
        val viewModelHolder = ViewModelHolder(
            layerSettings.headerSettings,
            linksSettings,
            this,
        )
        // The toggle source is handed over as toggleState, and this controller is passed along as
        // secondLayerController.
        val secondLayerState = SecondLayerState(
            toggleState = layerSettings.toggleSource,
            showBanner = showBanner,
            localeViewModel = labels.localeViewModel,
            themeSettings = theme,
            secondLayerController = this,
        )
        // The callback runs before setup, so every toggle state read during mapping was taken
        // before toggleMediator.setup() ran.
        callback(state, viewModelHolder, secondLayerState)
        toggleMediator.setup()
    }

    /**
     * Gives null when the category has no controllerId. A missing label text becomes an empty
     * string, and copy presses go to onCopyControllerId.
     */
    fun createLinkButton(category: CategoryData): CategoryLink? = category.controllerId?.let { controllerIdInfo ->
        CategoryLink(
            controllerIdInfo.label,
            controllerIdInfo.value,
            labels.linkLabels.controllerIdLabel ?: "",
            ::onCopyControllerId,
        )
    }

    /**
     * Every handled type ends in exactly one coordinator.setResponse call; button types other than
     * these four do nothing.
     */
    fun onLayerButtonClick(type: LayerButtonType) {
        when (type) {
            LayerButtonType.DENY_ALL -> coordinator.setResponse(
                toLayerResponse(consentManager.denyAll(UiLayer.SECOND_LAYER))
            )
            LayerButtonType.ACCEPT_ALL -> coordinator.setResponse(
                toLayerResponse(consentManager.acceptAll(UiLayer.SECOND_LAYER))
            )
            // Saving sends the mediator's current toggle states, so the result reflects whatever
            // the user has switched since setup.
            LayerButtonType.SAVE_SETTINGS -> coordinator.setResponse(
                toLayerResponse(
                    consentManager.saveDecisions(UiLayer.SECOND_LAYER, toggleMediator.getState())
                )
            )
            // Applies the default decision: accept all when the default toggle state is on, else deny all
            LayerButtonType.BACK -> coordinator.setResponse(
                toLayerResponse(
                    if (defaultToggleState) {
                        consentManager.acceptAll(UiLayer.SECOND_LAYER)
                    } else {
                        consentManager.denyAll(UiLayer.SECOND_LAYER)
                    }
                )
            )
            else -> Unit
        }
    }

    /** Shows a service's cookie (storage) information in a dialog. */
    private fun showCookiesDialog(info: String) {
        AlertDialog.Builder(context).setMessage(info).setPositiveButton(android.R.string.ok, null).show()
    }

    /** Copies a category's controller id to the clipboard, labelled with the controller id label. */
    fun onCopyControllerId(value: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(labels.linkLabels.controllerIdLabel ?: "", value))
    }

    companion object
}
