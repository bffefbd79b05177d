/*
 * Routes many unrelated callback interfaces through one class, with the constructor's kind value
 * choosing what several of the callbacks do. Callbacks that switch on kind cast their argument to
 * a different type in each branch, so a caller must build the instance with the kind that matches
 * the input it will pass. Callbacks without a switch ignore kind. The only state is kind itself,
 * but the state-change branches write flags and fields on other objects. A companion helper
 * decodes bitmaps and rewraps decoding failures as BitmapDecodeException.
 */
package Z2

import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashLogger
import Fa.Source
import V6.extras
import V6.priority
import androidx.media3.exoplayer.image.ImageDecoderException as BitmapDecodeException
import z6.allowRules
import z6.isDisabled
import z6.logError
import G3.ResultHolder
import com.google.common.base.Function
import L8.ImmutableLists
import L8.LineItem
import androidx.media3.common.ParserException
import Mj.Mapping
import Q0.ResultBuilder
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.TransportContext
import app.integrations.DispatchAdapter
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import c3.JavascriptBridge
import c7.DatabaseFunction
import rx.functions.Action1
import cl.Combiner
import cl.Mapper
import cl.TripleCombiner
import com.google.android.gms.tasks.OnFailureListener
import firebasebridge.FirebaseCommonRegistrar
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.dordavel.channel.plugin.android.activity.chat.dialog.ReactionsDialog
import com.dordavel.channel.plugin.android.activity.webview.ChWebViewActivity
import com.dordavel.channel.plugin.android.global.Api
import com.dordavel.channel.plugin.android.global.LifecycleController
import com.dordavel.channel.plugin.android.model.repo.LoungeChatsRepo
import com.dordavel.channel.plugin.android.model.repo.LoungeRepo
import com.dordavel.channel.plugin.android.model.repo.UserChatRepo
import com.dordavel.channel.plugin.android.model.repo.UserChatsRepo
import com.dordavel.channel.plugin.android.model.rest.Reaction
import com.dordavel.channel.plugin.android.model.rest.media.instagram.InstagramMediaEntity
import com.dordavel.channel.plugin.android.util.AlarmCenter
import com.dordavel.channel.plugin.android.view.integrations.instagram.InstagramView
import d0.Result
import d0.ResultFactory
import d0.Strategy
import f6.Diagnostics
import f6.SdkInfo
import com.google.android.datatransport.runtime.util.PriorityMapping
import intercombridge.IntercomCarouselActivity
import io.sentry.A1_2
import io.sentry.android.core.util.a_2
import io.sentry.util.d_2
import java.io.IOException
import m6.SandboxClient
import n6.PrivacySandbox
import androidx.media3.datasource.BitmapUtil
import r6.AnrTracker
import r6.ErrorTracker
import r6.EventFilter
import v.AnrCallback
import v.ErrorCallback
import v.ReadyCallback
import v6.CrashBoundary
import z6.ConfigLoader
import z6.JsonUtils
import z6.ReportRegistry
import z6.ReportType
import z6.StateListener

/** Shared callback implementation; [kind] selects which target each callback dispatches to. */
class MultiTargetHandler(@JvmField val kind: Int) : Function<Any?, Any?>, DatabaseFunction,
    LibraryVersionComponent.VersionExtractor<Context>, Deferred.DeferredHandler<Any>, Transformer<Any?, Any?>, Mapping,
    OnApplyWindowInsetsListener, Mapper, Combiner, TripleCombiner, Action1<Any?>, ResultFactory, OnFailureListener,
    StateListener, d_2, a_2 {

    /**
     * Ignores kind; a non-null value that is not a UserChatsRepo fails the cast with
     * ClassCastException before Api.g runs.
     */
    override fun map(value: Any?): Any? = Api.g(value as UserChatsRepo?)

    /**
     * Kind 11 treats the value as a Long and every other kind treats it as a Throwable, so a
     * mismatched kind fails the cast.
     */
    override fun call(value: Any?) {
        when (kind) {
            11 -> LifecycleController.a(value as Long?)
            else -> AlarmCenter.b(value as Throwable?)
        }
    }

    /**
     * The three-value combine ignores kind and casts each argument positionally, so argument order
     * must match LoungeRepo, UserChatsRepo, UserChatRepo.
     */
    override fun combine(first: Any?, second: Any?, third: Any?): Any? =
        Api.i(first as LoungeRepo?, second as UserChatsRepo?, third as UserChatRepo?)

    /**
     * Each branch casts value to a different type; any kind other than 1, 2, 5, 6 and 13 falls
     * through and expects a ResultHolder.
     */
    override fun apply(value: Any?): Any? {
        when (kind) {
            // Transforms the config entries with DispatchAdapter(2), then copies the result into
            // an immutable list.
            1 -> return ImmutableLists.copyOf(
                LineItem.transform((value as JavascriptBridge).config().entries, DispatchAdapter(2))
            )

            2 -> {
                // The join keeps only contexts that at least one event row references, and
                // distinct collapses a context that many events share into one row; the empty
                // argument array matches the query having no placeholders.
                val cursor = (value as SQLiteDatabase).rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf<String>()
                )
                val contextList = ArrayList<Any?>()
                try {
                    while (cursor.moveToNext()) {
                        // Column 0 is selected but never read; indexes 1 to 3 follow the SELECT
                        // order, so reordering the columns would misread them.
                        val builder = TransportContext.builder()
                        builder.setBackendName(cursor.getString(1))
                        builder.priority = PriorityMapping.valueOf(cursor.getInt(2))
                        val encodedExtras = cursor.getString(3)
                        // A null extras column stays null instead of reaching Base64.decode.
                        builder.extras = if (encodedExtras == null) null else Base64.decode(
                            encodedExtras,
                            0
                        )

                        contextList.add(builder.build())
                    }
                } finally {
                    // Closing in finally releases the cursor even when building or decoding a row
                    // throws.
                    cursor.close()
                }
                // Returns an empty list when no event references any context.
                return contextList
            }

            5 -> return (value as MessagingClientEventExtension).toByteArray()
            6 -> return ReactionsDialog.f(value as Reaction?)
            13 -> return InstagramView.i(value as InstagramMediaEntity?)
            else -> return (value as ResultHolder).value
        }
    }

    /**
     * Ignores kind and always builds with Strategy.DEFAULT.
     */
    override fun create(source: Source): Result = ResultBuilder.build(source, Strategy.DEFAULT)

    /**
     * Kind 28 yields PackageInfo and every other kind yields ApplicationInfo; any Throwable from
     * the lookup, such as a missing package, produces null, so callers must handle null.
     */
    override fun d(context: Context): Any? =
        when (kind) {
            28 -> {
                var info: PackageInfo? = null
                try {
                    info = context.packageManager.getPackageInfo(context.packageName, 0)
                } catch (e: Throwable) {
                    // Lookup failures leave the result null.
                }
                info
            }

            else -> {
                var info: ApplicationInfo? = null
                try {
                    info = context.packageManager.getApplicationInfo(context.packageName, 128)
                } catch (e: Throwable) {
                    // Lookup failures leave the result null.
                }
                info
            }
        }

    /**
     * Ignores kind and builds a new LoungeChatsRepo on every call.
     */
    override fun combine(first: Any?, second: Any?): Any? =
        LoungeChatsRepo(first as LoungeRepo?, second as UserChatsRepo?)

    override fun extract(context: Context): String? = FirebaseCommonRegistrar.d(context)

    /**
     * Every branch does nothing when enabled is false; none of them undoes an earlier activation.
     */
    override fun onStateChanged(enabled: Boolean) {
        when (kind) {
            18 -> {
                // Registers only when both the state flag and Diagnostics.isEnabled() are true,
                // with one callback for each of the three report types.
                if (enabled && Diagnostics.isEnabled()) {
                    ReportRegistry.register(
                        ReadyCallback(1),
                        ReportType.CrashReport
                    )
                    ReportRegistry.register(
                        ErrorCallback(1),
                        ReportType.ErrorReport
                    )
                    ReportRegistry.register(
                        AnrCallback(1),
                        ReportType.AnrReport
                    )
                }
                return
            }

            19 -> {
                if (enabled) {
                    // Only ever sets the flag to true; a later false never clears it.
                    SdkInfo.initialized = true
                }
                return
            }

            20 -> {
                if (enabled) {
                    // Like the tracker branches below, this runs only while CrashLogger has not
                    // disabled the target, and logs any Throwable instead of letting it escape the
                    // callback.
                    if (!CrashLogger.isDisabled(EventFilter::class.java)) {
                        try {
                            // Once EventFilter.enabled is true, later calls skip reloading the
                            // settings.
                            if (!EventFilter.enabled) {
                                if (!CrashLogger.isDisabled(EventFilter)) {
                                    try {
                                        val settings =
                                            ConfigLoader.load(SdkInfo.getApplicationId(), false)

                                        // Null settings leave EventFilter.ids as it was.
                                        if (settings != null) {
                                            val allowRules = settings.allowRules
                                            var ids: HashSet<String>? = null

                                            if (!CrashLogger.isDisabled(EventFilter)) {
                                                try {
                                                    // A parse failure or a null result becomes an empty
                                                    // set; if CrashLogger has disabled EventFilter here,
                                                    // ids stays null and null is still assigned.
                                                    ids = try {
                                                        JsonUtils.toStringSet(allowRules) ?: HashSet()
                                                    } catch (e: Exception) {
                                                        HashSet()
                                                    }
                                                } catch (throwable: Throwable) {
                                                    CrashLogger.logError(EventFilter, throwable)
                                                }
                                            }

                                            EventFilter.ids = ids
                                        }
                                    } catch (throwable: Throwable) {
                                        CrashLogger.logError(EventFilter, throwable)
                                    }
                                }

                                // Enabling depends on the ids: if allowRules yields {"a"}, enabled
                                // becomes true; if it yields an empty set, enabled stays false and
                                // the next true call loads the settings again.
                                EventFilter.enabled = !EventFilter.ids.isEmpty()
                            }
                        } catch (throwable: Throwable) {
                            CrashLogger.logError(EventFilter::class.java, throwable)
                        }
                    }
                }
                return
            }

            21 -> {
                if (enabled) {
                    if (!CrashLogger.isDisabled(ErrorTracker::class.java)) {
                        try {
                            // The flag is set before start(), so if start() throws, the flag stays
                            // true and the error is only logged.
                            ErrorTracker.enabled = true
                            ErrorTracker.start()
                        } catch (throwable: Throwable) {
                            CrashLogger.logError(ErrorTracker::class.java, throwable)
                        }
                    }
                }
                return
            }

            22 -> {
                if (enabled) {
                    if (!CrashLogger.isDisabled(AnrTracker::class.java)) {
                        try {
                            AnrTracker.start()

                            // Becomes enabled only if start() left something pending; an empty
                            // pending collection leaves the flag unchanged.
                            if (!AnrTracker.pending.isEmpty()) {
                                AnrTracker.enabled = true
                            }
                        } catch (throwable: Throwable) {
                            CrashLogger.logError(AnrTracker::class.java, throwable)
                        }
                    }
                }
                return
            }

            23 -> {
                if (enabled) {
                    if (!CrashLogger.isDisabled(PrivacySandbox::class.java)) {
                        try {
                            PrivacySandbox.active = true
                            // Builds the client from SdkInfo.appContext() and composes the trigger
                            // URL from SdkInfo.host, so both depend on SdkInfo already holding
                            // those values.
                            PrivacySandbox.client = SandboxClient(SdkInfo.appContext())
                            PrivacySandbox.triggerUrl =
                                "https://www." + SdkInfo.host + "/privacy_sandbox/mobile/register/trigger"
                        } catch (throwable: Throwable) {
                            CrashLogger.logError(PrivacySandbox::class.java, throwable)
                        }
                    }
                }
                return
            }

            else -> {
                // Covers every kind outside 18 to 23, including kinds meant for other callbacks.
                if (enabled) {
                    if (!CrashLogger.isDisabled(CrashBoundary::class.java)) {
                        try {
                            CrashBoundary.enabled = true
                            CrashBoundary.start()
                        } catch (throwable: Throwable) {
                            CrashLogger.logError(CrashBoundary::class.java, throwable)
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * Returns a new instance on every call.
     */
    override fun h(): Any = A1_2()

    override fun handle(provider: Provider<Any>) {
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        when (kind) {
            // Kind 7 delegates to ChWebViewActivity and every other kind to
            // IntercomCarouselActivity.
            7 -> ChWebViewActivity.f(v, insets)
            else -> IntercomCarouselActivity.f(v, insets)
        }

    override fun onFailure(exception: Exception) {
    }

    companion object {
        @JvmStatic
        @Throws(BitmapDecodeException::class)
        fun decodeBitmap(data: ByteArray, length: Int): Bitmap? {
            return try {
                BitmapUtil.decode(data, length, null, -1)
            } catch (failure: ParserException) {
                throw BitmapDecodeException(
                    "Could not decode image data with BitmapFactory. (data.length = " +
                            data.size + ", input length = " + length + ")",
                    failure
                )
            } catch (e: IOException) {
                throw BitmapDecodeException(e)
            }
        }
    }
}
