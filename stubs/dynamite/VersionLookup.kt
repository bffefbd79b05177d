/*
 * Stand-in names (Play services) for the module versions a dynamite version policy compares: the
 * lookup is the SDK's VersionPolicy.IVersions under readable names, and ModuleLoader hands on to
 * DynamiteModule's own version reads.
 */
package dynamite

import android.content.Context
import com.google.android.gms.dynamite.DynamiteModule as PlayDynamiteModule

interface VersionLookup : PlayDynamiteModule.VersionPolicy.IVersions {
    fun getLocalVersion(context: Context, moduleId: String): Int

    fun getRemoteVersion(context: Context, moduleId: String, forceStaging: Boolean): Int

    override fun zza(context: Context, moduleId: String): Int = getLocalVersion(context, moduleId)

    override fun zzb(context: Context, moduleId: String, forceStaging: Boolean): Int =
        getRemoteVersion(context, moduleId, forceStaging)
}

object ModuleLoader {
    @JvmStatic
    fun getLocalVersion(context: Context, moduleId: String): Int = PlayDynamiteModule.getLocalVersion(context, moduleId)

    @JvmStatic
    fun getRemoteVersion(context: Context, moduleId: String, forceStaging: Boolean): Int =
        PlayDynamiteModule.zza(context, moduleId, forceStaging)
}
