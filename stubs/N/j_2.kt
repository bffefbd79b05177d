/* Bridge (Compose foundation interaction, not a stand-in; obfuscated-names.md `N.j_2`): MutableInteractionSource. */
package N

typealias j_2 = androidx.compose.foundation.interaction.MutableInteractionSource
