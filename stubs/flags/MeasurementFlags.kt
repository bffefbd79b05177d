/*
 * Stand-in (Google Play services measurement, analytics SDK internals): the static flag accessors
 * that remoteconfig.CoreHandler and app.support4.SharedProvider read under the SDK's R8 names.
 * No served play-services-measurement has them (the build's 22.1.0 names and orders its flags
 * otherwise), and the flags' values come from Google's config service, which is not rebuilt: each
 * accessor answers the flag's unset default (0 for a number, false for a switch).
 */
@file:Suppress("ClassName", "FunctionName")

package flags

object zzoy {
    @JvmStatic fun zzd(): Long = 0L
    @JvmStatic fun zzn(): Long = 0L
    @JvmStatic fun zzo(): Long = 0L
    @JvmStatic fun zzs(): Long = 0L
    @JvmStatic fun zzI(): Long = 0L
    @JvmStatic fun zzT(): Long = 0L
    @JvmStatic fun zzai(): Long = 0L
    @JvmStatic fun zzar(): Long = 0L
    @JvmStatic fun zzas(): Long = 0L
    @JvmStatic fun zzav(): Long = 0L
    @JvmStatic fun zzaw(): Long = 0L
}

object zzpw {
    @JvmStatic fun zza(): Boolean = false
}

object zzql {
    @JvmStatic fun zzh(): Boolean = false
}

object zzph {
    @JvmStatic fun zzb(): Boolean = false
}

object zzrd {
    @JvmStatic fun zza(): Boolean = false
}

object zzrg {
    @JvmStatic fun zzb(): Boolean = false
}
