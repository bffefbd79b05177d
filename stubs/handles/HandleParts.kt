/*
 * Bridge (Compose foundation text selection internals): the cursor handle's semantics: the
 * handle-info key, the info (handle, position, anchor, visible), the handle and anchor kinds,
 * and the handle's position provider (OffsetProvider).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package handles

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey

typealias HandlePositionSource = OffsetProvider

fun OffsetProvider.position(): Offset = provide()

object HandleKeys {
    val handleInfo: SemanticsPropertyKey<SelectionHandleInfo>
        get() = SelectionHandleInfoKey
}

fun HandleInfo(handle: Handle, position: Offset, anchor: SelectionHandleAnchor, visible: Boolean): SelectionHandleInfo =
    SelectionHandleInfo(handle, position, anchor, visible)

object HandleAnchor {
    val Middle: SelectionHandleAnchor
        get() = SelectionHandleAnchor.Middle
}

/** Sets one semantics property (SemanticsConfiguration.set). */
fun <T> SemanticsConfiguration.g(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
