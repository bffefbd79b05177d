/* kotlinx.serialization's JSON element marker (which elements a decoder has seen). */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serialization

internal typealias SerialFieldState = kotlinx.serialization.json.internal.JsonElementMarker
