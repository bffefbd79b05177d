/*
 * Stand-in (Channel.io plugin SDK, not served): the chat screen's keyboard height provider for
 * older Android versions. b is the layout-pass entry the tree's layout listener calls; with no
 * chat screen here there is no keyboard height to report, so it changes nothing.
 */
package io.channel.plugin.android.feature.chat.provider.keyboard

class KeyboardHeightProviderLegacy {
    companion object {
        @JvmStatic
        fun b(provider: KeyboardHeightProviderLegacy) {
        }
    }
}
