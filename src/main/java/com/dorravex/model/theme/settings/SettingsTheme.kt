/*
 * Serializable theme of the settings screen: navigation bar, which optional rows it lists, and the
 * city row.
 */
package com.dorravex.model.theme.settings

import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import com.dorravex.model.shared.lazyChildSerializerAt

@Serializable
data class SettingsTheme(
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
    @SerialName("layout")
    val layout: List<SettingsLayout>? = null,
    @SerialName("city")
    val city: SettingsThemeItem? = null,
)
{
    companion object {
        @JvmStatic
        fun createValue(): KSerializer<*> = lazyChildSerializerAt(serializer(), 0)
    }
}
