/*
 * Dispatches a two-argument call to one fixed behaviour chosen by id, so a single class stands in
 * for many separate lambdas. Composer ids (0, 1, 2, 5, 7) cast the first argument to a composer
 * and either emit content or call S. Ids 6 and 27 return the current value held in a state object.
 * Ids 8 to 26 apply one property to the marker node's delegate or store a callback on the node,
 * and every delegate call converts a RemoteException into B8.q_2 and throws it. The remaining ids
 * only cast their arguments.
 */
package app.startup2

import android.os.RemoteException
import com.google.android.gms.internal.maps.zzaj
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
                val composer = p1 as n0.l
                val changed = p2 as Int
                // The low two bits of changed decide the outcome: changed = 2 gives
                // parametersChanged false, while 0, 1 or 3 give true; flags keeps only bit 0, so
                // changed = 3 yields flags 1.
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as n0.p_2
                // When P returns false, this branch emits nothing and only calls S on the
                // composer.
                if (!composerImpl.P(flags, parametersChanged)) {
                    composerImpl.S()
                }
                return Unit
            }
            // Runs the same steps as id 0, with the same bit tests on changed.
            1 -> {
                val composer = p1 as n0.l
                val changed = p2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as n0.p_2
                if (!composerImpl.P(flags, parametersChanged)) {
                    composerImpl.S()
                }
                return Unit
            }
            2 -> {
                val composer = p1 as n0.l
                p2 as Int
                // The Int argument is ignored; StaticContent.Content always receives n0.b_2.E(1)
                // rather than anything derived from p2.
                StaticContent.Content(composer, n0.b_2.E(1))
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
                val composer = p1 as n0.l
                val changed = p2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as n0.p_2
                // Unlike ids 0 and 1, content is emitted when P returns true, and S is called only
                // on the false path.
                if (composerImpl.P(flags, parametersChanged)) {
                    // The modifier comes from applying d_2.p with 24 to the base z0.o_2.a and
                    // becomes the third argument of e0.w0_2.a below.
                    val modifier: z0.r_2 = androidx.compose.foundation.layout.d_2.p(z0.o_2.a, 24)
                    e0.w0_2.a(a.a_2.V(2131231763, composerImpl, 6), null, modifier, 0L, composerImpl, 432, 8)
                } else {
                    composerImpl.S()
                }
                return Unit
            }
            6 -> {
                p1 as w0.o_2
                val cameraState = p2 as x9.d_2
                // The first argument is only type-checked; the result is the CameraPosition held
                // in the state's c at the moment of the call.
                return cameraState.c.value as CameraPosition
            }
            7 -> {
                val composer = p1 as n0.l
                p2 as Int
                // Like id 2, p2 is discarded and n0.b_2.E(1) is passed in its place.
                io.channel.com.bumptech.glide.c_2.h(composer, n0.b_2.E(1))
                return Unit
            }
            8 -> {
                val markerNode = p1 as x9.X_2
                val value = p2 as Boolean
                val marker: J7.i_2 = markerNode.b
                try {
                    // A RemoteException from the delegate is rethrown wrapped in B8.q_2, so
                    // callers never see the checked remote error directly; the same pattern guards
                    // every delegate call up to id 26.
                    marker.a.zzs(value)
                } catch (e: RemoteException) {
                    throw B8.q_2(e)
                }
                return Unit
            }
            9 -> {
                val markerNode = p1 as x9.X_2
                val descriptor = p2 as J7.b_2?
                val delegate: zzaj = markerNode.b.a
                try {
                    // A null descriptor is forwarded as null; otherwise only its field a reaches
                    // zzt.
                    if (descriptor == null) {
                        delegate.zzt(null)
                    } else {
                        delegate.zzt(descriptor.a)
                    }
                } catch (e: RemoteException) {
                    throw B8.q_2(e)
                }
                return Unit
            }
            10 -> {
                val markerNode = p1 as x9.X_2
                val offset = p2 as F0.b_2
                val marker: J7.i_2 = markerNode.b
                // Both coordinates come from the single value offset.a, with e giving the first
                // and f the second argument of zzv.
                val x = F0.b_2.e(offset.a)
                val y = F0.b_2.f(offset.a)
                try {
                    marker.a.zzv(x, y)
                } catch (e: RemoteException) {
                    throw B8.q_2(e)
                }
                return Unit
            }
            11 -> {
                val markerNode = p1 as x9.X_2
                val position = p2 as LatLng
                val marker: J7.i_2 = markerNode.b
                if (position == null) {
                    throw IllegalArgumentException("latlng cannot be null - a position is required.")
                }
                try {
                    marker.a.zzw(position)
                } catch (e: RemoteException) {
                    throw B8.q_2(e)
                }
                return Unit
            }
            12 -> {
                val markerNode = p1 as x9.X_2
                val value = p2 as Float
                val marker: J7.i_2 = markerNode.b
                try {
                    marker.a.zzx(value)
                } catch (e: RemoteException) {
                    throw B8.q_2(e)
                }
                return Unit
            }
            13 -> {
                val markerNode = p1 as x9.X_2
                val text = p2 as String?
                val delegate: zzaj = markerNode.b.a
                try {
                    // The new text is sent first, so the zzH query that follows sees the state
                    // after the update.
                    delegate.zzy(text)
                } catch (e: RemoteException) {
                    throw B8.q_2(e)
                }
                val shown: Boolean = try {
                    delegate.zzH()
                } catch (e: RemoteException) {
                    throw B8.q_2(e)
                }
                // zzD runs only when zzH returned true; otherwise the update ends after zzy. Id 15
                // repeats this sequence with zzA.
                if (shown) {
                    try {
                        delegate.zzD()
                    } catch (e: RemoteException) {
                        throw B8.q_2(e)
                    }
                }
                return Unit
            }
            14 -> {
                val markerNode = p1 as x9.X_2
                val marker: J7.i_2 = markerNode.b
                try {
                    // p2 is not cast here; it goes through x7.b_2, and the result of that call is
                    // what zzz receives.
                    marker.a.zzz(x7.b_2(p2))
                } catch (e: RemoteException) {
                    throw B8.q_2(e)
                }
                return Unit
            }
            15 -> {
                val markerNode = p1 as x9.X_2
                val text = p2 as String?
                val delegate: zzaj = markerNode.b.a
                try {
                    delegate.zzA(text)
                } catch (e: RemoteException) {
                    throw B8.q_2(e)
                }
                val shown: Boolean = try {
                    delegate.zzH()
                } catch (e: RemoteException) {
                    throw B8.q_2(e)
                }
                if (shown) {
                    try {
                        delegate.zzD()
                    } catch (e: RemoteException) {
                        throw B8.q_2(e)
                    }
                }
                return Unit
            }
            16 -> {
                val markerNode = p1 as x9.X_2
                val value = p2 as Boolean
                val marker: J7.i_2 = markerNode.b
                try {
                    marker.a.zzB(value)
                } catch (e: RemoteException) {
                    throw B8.q_2(e)
                }
                return Unit
            }
            17 -> {
                val markerNode = p1 as x9.X_2
                val value = p2 as Float
                val marker: J7.i_2 = markerNode.b
                try {
                    marker.a.zzC(value)
                } catch (e: RemoteException) {
                    throw B8.q_2(e)
                }
                return Unit
            }
            18 -> {
                val markerNode = p1 as x9.X_2
                val listener = p2 as Function1<Any?, Any?>
                // Ids 18 to 21 only store the function in the node fields d, e, f and g; they make
                // no delegate call and cannot raise RemoteException.
                markerNode.d = listener
                return Unit
            }
            19 -> {
                val markerNode = p1 as x9.X_2
                val listener = p2 as Function1<Any?, Any?>
                markerNode.e = listener
                return Unit
            }
            20 -> {
                val markerNode = p1 as x9.X_2
                val listener = p2 as Function1<Any?, Any?>
                markerNode.f = listener
                return Unit
            }
            21 -> {
                val markerNode = p1 as x9.X_2
                val listener = p2 as Function1<Any?, Any?>
                markerNode.g = listener
                return Unit
            }
            22 -> {
                val markerNode = p1 as x9.X_2
                // Ids 22 and 23 accept null and store it as given: id 22 into field i, id 23 into
                // field h.
                val content = p2 as ko.l?
                markerNode.i = content
                return Unit
            }
            23 -> {
                val markerNode = p1 as x9.X_2
                val content = p2 as ko.l?
                markerNode.h = content
                return Unit
            }
            24 -> {
                val markerNode = p1 as x9.X_2
                val value = p2 as Float
                val marker: J7.i_2 = markerNode.b
                try {
                    // Ids 24 to 26 follow the same pattern as ids 8 and 10, using zzp, zzq and
                    // zzr.
                    marker.a.zzp(value)
                } catch (e: RemoteException) {
                    throw B8.q_2(e)
                }
                return Unit
            }
            25 -> {
                val markerNode = p1 as x9.X_2
                val offset = p2 as F0.b_2
                val marker: J7.i_2 = markerNode.b
                val x = F0.b_2.e(offset.a)
                val y = F0.b_2.f(offset.a)
                try {
                    marker.a.zzq(x, y)
                } catch (e: RemoteException) {
                    throw B8.q_2(e)
                }
                return Unit
            }
            26 -> {
                val markerNode = p1 as x9.X_2
                val value = p2 as Boolean
                val marker: J7.i_2 = markerNode.b
                try {
                    marker.a.zzr(value)
                } catch (e: RemoteException) {
                    throw B8.q_2(e)
                }
                return Unit
            }
            27 -> {
                p1 as w0.o_2
                val markerState = p2 as x9.Y_2
                // As with id 6, the first argument is only type-checked, and the LatLng currently
                // held in markerState.a is returned.
                return markerState.a.value as LatLng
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
