/*
 * The Maps SDK's creator (the remote ICreator that zzcc loads), with the parcel-level calls that
 * ComposeHelpers.initRenderer makes on it (the SDK keeps its binder proxy's own helpers protected):
 * zza() starts a request parcel, zzJ sends it and returns the reply, zzc sends it and drops the reply.
 */
package mapsbridge

import android.os.Parcel
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.zzf

class MapsCreator(val creator: zzf) {
    private val binder = creator.asBinder()

    /** The camera update factory delegate of the creator. */
    fun cameraUpdateDelegate(): ICameraUpdateFactoryDelegate = creator.zze()

    /** A request parcel carrying the creator's interface token. */
    fun zza(): Parcel {
        val data = Parcel.obtain()
        data.writeInterfaceToken(binder.interfaceDescriptor.orEmpty())
        return data
    }

    /** Sends [data] as call [code]; returns the reply parcel (the caller recycles it). */
    fun zzJ(code: Int, data: Parcel): Parcel {
        val reply = Parcel.obtain()
        try {
            binder.transact(code, data, reply, 0)
            reply.readException()
        } catch (e: RuntimeException) {
            reply.recycle()
            throw e
        } finally {
            data.recycle()
        }
        return reply
    }

    /** Sends [data] as call [code] and checks the reply for an exception. */
    fun zzc(code: Int, data: Parcel) {
        val reply = Parcel.obtain()
        try {
            binder.transact(code, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
}
