/*
 * Checks that OverrideString decodes its android map by serial names, maps unrecognised keys to
 * Unknown, and encodes keys back under their serial names.
 */
package com.dorravex.model.config

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class OverrideStringTest {
    @Test
    fun keysDecodeByTheirSerialNamesAndUnknownOnesBecomeUnknown() {
        val json = """{"android":{"loginErrorMessage":"Wrong e-mail or password","keyFromANewerConfig":"x"}}"""

        val overrides = Json.decodeFromString(OverrideString.serializer(), json).android

        assertEquals("Wrong e-mail or password", overrides[OverrideStringKey.LoginErrorMessage])
        // The unrecognised keyFromANewerConfig is kept under OverrideStringKey.Unknown rather than
        // failing the decode.
        assertEquals("x", overrides[OverrideStringKey.Unknown])
        assertEquals(
            """{"android":{"soldOut":"Gone"}}""",
            Json.encodeToString(OverrideString.serializer(), OverrideString(mapOf(OverrideStringKey.SoldOut to "Gone"))),
        )
    }
}
