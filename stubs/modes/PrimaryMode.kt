/*
 * Stand-in (MoEngage SDK): the two modes the storage switch map (core.storage.EnumSwitchMap)
 * distinguishes.
 */
package modes

enum class PrimaryMode { FIRST, SECOND }
