/*
 * Stand-in (Usercentrics SDK): the row of a service in the second layer.
 */
package viewstate

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings

class ServiceRow(
    val dataModel: ServiceModel,
    val showCloseButton: Boolean,
    val settings: UsercentricsSettings.ServiceRowSettings,
    val stringLabels: List<String>,
)
