@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
/*
 * Bridge (maps-compose, minified names): `x9.d_2` = CameraPositionState, `x9.T_2` = MapUpdaterState
 * (internal) with its content-description (`b`), camera-position (`c`) and content-padding (`d`)
 * states read as States (their current values on each read), `x9.L_2` = MapPropertiesNode
 * (internal; map, camera position state, content description, density, layout direction, padding).
 */
package x9

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.State
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapUpdaterState

typealias d_2 = CameraPositionState

typealias T_2 = MapUpdaterState

typealias L_2 = com.google.maps.android.compose.MapPropertiesNode

private class ReadState<T>(private val read: () -> T) : State<T> {
    override val value: T get() = read()
}

val MapUpdaterState.b: State<String?> get() = ReadState { contentDescription }

val MapUpdaterState.c: State<CameraPositionState?> get() = ReadState { cameraPositionState }

val MapUpdaterState.d: State<PaddingValues?> get() = ReadState { contentPadding }
