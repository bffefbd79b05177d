/*
 * Stand-in (Google Analytics for Firebase measurement internals): the interface R8 named zzr in
 * the measurement build the app shipped; play-services-measurement 22.1.0's zzr is an unrelated
 * final class. zza(5 args) routes a log line by data source; zza() returns the app context.
 */
package measurement.bridge

interface zzr {
    fun zza(dataSourceKey: Int, extensionServiceFullName: String?, list: List<*>, isBundleEmpty: Boolean, isMeasurementEnabled: Boolean)

    fun zza(): Any
}
