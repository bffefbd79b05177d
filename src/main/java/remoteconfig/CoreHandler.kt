/*
 * A single class that implements many unrelated callback and provider interfaces, each with a
 * small self-contained body. The only state is the immutable kind, which zza uses to choose one of
 * eight flag defaults. The companion object holds one shared instance for each kind from 4 to 11.
 * clearRemoteConfig works through one account's local repository, key-value table and cache in a
 * fixed order. The companion's encodeEntry builds a compact string from an EncodedValue. Nothing
 * else depends on call order.
 */
package remoteconfig

import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.net.Uri
import androidx.core.widget.NestedScrollView
import app.core.SdkInstance
import app.core.initialisation.LogMessages
import app.support.AppHelpers
import app.support2.AppUtils
import callbacks.MeResponseHandler
import clauses.ClauseValue
import clauses.EventSink
import codec.CodecSupport
import flags.zzoy
import flags.zzph
import flags.zzrd
import flags.zzrg
import com.pelteno.insider.F_2
import com.pelteno.insider.j_2
import config.ConfigListener
import config.ConfigSource
import conversion.TypeConverter
import core.internal.AccountRegistry
import android.database.sqlite.SQLiteOpenHelper
import db.DbLogMessage
import db.LocalDataHandler
import flags.DefaultValueSupplier
import flags.FlagRegistry
import flush.FlushCallback
import java.util.logging.Level
import java.util.logging.Logger
import nestedscroll.f_2
import logging.SdkLogger
import org.json.JSONObject
import parser.EncodedValue
import parser.EncoderLog
import printing.LogPrinter
import provider.ConfigProvider
import results.ConfigResult
import social.InvalidUriException
import social.ModuleRenderer
import social.Setting
import social.setCurrent
import storage.PreferenceStore
import telemetry.Telemetry
import temporal.EvaluationResult
import temporal.Evaluator
import temporal.TemporalQuery
import transform.Transformer

internal class CoreHandler(
    @JvmField val kind: Int
) : DefaultValueSupplier,
    FlushCallback,
    CodecSupport,
    Transformer,
    ConfigProvider,
    TemporalQuery,
    j_2,
    TypeConverter,
    f_2,
    EventSink,
    MeResponseHandler,
    ConfigListener {

    /**
     * Clears all remote config data saved for the account.
     * @param sdkInstance the sdk instance whose data to clear.
     * @param context valid android context
     */
    fun clearRemoteConfig(sdkInstance: SdkInstance, context: Context) {
        // LogMessages kind 0 produces the "clearCachedData() : " message.
        SdkLogger.log(sdkInstance.logger, 0, null, null, LogMessages(this, 0), 7)
        // Every later step acts on this one controller, so only the given instance's account is
        // cleared.
        val accountController = AccountRegistry.getAccountController(sdkInstance, context)
        accountController.localRepository.clearDataPoints()
        accountController.localRepository.clearBatchedData()
        accountController.localRepository.clearUserAttributes()
        accountController.localRepository.clearDeviceAttributes()
        // The repository tables are emptied first, then the controller's in-memory cache.
        accountController.clearCache()
        // A stored sync time of 0 stands for never synced.
        accountController.storeLastSyncTime(0)

        // Remove the saved configuration from the key-value table, then from the cache.
        val preferenceStore = accountController.localRepository.keyValueStore as PreferenceStore
        val storage = preferenceStore.storage
        val dataHandler = storage.database as LocalDataHandler
        val whereArgs = arrayOf("remote_configuration")
        val adapter = dataHandler.adapter
        // Any Throwable from the delete is logged and swallowed, so the cache removal and the
        // three resets below still run when the database write fails.
        try {
            (adapter.helper as SQLiteOpenHelper).writableDatabase.delete("KEY_VALUE_STORE", "key = ?", whereArgs)
        } catch (t: Throwable) {
            val loggerCompanion = SdkLogger.Companion
            LogPrinter.print(1, t, null, DbLogMessage(adapter, 0), 4)
        }
        // The cache entry goes even when the row delete failed, so reads served from this store no
        // longer return the configuration.
        preferenceStore.cache.remove("remote_configuration")

        // The SDK is marked disabled and the config sync state is reset, with a sync time of 0.
        accountController.storeEnabledState(false)
        accountController.resetConfigSync()
        accountController.storeConfigSyncTime(0)
    }

    /**
     * Evaluates [command] against this handler.
     */
    override fun dispatch(command: Evaluator): Any = command.evaluate(this) as EvaluationResult

    /**
     * Returns early with a warning when there is no JSON or no id. Otherwise it builds a Setting
     * from the profile fields and makes it the current one through ModuleRenderer.
     */
    override fun handleMeResponse(me: JSONObject?) {
        val userId = me?.optString("id", null)
        if (me == null || userId == null) {
            AppUtils.logWarning("E", "No user ID returned on Me request")
            return
        }

        // optString without a fallback gives an empty string for a missing key, so absent name
        // parts become "" rather than null.
        val firstName = me.optString("first_name")
        val middleName = me.optString("middle_name")
        val lastName = me.optString("last_name")
        val name = me.optString("name")
        val linkUri = me.optString("link")
        // The null fallback leaves pictureUri null when the key is absent, so the picture Uri
        // below stays null instead of parsing an empty string.
        val pictureUri = me.optString("profile_picture", null)
        val profile = Setting(
            userId,
            firstName,
            middleName,
            lastName,
            name,
            if (linkUri != null) Uri.parse(linkUri) else null,
            if (pictureUri != null) Uri.parse(pictureUri) else null)

        ModuleRenderer.getInstance().setCurrent(profile, true)
    }

    // Default value of the flag selected by kind.
    override fun zza(): Any = when (kind) {
        // Each branch reads FlagRegistry.flags and then returns the result of one static call. For
        // example, kindSeven returns zzoy.zzo() converted to Int.
        4 -> {
            FlagRegistry.flags
            zzrd.zza()
        }
        5 -> {
            FlagRegistry.flags
            zzoy.zzT()
        }
        6 -> {
            FlagRegistry.flags
            zzoy.zzav()
        }
        7 -> {
            FlagRegistry.flags
            // Kinds 7, 8 and 9 convert their results with toInt(), so those defaults are boxed as
            // Int.
            zzoy.zzo().toInt()
        }
        8 -> {
            FlagRegistry.flags
            zzoy.zzd().toInt()
        }
        9 -> {
            FlagRegistry.flags
            zzoy.zzar().toInt()
        }
        10 -> {
            FlagRegistry.flags
            zzrg.zzb()
        }
        else -> {
            // Kind 11, and any kind outside 4 to 10, lands here.
            FlagRegistry.flags
            zzph.zzb()
        }
    }

    override fun transform(data: Any): Any {
        // A value that is not a ClauseValue throws ClassCastException here. Otherwise the same
        // object is returned unchanged after the Telemetry call.
        val clause = data as ClauseValue<*>
        Telemetry.instance.current()
        return clause
    }

    /**
     * Picks -1 or 1 depending on which version is higher, or 0 when neither version is available.
     */
    override fun selectVersion(context: Context, name: String, source: ConfigSource): ConfigResult {
        val result = ConfigResult()
        result.localVersion = source.localVersion(context, name)
        val remoteVersion = source.remoteVersion(context, name, true)
        result.remoteVersion = remoteVersion
        val localVersion = result.localVersion
        // Zero on both sides counts as neither version being available.
        if (localVersion == 0 && remoteVersion == 0) {
            result.selection = 0
            return result
        }
        // Ties favour local. Local 3 and remote 3 give -1, while local 0 and remote 2 give 1.
        result.selection = if (localVersion >= remoteVersion) -1 else 1
        return result
    }

    override fun isSecurePlaybackAvc(codecName: String, mime: String, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        // The capabilities argument is not consulted. The result is true only for the exact pair
        // "secure-playback" and "video/avc".
        return "secure-playback" == codecName && "video/avc" == mime
    }

    /**
     * Always false, as is supportsFormat below.
     */
    override val isEnabled get() = false

    override fun supportsFormat(mime: String, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        return false
    }

    /**
     * Read from MediaCodecList on every access, not cached.
     */
    override val infoCount get() = MediaCodecList.getCodecCount()

    /**
     * The index must lie in 0 until infoCount, or the platform call throws
     * IllegalArgumentException.
     */
    override fun getInfoAt(index: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(index)
    }

    /**
     * Logs F_2.geofencesRemoved with the arguments 4 and "Google".
     */
    override fun a() {
        AppHelpers.logFormattedEvent(F_2.geofencesRemoved, 4, "Google")
    }

    override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) = Unit

    /**
     * Each call returns a new empty map that keeps insertion order.
     */
    override fun createMap(): Any {
        return LinkedHashMap<Any, Any>()
    }

    /**
     * Logs the failure and does not rethrow it.
     */
    override fun onError(failure: InvalidUriException) {
        AppUtils.logError("E", "Got unexpected exception: $failure")
    }


    /**
     * One shared instance for each kind the zza branches cover, with kindEleven reaching the else
     * branch.
     */
    companion object {
        @JvmField
        val kindFour = CoreHandler(4)
        @JvmField
        val kindFive = CoreHandler(5)
        @JvmField
        val kindSix = CoreHandler(6)
        @JvmField
        val kindSeven = CoreHandler(7)
        @JvmField
        val kindEight = CoreHandler(8)
        @JvmField
        val kindNine = CoreHandler(9)
        @JvmField
        val kindTen = CoreHandler(10)
        @JvmField
        val kindEleven = CoreHandler(11)

        /**
         * Creates the string representation of an encoded value.
         *
         * @param d the value to encode
         * @return the string representation for `d`
         */
        @JvmStatic
        fun encodeEntry(d: EncodedValue): String {
            // The output always starts with the type, for example type 2, key "a", index 3 and a
            // null value give "2a,3".
            val output = StringBuilder("" + d.type)
            when (d.type) {
                // Only types 5 and 6 put extra and a "-" before the key. Type 5 with extra 7, key
                // "/", index -1 and value "v" gives "57-v".
                5, 6 -> {
                    output.append(d.extra)
                    output.append("-")
                }
            }
            // A key that is null, empty or exactly "/" is left out along with its comma.
            if (!d.key.isNullOrEmpty() && "/" != d.key) {
                output.append(d.key)
                output.append(",")
            }
            // A negative index is left out entirely.
            if (d.index >= 0) {
                output.append(d.index)
            }
            val objectValue = d.value
            if (objectValue != null) {
                // The value is appended through its string form.
                output.append(objectValue)
            }
            val logger: Logger = EncoderLog.logger
            // The check keeps the message from being built unless FINE logging is on.
            if (logger.isLoggable(Level.FINE)) {
                logger.fine("encoded $d as $output")
            }
            return output.toString()
        }

    }
}
