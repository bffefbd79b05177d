/*
 * Members CoreHandler calls on the tree's MoEngage stand-ins (and a few library types), written
 * from it: the account's stores are cleared through what the stand-ins keep (tracked events, user
 * attributes, batches, the SDK state preferences); the key-value store of the local repository is
 * the SDK preference store, whose database and cache are kept here; ConfigSource's versions are
 * Play services' IVersions (zza local, zzb remote), which the passed source must implement.
 */
package remoteconfig

import android.content.Context
import app.core.log.AccountController
import app.core.log.LocalRepository
import com.google.android.gms.dynamite.DynamiteModule
import config.ConfigSource
import db.DataAdapter
import db.LocalDataHandler
import logging.Logger
import logging.SdkLogger
import storage.PreferenceStore
import temporal.Evaluator
import temporal.MetricQuery
import java.util.concurrent.ConcurrentHashMap

fun SdkLogger.log(target: Logger, logLevel: Int, throwable: Throwable?, logData: Function0<*>?, message: Function0<*>, mask: Int) =
    print(target, logLevel, throwable, logData, message, mask)

/** The logger object itself, as the decompiled code reads its companion. */
val SdkLogger.Companion: SdkLogger get() = this

fun LocalRepository.clearDataPoints() = sdkInstance.trackedEvents.clear()

fun LocalRepository.clearBatchedData() {
    for (batch in getBatches()) {
        deleteBatch(batch.id)
    }
}

fun LocalRepository.clearUserAttributes() = sdkInstance.userAttributes.clear()

/** The stand-in keeps no device attributes apart from the identifiers, which stay. */
fun LocalRepository.clearDeviceAttributes() = Unit

val LocalRepository.keyValueStore: Any get() = PreferenceStore

/** The stand-in controller keeps no in-memory cache apart from its sync log, which is emptied. */
fun AccountController.clearCache() = syncedBatches.clear()

fun AccountController.storeLastSyncTime(time: Long) =
    localRepository.preferenceProvider.preferences.putLong("last_sync_time", time)

fun AccountController.storeEnabledState(enabled: Boolean) =
    localRepository.preferenceProvider.preferences.putString("sdk_state", if (enabled) "enabled" else "disabled")

fun AccountController.resetConfigSync() =
    localRepository.preferenceProvider.preferences.removeValue("config_sync_time")

fun AccountController.storeConfigSyncTime(time: Long) =
    localRepository.preferenceProvider.preferences.putLong("config_sync_time", time)

/** The key-value storage of the preference store: its database. */
class KeyValueStorage(@JvmField val database: Any?)

private val keyValueCache = ConcurrentHashMap<String, Any>()

val PreferenceStore.storage: KeyValueStorage
    get() = KeyValueStorage(LocalDataHandler(DataAdapter(PreferenceStore.helper)))

val PreferenceStore.cache: MutableMap<String, Any> get() = keyValueCache

fun Evaluator.evaluate(query: MetricQuery): Any? = query(query)

fun ConfigSource.localVersion(context: Context, name: String): Int =
    (this as DynamiteModule.VersionPolicy.IVersions).zza(context, name)

fun ConfigSource.remoteVersion(context: Context, name: String, forceStaging: Boolean): Int =
    (this as DynamiteModule.VersionPolicy.IVersions).zzb(context, name, forceStaging)
