/*
 * Stand-in (Usercentrics SDK): the buttons and toggles of the second consent layer.
 */
package components

import toggle.ToggleState

/** The buttons of a consent layer. */
enum class LayerButtonType {
    ACCEPT_ALL,
    DENY_ALL,
    SAVE_SETTINGS,
    BACK,
    MORE,
}

/** A toggle a service shows: its own switch or one of its extra switches. */
class SwitchItem(val id: String, val label: String)

/** A switch paired with the state it shows. */
class LinkedItem(val item: SwitchItem, val state: ToggleState)
