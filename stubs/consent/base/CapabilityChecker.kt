/*
 * Stand-in (Usercentrics SDK): the base of the layer models: resolves the text labels of a
 * service's label source against the settings.
 */
package consent.base

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings

abstract class CapabilityChecker(private val capabilitySettings: UsercentricsSettings) {
    /** The labels of a service: its label source as a list of strings, or none. */
    fun resolveStringLabels(labelSource: Any?): List<String> = when (labelSource) {
        is String -> listOf(labelSource)
        is List<*> -> labelSource.map { it.toString() }
        else -> emptyList()
    }
}
