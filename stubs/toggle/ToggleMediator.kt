/*
 * Stand-in (Usercentrics SDK): keeps the toggle states of the second consent layer. A service's
 * state starts from the decision saved on the device (else the default); once setup() has run,
 * switching a service switches its extra switches with it.
 */
package toggle

import com.usercentrics.sdk.UsercentricsServiceConsent
import components.SwitchItem
import consent.ui.CategoryService

/** One toggle's on/off state; listeners hear every change. */
class ToggleState(checked: Boolean) {
    private val listeners = mutableListOf<(Boolean) -> Unit>()

    var checked: Boolean = checked
        set(value) {
            if (field == value) return
            field = value
            listeners.toList().forEach { it(value) }
        }

    fun onChange(listener: (Boolean) -> Unit) {
        listeners.add(listener)
    }
}

class ToggleMediator(
    private val saved: List<UsercentricsServiceConsent> = emptyList(),
    private val defaultState: Boolean = false,
) {
    private val services = LinkedHashMap<String, ToggleState>()
    private val links = LinkedHashMap<Pair<String, String>, ToggleState>()

    fun getServiceState(service: CategoryService): ToggleState = services.getOrPut(service.id) {
        ToggleState(saved.firstOrNull { it.templateId == service.id }?.status ?: defaultState)
    }

    fun getLinkState(serviceId: String, item: SwitchItem): ToggleState = links.getOrPut(serviceId to item.id) {
        ToggleState(services[serviceId]?.checked ?: defaultState)
    }

    /** The decisions as they stand: one per service. */
    fun getState(): List<UsercentricsServiceConsent> =
        services.map { (id, state) -> UsercentricsServiceConsent(id, state.checked) }

    /** Ties each service's extra switches to its own switch. */
    fun setup() {
        links.forEach { (key, linkState) ->
            services[key.first]?.onChange { checked -> linkState.checked = checked }
        }
    }
}
