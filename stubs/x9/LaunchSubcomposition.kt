/*
 * Bridge (maps-compose, minified name): `x9.l` = the block
 * GoogleMap's launchSubcomposition launches (GoogleMapKt$launchSubcomposition$1: awaits the map,
 * composes the map content in a map composition under the parent composition until cancelled), made
 * by reflection with its constructor's arguments (maps-compose 6.x: map view, click listeners, parent
 * composition, updater state, content, completion).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE")

package x9

import androidx.compose.runtime.CompositionContext
import com.google.android.gms.maps.MapView
import com.google.maps.android.compose.MapClickListeners
import com.google.maps.android.compose.MapUpdaterState
import privateaccess.opened
import privateaccess.newInstanceRethrowing

@Suppress("UNCHECKED_CAST")
fun l(
    mapView: MapView,
    mapClickListeners: MapClickListeners,
    parentComposition: CompositionContext,
    mapUpdaterState: MapUpdaterState,
    content: Function2<*, *, *>,
    completion: Any?,
): Function2<Any?, Any?, Any?> =
    Class.forName("com.google.maps.android.compose.GoogleMapKt\$launchSubcomposition\$1").declaredConstructors.single()
        .opened()
        .newInstanceRethrowing(mapView, mapClickListeners, parentComposition, mapUpdaterState, content, completion) as Function2<Any?, Any?, Any?>
