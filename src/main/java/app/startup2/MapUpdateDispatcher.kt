/*
 * Dispatches a two-argument call to one fixed behaviour chosen by id, so a single class stands in
 * for many separate lambdas. Composer ids (0, 1, 2, 5, 7) cast the first argument to a composer
 * and either emit content or call skipToGroupEnd. Ids 6 and 27 return the current value held in a state object.
 * Ids 8 to 26 apply one property to the marker node's marker or store a callback on the node,
 * and every marker call converts a RemoteException into RuntimeRemoteException and throws it. The remaining ids
 * only cast their arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.startup2

import android.os.RemoteException
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import app.compose.bridge.StartComposeCalls
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MarkerNode
import com.google.maps.android.compose.MarkerState
import runtime.ComposeUtils.updateChangedFlags
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductState

/**
 * Shared two-argument lambda body; [id] selects which behaviour runs.
 */
class MapUpdateDispatcher(
    val id: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Accepts and discards a leading integer, so an instance built this way behaves exactly like
     * one built with the same id alone.
     */
    constructor(ignored: Int, id: Int) : this(id)

    /**
     * Each branch casts p1 and p2 to the types it expects, so a wrong argument type fails with
     * ClassCastException before any work is done; most branches return Unit, while 6 and 27 return
     * a value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The low two bits of changed decide the outcome: changed = 2 gives
                // parametersChanged false, while 0, 1 or 3 give true; flags keeps only bit 0, so
                // changed = 3 yields flags 1.
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as Composer
                // When shouldExecute returns false, this branch emits nothing and only calls
                // skipToGroupEnd on the composer.
                if (!composerImpl.shouldExecute(parametersChanged, flags)) {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Runs the same steps as id 0, with the same bit tests on changed.
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as Composer
                if (!composerImpl.shouldExecute(parametersChanged, flags)) {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                p2 as Int
                // The Int argument is ignored; StaticContent.Content always receives updateChangedFlags(1)
                // rather than anything derived from p2.
                StaticContent.Content(composer, updateChangedFlags(1))
                return Unit
            }
            3 -> {
                // Ids 3 and 4 only perform the casts and return Unit; p2 may be null in id 3
                // because Product? is nullable, but a null p1 throws.
                p1 as String
                p2 as Product?
                return Unit
            }
            4 -> {
                p1 as ProductState
                p2 as Int
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as Composer
                // Unlike ids 0 and 1, content is emitted when shouldExecute returns true, and skipToGroupEnd is called only
                // on the false path.
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // The modifier is a 24 dp size on the base Modifier and becomes the modifier
                    // of the drawable's icon below.
                    val modifier: Modifier = Modifier.size(24.dp)
                    StartComposeCalls.Icon(2131231763, modifier, composerImpl)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                p1 as SaverScope
                val cameraState = p2 as CameraPositionState
                // The first argument is only type-checked; the result is the CameraPosition held
                // in the state's c at the moment of the call.
                return cameraState.position as CameraPosition
            }
            7 -> {
                val composer = p1 as Composer
                p2 as Int
                // Like id 2, p2 is discarded and updateChangedFlags(1) is passed in its place.
                StartComposeCalls.MapClickListenerUpdater(composer, updateChangedFlags(1))
                return Unit
            }
            8 -> {
                val markerNode = p1 as MarkerNode
                val value = p2 as Boolean
                val marker: Marker = markerNode.marker
                try {
                    // A RemoteException from the delegate is rethrown wrapped in RuntimeRemoteException, so
                    // callers never see the checked remote error directly; the same pattern guards
                    // every delegate call up to id 26.
                    marker.setFlat(value)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                return Unit
            }
            9 -> {
                val markerNode = p1 as MarkerNode
                val descriptor = p2 as BitmapDescriptor?
                val delegate: Marker = markerNode.marker
                try {
                    // A null descriptor is forwarded as null; otherwise the descriptor's image
                    // becomes the icon.
                    if (descriptor == null) {
                        delegate.setIcon(null)
                    } else {
                        delegate.setIcon(descriptor)
                    }
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                return Unit
            }
            10 -> {
                val markerNode = p1 as MarkerNode
                val offset = p2 as Offset
                val marker: Marker = markerNode.marker
                // Both coordinates come from the single offset, x giving the first and y the
                // second argument of setInfoWindowAnchor.
                val x = offset.x
                val y = offset.y
                try {
                    marker.setInfoWindowAnchor(x, y)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                return Unit
            }
            11 -> {
                val markerNode = p1 as MarkerNode
                val position = p2 as LatLng
                val marker: Marker = markerNode.marker
                if (position == null) {
                    throw IllegalArgumentException("latlng cannot be null - a position is required.")
                }
                try {
                    marker.setPosition(position)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                return Unit
            }
            12 -> {
                val markerNode = p1 as MarkerNode
                val value = p2 as Float
                val marker: Marker = markerNode.marker
                try {
                    marker.setRotation(value)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                return Unit
            }
            13 -> {
                val markerNode = p1 as MarkerNode
                val text = p2 as String?
                val delegate: Marker = markerNode.marker
                try {
                    // The new text is sent first, so the isInfoWindowShown query that follows sees the state
                    // after the update.
                    delegate.setSnippet(text)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                val shown: Boolean = try {
                    delegate.isInfoWindowShown()
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                // showInfoWindow runs only when isInfoWindowShown returned true; otherwise the update
                // ends after setSnippet. Id 15 repeats this sequence with setTitle.
                if (shown) {
                    try {
                        delegate.showInfoWindow()
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                }
                return Unit
            }
            14 -> {
                val markerNode = p1 as MarkerNode
                val marker: Marker = markerNode.marker
                try {
                    // p2 is not cast here; the marker wraps it (ObjectWrapper) as its tag.
                    marker.setTag(p2)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                return Unit
            }
            15 -> {
                val markerNode = p1 as MarkerNode
                val text = p2 as String?
                val delegate: Marker = markerNode.marker
                try {
                    delegate.setTitle(text)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                val shown: Boolean = try {
                    delegate.isInfoWindowShown()
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                if (shown) {
                    try {
                        delegate.showInfoWindow()
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                }
                return Unit
            }
            16 -> {
                val markerNode = p1 as MarkerNode
                val value = p2 as Boolean
                val marker: Marker = markerNode.marker
                try {
                    marker.setVisible(value)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                return Unit
            }
            17 -> {
                val markerNode = p1 as MarkerNode
                val value = p2 as Float
                val marker: Marker = markerNode.marker
                try {
                    marker.setZIndex(value)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                return Unit
            }
            18 -> {
                val markerNode = p1 as MarkerNode
                val listener = p2 as Function1<Marker, Boolean>
                // Ids 18 to 21 only store the function in the node fields d, e, f and g; they make
                // no delegate call and cannot raise RemoteException.
                markerNode.onMarkerClick = listener
                return Unit
            }
            19 -> {
                val markerNode = p1 as MarkerNode
                val listener = p2 as Function1<Marker, Unit>
                markerNode.onInfoWindowClick = listener
                return Unit
            }
            20 -> {
                val markerNode = p1 as MarkerNode
                val listener = p2 as Function1<Marker, Unit>
                markerNode.onInfoWindowClose = listener
                return Unit
            }
            21 -> {
                val markerNode = p1 as MarkerNode
                val listener = p2 as Function1<Marker, Unit>
                markerNode.onInfoWindowLongClick = listener
                return Unit
            }
            22 -> {
                val markerNode = p1 as MarkerNode
                // Ids 22 and 23 accept null and store it as given: id 22 into field i, id 23 into
                // field h.
                val content = p2 as (@Composable (Marker) -> Unit)?
                markerNode.infoContent = content
                return Unit
            }
            23 -> {
                val markerNode = p1 as MarkerNode
                val content = p2 as (@Composable (Marker) -> Unit)?
                markerNode.infoWindow = content
                return Unit
            }
            24 -> {
                val markerNode = p1 as MarkerNode
                val value = p2 as Float
                val marker: Marker = markerNode.marker
                try {
                    // Ids 24 to 26 follow the same pattern as ids 8 and 10, using setAlpha,
                    // setAnchor and setDraggable.
                    marker.setAlpha(value)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                return Unit
            }
            25 -> {
                val markerNode = p1 as MarkerNode
                val offset = p2 as Offset
                val marker: Marker = markerNode.marker
                val x = offset.x
                val y = offset.y
                try {
                    marker.setAnchor(x, y)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                return Unit
            }
            26 -> {
                val markerNode = p1 as MarkerNode
                val value = p2 as Boolean
                val marker: Marker = markerNode.marker
                try {
                    marker.setDraggable(value)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                return Unit
            }
            27 -> {
                p1 as SaverScope
                val markerState = p2 as MarkerState
                // As with id 6, the first argument is only type-checked, and the LatLng currently
                // held in markerState.a is returned.
                return markerState.position as LatLng
            }
            28 -> {
                // Id 28 and the else branch, which covers every id above 28 and any negative id,
                // likewise only cast, and a null in either argument throws.
                p1 as String
                p2 as String
                return Unit
            }
            else -> {
                p1 as String
                p2 as Function1<*, *>
                return Unit
            }
        }
    }
}
