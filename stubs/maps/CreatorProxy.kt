/*
 * Stand-in (Google Maps SDK) for the client proxy of the maps module's ICreator binder that
 * app/helpers/AppHelpers.getRenderer talks to. The SDK's own proxy keeps these steps protected:
 * zza() starts a request parcel with the interface token, zzJ sends a transaction and returns its
 * reply, zzc sends one and drops the reply.
 */
package maps

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

open class CreatorProxy(private val remote: IBinder, private val descriptor: String) : IInterface {

    override fun asBinder(): IBinder = remote

    /** A request parcel that starts with the interface token. */
    fun zza(): Parcel {
        val data = Parcel.obtain()
        data.writeInterfaceToken(descriptor)
        return data
    }

    /** Sends transaction code with data and returns the reply; data is recycled. */
    fun zzJ(code: Int, data: Parcel): Parcel {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
            return reply
        } catch (e: RuntimeException) {
            reply.recycle()
            throw e
        } finally {
            data.recycle()
        }
    }

    /** Sends transaction code with data and drops the reply; both parcels are recycled. */
    fun zzc(code: Int, data: Parcel) {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
}
