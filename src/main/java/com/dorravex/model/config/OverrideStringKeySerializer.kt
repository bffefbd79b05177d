package com.dorravex.model.config

import com.dorravex.model.shared.EnumIgnoreUnknownSerializer

/**
 * Custom serializer for [OverrideStringKey] that ignores unknown values.
 * If the received string does not match any known key, it defaults to [OverrideStringKey.Unknown].
 */
internal object OverrideStringKeySerializer : EnumIgnoreUnknownSerializer<OverrideStringKey>(
    OverrideStringKey.entries.toTypedArray(),
    OverrideStringKey.Unknown
)
