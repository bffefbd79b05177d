/*
 * Builds the collection screen's state from the category resolved for a saved source, and then
 * keeps filter options flowing into the view model. The single suspend entry point resolves the
 * category first, because every later step depends on it. From that category it derives editorial,
 * search and pagination content and writes it into the view model's uiState in one update. A
 * second update sets the column-size button when that feature is on. It then sends
 * "viewed_collection" events to each configured analytics SDK and finally collects filter options,
 * which suspends the call until the options flow ends.
 */
package app.productlist

import app.productlist.SearchPLPContent as SearchPlpContent
import app.productlist.EditorialPLPContent as EditorialPlpContent
import androidx.core.os.bundleOf
import app.analytics2.AnalyticsScreen
import analytics.AppsFlyerTracker as AppsFlyerFlags
import app.analytics2.ExponeaFlags
import app.analytics2.AnalyticsHelper as FirebaseTracker
import app.analytics2.InsiderProductMapper as InsiderTracker
import app.analytics2.ProductEvents as KlaviyoTracker
import app.analytics2.PushSdkFacade
import app.analytics2.TenjinTracker
import app.config.InfoConfigProvider
import app.customer.PreferencesStorage
import app.product.mapping.ResolvedCategory as CategoryFound
import app.product.mapping.CategoryLink
import app.product.mapping.ResolvedPurpose as CategoryResult
import app.product.mapping.SavedStateBase
import app.product.mapping.SearchState as SearchSource
import events.TrackEventTask
import commerce.adjust.AdjustEventFactory
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.appsflyer.AppsFlyerLib
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.PropertiesList
import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.EventMetric
import com.pelteno.insider.Insider
import com.dorravex.model.theme.plp.PaginationStyle
import core.internal.SdkInstanceManager as CoreHolder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import moeproperties.EventProperties as PropertyBuilder
import tasks.NamedTask

/**
 * Resolves the [CategoryResult] for the current collection source, populates editorial /
 * search / theme / pagination / category-relation fields on [EditorialViewModel.uiState],
 * fires the various analytics "viewed_collection" events, then triggers options loading.
 */
internal class EditorialCollectionLoader(
    private val viewModel: EditorialViewModel,
    private val source: SavedStateBase,
) {
    /**
     * Runs the steps in a fixed order: uiState is written before any analytics fire, and options
     * collection comes last because it does not return while the flow is still emitting.
     */
    suspend fun load() {
        // Every later branch depends on whether this returns CategoryFound, CategoryLink or some
        // other result; only CategoryFound carries the metafields, name and id used below.
        val vennCategoryResponse = viewModel.resolveCategory(source)

        val editorialPlpContent = when (vennCategoryResponse) {
            is CategoryFound -> {
                // Editorial content exists only when the "editorial_plp" metafield is exactly
                // "true". A missing field makes the ?.let yield null, and any other value, such as
                // "TRUE", yields null too.
                vennCategoryResponse.category.metaFields.find { it.key == "editorial_plp" }
                    ?.value?.let {
                        if (it == "true") {
                            val editorialPlpTitle = vennCategoryResponse.category.name
                            val editorialPlpImage = vennCategoryResponse.category.metaFields.find { metaField -> metaField.key == "editorial_plp_image" }?.value
                            val editorialPlpText = vennCategoryResponse.category.metaFields.find { metaField -> metaField.key == "editorial_plp_body" }?.value
                            // A count metafield that is not a decimal integer string gives null; a
                            // missing field stays null through the safe calls.
                            val editorialPlpProductCount = vennCategoryResponse.category.metaFields.find { metaField -> metaField.key == "editorial_plp_product_count" }?.value?.toIntOrNull()
                            EditorialPlpContent(
                                editorialPlpTitle,
                                editorialPlpImage,
                                editorialPlpText,
                                editorialPlpProductCount
                            )
                        } else {
                            null
                        }
                    }
            }
            else -> {
                null
            }
        }

        // Search content is built only for a SearchSource whose isSearch is true. Any other
        // source, or a SearchSource with isSearch false, leaves searchContent null.
        val searchPlpContent = when (source) {
            is SearchSource,
            -> {
                when (source.showSearchBar) {
                    true -> {
                        // The first argument is always the empty string here, and the second is
                        // the user's query.
                        SearchPlpContent("", source.searchTerm)
                    }

                    else -> {
                        null
                    }
                }
            }
            else -> {
                null
            }
        }

        val theme = (viewModel.vennConfig as InfoConfigProvider).getThemeConfig().productListTheme
        // A pagination theme counts only if it has a paginationStyle, so a theme with a null style
        // behaves as if there were no theme.
        val paginationTheme = theme?.editorialPagination?.takeIf { it.paginationStyle != null }

        // Pagination is null unless the category was found, a styled theme exists and its style is
        // the first declared PaginationStyle constant.
        val editorialPagination = when {
            vennCategoryResponse !is CategoryFound || paginationTheme == null -> null
            paginationTheme.paginationStyle != PaginationStyle.values().first() -> null
            else -> vennCategoryResponse.category.metaFields
                .find { it.key == paginationTheme.collectionMetafield }?.value.let { maxAmount ->
                    val initialListSize = maxAmount?.toIntOrNull()
                    // Because .let is used rather than ?.let, an object is built even when the
                    // metafield is missing. The enabled flag is true only for a parsed count above
                    // zero. For example, "12" gives (true, 12), "0" gives (false, 0), and a
                    // missing or non-numeric value gives (false, null).
                    EditorialPagination(
                        initialListSize != null && initialListSize > 0,
                        initialListSize,
                        paginationTheme,
                    )
                }
        }

        // Update the UI with the resolved category content
        with(viewModel) {
            // All category-derived fields change in one atomic update. When no category was found,
            // the title becomes "" and the relations become empty collections rather than null.
            uiState.update {
                it.copy(
                    title = if (vennCategoryResponse is CategoryFound) vennCategoryResponse.category.name else "",
                    category = vennCategoryResponse as? CategoryFound,
                    relatedCategories = (vennCategoryResponse as? CategoryFound)?.category?.relatedCategories
                        ?: emptyList(),
                    categoryRelations = (vennCategoryResponse as? CategoryFound)?.category?.categoryRelations
                        ?: emptyMap(),
                    featuredContent = (vennCategoryResponse as? CategoryFound)?.category?.featuredContent,
                    editorialContent = editorialPlpContent,
                    searchContent = searchPlpContent,
                    editorialPagination = editorialPagination,
                )
            }
        }

        // The column-size button is resolved only when the theme's navigation bar enables custom
        // column sizes; otherwise columnSizeTheme keeps its previous value.
        if (
            (
                    viewModel.vennConfig as InfoConfigProvider
                ).getThemeConfig().productListTheme?.navigationBar?.isCustomColumnSizeEnabled == true
        ) {
            // A stored value of -1, which is also the default when "plpColumnSize" was never
            // saved, means the user has made no choice.
            val preSelectedRow: Int = (viewModel.vennSharedPreferences as PreferencesStorage).preferences.getInt("plpColumnSize", -1)
            // With no saved choice, the first configured button is used. Otherwise the button
            // whose columns equal the saved value is used, so a saved 3 picks the button with
            // columns == 3, and a value matching no button gives null.
            val customColumnTheme = when { preSelectedRow == -1 ->
                (
                        viewModel.vennConfig as InfoConfigProvider
                        ).getThemeConfig()
                    .productListTheme
                    ?.customColumnSizeButtons?.get(0)
                else -> (viewModel.vennConfig as InfoConfigProvider).getThemeConfig()
                    .productListTheme
                    ?.customColumnSizeButtons
                    ?.find { it.columns == (viewModel.vennSharedPreferences as PreferencesStorage).preferences.getInt("plpColumnSize", -1) }
            }
            // This is a separate update from the one above, so observers may see the category
            // content before the column button.
            viewModel.uiState.update {
                it.copy(
                    chosenCustomColumnSize = customColumnTheme,
                )
            }
        }

        // Analytics fire only for a CategoryFound, since only that result carries the id, name and
        // handle sent as properties.
        when (vennCategoryResponse) {
            is CategoryFound,
            -> {
                val analytics = viewModel.analyticsRepository
                val collectionId = vennCategoryResponse.category.id
                val collectionName = vennCategoryResponse.category.name
                val collectionHandle = vennCategoryResponse.category.handle
                val context = analytics.context

                // If FirebaseTracker.analytics is null, the safe call skips this event silently.
                FirebaseTracker.analytics?.logEvent(
                    "viewed_collection",
                    bundleOf(
                        "category_id" to collectionId,
                        "category_name" to collectionName,
                        "category_handle" to collectionHandle,
                    ),
                )

                // Each SDK below is called only when its key, token or id is non-empty, so an
                // unconfigured SDK receives nothing.
                if (AppsFlyerFlags.devKey.isNotEmpty()) {
                    val eventValues = HashMap<String, Any>()
                    eventValues["collection_id"] = collectionId
                    eventValues["collection_name"] = collectionName
                    eventValues["collection_handle"] = collectionHandle
                    AppsFlyerLib.getInstance().logEvent(context, "viewed_collection", eventValues)
                }

                if (ExponeaFlags.projectToken.isNotEmpty()) {
                    val eventProperties = HashMap<String, Any>()
                    eventProperties["collection_name"] = collectionName
                    eventProperties["collection_id"] = collectionId
                    eventProperties["data_source"] = "app"
                    eventProperties["collection_handle"] = collectionHandle
                    eventProperties["data_source"] = "app"
                    // The Exponea event is named "view_category", unlike the "viewed_collection"
                    // name the other SDKs use.
                    Exponea.trackEvent(PropertiesList(eventProperties), null, "view_category")
                }

                if (KlaviyoTracker.apiKey.isNotEmpty()) {
                    Klaviyo.createEvent(
                        Event(EventMetric.CUSTOM("viewed_collection"))
                            .setProperty("collection_id", collectionId)
                            .setProperty("collection_name", collectionName)
                            .setProperty("collection_handle", collectionHandle)
                    )
                }

                if (PushSdkFacade.appId.isNotEmpty()) {
                    val properties = PropertyBuilder(8, false)
                    properties.add(collectionId, "collection_id")
                    properties.add(collectionName, "collection_name")
                    properties.add(collectionHandle, "collection_handle")
                    val sdkInstance = CoreHolder.instance
                    // The push event is queued only when a core instance exists, so it is dropped
                    // before that instance is set.
                    if (sdkInstance != null) {
                        sdkInstance.taskHandler.execute(
                            NamedTask(
                                "TRACK_EVENT",
                                false,
                                TrackEventTask(sdkInstance, context, "viewed_collection", properties, 2),
                            )
                        )
                    }
                }

                if (AdjustEventFactory.appToken.isNotEmpty()) {
                    val event = AdjustEvent(AdjustEventFactory.eventTokenFor(AnalyticsScreen.VIEWED_COLLECTION))
                    event.addPartnerParameter("collection_id", collectionId)
                    event.addPartnerParameter("collection_name", collectionName)
                    event.addPartnerParameter("collection_handle", collectionHandle)
                    Adjust.trackEvent(event)
                }

                if (InsiderTracker.partnerName.isNotEmpty()) {
                    // Insider receives only the collection handle, wrapped in a one-element array.
                    Insider.Instance.visitListingPage(listOf(collectionHandle).toTypedArray())
                }

                // This Tenjin call has no configuration check, so it runs for every found
                // category.
                TenjinTracker.trackScreen(context, AnalyticsScreen.VIEWED_COLLECTION)
            }
            else -> {
                // Do nothing
            }
        }

        when {
            // Filter options load for both a found category and a category link, with a different
            // key for each.
            vennCategoryResponse is CategoryFound || vennCategoryResponse is CategoryLink -> {
                val collectionId = (vennCategoryResponse as? CategoryFound)?.category?.id
                val handle = (vennCategoryResponse as? CategoryLink)?.handle
                // The key is the category id for CategoryFound and the handle for CategoryLink,
                // with "" as the last fallback.
                val uniqueId = collectionId ?: handle ?: ""
                // collectLatest suspends load() for the whole life of the options flow. A new
                // emission cancels any filter indicator update still running for the previous one.
                viewModel.filterOptionsService.getFilterFlow(uniqueId).collectLatest { options ->
                    ApplySortFilters(options, viewModel).applySortFilters()
                }
            }

            else -> {
                // Ignore
            }
        }
    }
}
