/*
 * Turns settings, localization, categories and services into a second layer view state. Services
 * are first grouped under their categories, and each category then becomes one entry. The
 * showServices flag chooses between per-category service rows and a single controller id row, so
 * every built state holds exactly one of the two.
 */
package consent2

import consent.base.CapabilityChecker
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization
import grouping.Category
import grouping.CategoryGrouper
import labels.ServiceLabels
import style.Alignment
import com.usercentrics.sdk.ui.PredefinedUICustomization as LaneAllocator
import viewstate.CategoryEntry
import viewstate.ControllerIdRow
import viewstate.SecondLayerViewState
import viewstate.ServiceModel
import viewstate.ServiceRow
import viewstate.ServiceRowGroup

/**
 * Settings and copy bundle for the second layer view state.
 *
 * @property settings SDK settings used by the second layer.
 * @property translations Localization labels used by the second layer.
 * @property customization Style customization payload for the second layer.
 * @property controllerId Controller id shown in the controller row.
 * @property categories Categories to group.
 * @property services Services to group into the categories.
 * @param serviceLabels Service labels; not retained.
 */
class SecondLayerModel(
    val settings: UsercentricsSettings,
    val translations: LegalBasisLocalization,
    val customization: LaneAllocator,
    val controllerId: String,
    val categories: List<Category>,
    val services: List<ServiceModel>,
    serviceLabels: ServiceLabels,
) : CapabilityChecker(settings) {
    /**
     * Both flags are read from settings once, at construction, and every service row gets the same
     * close button value.
     */
    val showCloseButton: Boolean = settings.b.c
    val showServices: Boolean = settings.b.d

    /**
     * Build the view state.
     *
     * @return View state object.
     */
    fun buildViewState(): SecondLayerViewState {
        // Grouping runs again on every call, and with no categories the entity list is empty.
        val data = CategoryGrouper.group(categories, services)
        val entities = data.map { category ->
            // Service rows are only built when the controller row is not shown.
            val services = if (showServices) {
                // Each service becomes one row that shares the model-wide close button flag and
                // settings.B, with labels resolved from that service's own label source. The rows
                // are then wrapped in one ServiceRowGroup per category.
                category.services.map { service ->
                    ServiceRow(
                        dataModel = service,
                        showCloseButton = showCloseButton,
                        settings = settings.B,
                        stringLabels = resolveStringLabels(service.labelSource)
                    )
                }.let(::ServiceRowGroup)
            } else {
                null
            }

            // The entry text is always the category's details label, whichever branch ran.
            CategoryEntry(
                category = category,
                services = services,
                text = category.details.label
            )
        }
        // This mirrors the branch above: with showServices false the state gets a row built from
        // translations.a.f and controllerId, and otherwise it gets none.
        val controllerModel = if (!showServices) {
            ControllerIdRow(translations.a.f, controllerId)
        } else {
            null
        }
        // Navigation is always null in states built here.
        val state = SecondLayerViewState(
            navigation = null,
            entities = entities,
            controllerRow = controllerModel
        )

        return state
    }

    companion object {
        /** Default text alignment. */
        val defaultAlignment = Alignment.LEFT
    }
}
