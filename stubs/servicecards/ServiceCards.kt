/*
 * Stand-in (Usercentrics SDK): the card of a service in a simple-card tab of the second consent
 * layer: its switch with the given state, its text (for text content) and its extra switches.
 */
package servicecards

import app.kotlin.CardContent
import app.kotlin.CardItem
import components.LinkedItem
import consent.ui.CategoryService
import consent.ui.SimpleCardContent
import toggle.ToggleMediator
import toggle.ToggleState

fun mapServiceCard(service: CategoryService, state: ToggleState, mediator: ToggleMediator): CardContent =
    CardContent(
        id = service.id,
        title = service.title,
        description = service.description,
        toggleState = service.mainSwitch?.let { LinkedItem(it, state) },
        items = listOfNotNull((service.content as? SimpleCardContent)?.let { CardItem(label = null, description = it.text) }),
        links = service.switches?.map { LinkedItem(it, mediator.getLinkState(service.id, it)) },
    )
