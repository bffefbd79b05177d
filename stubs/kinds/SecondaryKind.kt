/*
 * Stand-in (MoEngage SDK): the kind the storage switch map (core.storage.EnumSwitchMap) maps.
 */
package kinds

enum class SecondaryKind { FIRST }
