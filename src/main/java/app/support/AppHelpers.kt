/*
 * Gathers stateless helpers in a companion object for several layers. They cover tap-to-open
 * notifications, a per-activity layout observer, org.json to kotlinx.serialization conversion,
 * consent vendor shaping, Compose pieces such as calendar cells, a lazy list and category tabs,
 * gated logging, and image loader and work database setup. startTrackingActivity and
 * stopTrackingActivity must be paired, since they share ViewObserver.observers keyed by activity
 * hash. findCountry expects the unique ISO codes that buildCountryCodes produces. drawCategoryTabs
 * hands each row to drawTabIndicator and drawTabItems, and the logging helpers all end in
 * insiderLog. The only state kept here is the back-arrow vector built on the first arrowBackIcon
 * call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package app.support

import android.app.Activity
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EdgeEffect
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.StickyItemsPlacement
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Surface
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalScrollCaptureInProgress
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.room.Room
import androidx.work.impl.WorkDatabase
import app.booking.CalendarState
import app.ui.modifiers.noRippleClickable as clickableWithoutIndication
import app.ui.modifiers.applyBackgroundColor as backgroundHex
import com.pelteno.insider.IntegrationWizard
import com.usercentrics.sdk.services.deviceStorage.models.StorageVendor
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor
import com.dorravex.android.ui.SplashActivity
import com.dorravex.model.api.category.Category
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TabBarTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import constraints.ConstraintTrackers
import country.Country
import countrysort.CountryComparator
import crashshield.CrashShield as CrashShieldHandler
import decoders.AnimatedDecoderFactory
import decoders.BitmapDecoderFactory
import decoders.RegistryDecoderFactory
import edgeeffect.EdgeEffectApi21
import edgeeffect.EdgeEffectApi31
import imageloader.ImageLoaderBuilder
import io.sentry.ObjectReader as A0_2
import io.sentry.SentryBaseEvent as B1_2
import io.sentry.ILogger as S_2
import jvmsignature.JvmSignature
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import labels.LabelWithDefaults as ThemedLabel
import lazycontent.IntervalContentCalculation
import lazylist.ItemScopeState
import lazylist.ListBeyondBoundsState
import lazylist.ListMeasurePolicy
import lazylist.ListSemanticState
import lazyprovider.ItemProviderCalculation
import metadata.BuiltInsVersion
import org.json.JSONArray
import org.json.JSONObject
import productcell.VerticalProductCell
import productpage.ProductPageContent
import app.compose.theme.VennTheme
import app.page.ProductPageViewModel
import reflect.MemberSignature
import signature.FieldSignature
import signature.MethodSignature
import sqlite.WrappedSQLiteDatabase
import suggestedevents.ViewObserver
import taskexecutor.WorkTaskExecutor
import app.theme.ThemeLocals.LocalThemeConfig
import timber.log.Timber
import util.UiUtils
import viewtasks.ViewPostAction
import io.sentry.Breadcrumb
import io.sentry.protocol.Contexts
import io.sentry.protocol.DebugMeta
import io.sentry.protocol.Request
import io.sentry.protocol.SdkVersion
import io.sentry.protocol.SentryId
import io.sentry.protocol.User
import io.sentry.util.CollectionUtils
import lazylist.LazyListModifiers
import lazylist.maxHeightState
import lazylist.maxWidthState
import sqlite.DatabaseRefHolder
import sqlite.delegate
import work.WorkConfiguration
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import androidx.work.impl.Processor as WorkProcessor

/**
 * Declared abstract with a companion object, so every helper is reached as AppHelpers.name without
 * an instance. The abstract members at the end are the only instance-level contract, and none of
 * the companion helpers touch them.
 */
abstract class AppHelpers {
    /**
     * Functions here keep no state between calls except arrowBackVector. Anything else that
     * persists lives in the objects passed in, such as the observer map or the holder given to
     * wrapDatabase.
     */
    companion object {
        /**
         * Holds the back-arrow vector once arrowBackIcon has built it; null means it has not been
         * built yet. Setting it to null forces a rebuild on the next call, and any other
         * ImageVector stored here is returned as it is.
         */
        var arrowBackVector: ImageVector? = null

        /**
         * Reports whether a bitmap config is the hardware one, whose pixels the platform keeps in
         * graphics memory rather than in a normal pixel buffer.
         */
        fun isHardwareConfig(config: Bitmap.Config): Boolean {
            // A plain enum comparison; every other config returns false.
            return config == Bitmap.Config.HARDWARE
        }

        /**
         * Feeds a pull into an EdgeEffect and returns how much of deltaDistance the effect took,
         * so the caller can pass the rest on to scrolling. It pairs with edgeEffectDistance, which
         * reads the current stretch.
         */
        fun pullEdgeEffect(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            // From API 31 the platform effect reports the part of the pull it actually consumed,
            // which can be less than deltaDistance while a stretch is being pulled back.
            return if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffectApi31.onPullDistance(effect, deltaDistance, displacement)
            } else {
                // Older platforms apply the pull but report no consumed amount, so the whole
                // deltaDistance is treated as taken. For example, a pull of 0.1 returns 0.1.
                EdgeEffectApi21.onPull(effect, deltaDistance, displacement)
                deltaDistance
            }
        }

        /**
         * Reads a version made of big-endian ints: a count n, then n parts. A stream holding 3, 1,
         * 4, 0 yields BuiltInsVersion(1, 4, 0). A count of 0, or any negative count, makes the
         * range 1..n empty and gives a version with no parts.
         */
        @Throws(IOException::class)
        fun readBuiltInsVersion(stream: InputStream): BuiltInsVersion {
            // The stream is not closed here, so the caller still owns and closes it. A stream that
            // ends before all parts are read throws EOFException, which is an IOException.
            val dataInput = DataInputStream(stream)
            // The stream starts with the number of version parts, followed by the parts themselves.
            return BuiltInsVersion(*(1..dataInput.readInt()).map { dataInput.readInt() }.toIntArray())
        }

        /**
         * Posts one notification that opens SplashActivity when tapped, carrying the deeplink, the
         * analytics event name and every data pair as extras. notificationId decides replacement:
         * posting again with the same id replaces the earlier notification instead of adding a new
         * one.
         */
        fun showNotificationMessage(
            context: Context,
            channelId: String,
            title: String,
            message: String,
            notificationId: Int,
            deeplink: String?,
            analyticsEvent: String?,
            data: Map<String, String>?
        ) {
            // Logs the raw map before any extras are attached; a null map prints as null.
            Timber.i("showNotificationMessage data: $data")
            // Every notification targets the same activity, so any routing to other screens must
            // come from the extras read there.
            val intent = Intent(context, SplashActivity::class.java)
            // Null deeplink or analytics values are still stored as extras, so the receiver sees
            // the key present with a null value.
            intent.putExtra("deeplink", deeplink)
            intent.putExtra("ANALYTICS_EVENT_EXTRA", analyticsEvent)
            Timber.i("showNotificationMessage newInstance: $data")
            // Only a non-null map adds the bundle extra; an empty map still adds an empty bundle.
            if (data != null) {
                val bundle = Bundle()
                for ((key, value) in data) {
                    // Every value is copied as a String under its own key; Bundle keys are unique,
                    // so iteration order does not affect the result.
                    bundle.putString(key, value)
                }
                Timber.i("showNotificationMessage newInstance_bundle: $bundle")
                // The opened activity must read the bundle under this exact key.
                intent.putExtra("PUSH_NOTIFICATION_DATA_BUNDLE", bundle)
            }
            // CLEAR_TOP with SINGLE_TOP means an existing SplashActivity at the top receives the
            // intent through onNewIntent instead of a second copy being stacked. Activities above
            // an existing instance are cleared.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // notificationId as the request code gives each notification id its own PendingIntent,
            // because extras are ignored when matching. FLAG_CANCEL_CURRENT cancels an earlier one
            // with the same id and issues a fresh one holding this call's extras. FLAG_IMMUTABLE
            // stops the sender's intent from being altered when fired; API 31 and later require
            // mutability to be declared.
            val pendingIntent = PendingIntent.getActivity(
                context,
                notificationId,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // The channel named by channelId must already exist on API 26 and later for the
            // notification to show. The collapsed view shows setContentText, and the big-text
            // style lets the full message appear when expanded.
            val notification = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(2131231814)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .build()
            // AUTO_CANCEL is OR-ed into the built flags so the notification is removed once the
            // user taps it, while the flags the builder already set are kept.
            notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
            // NotificationManagerCompat.from wraps the system notification service for this
            // context.
            val notificationManager = NotificationManagerCompat.from(context)
            Timber.i("Showing push notification: $notificationId $channelId $title $message")
            // With a null tag, only notificationId identifies the entry, so the same id posted
            // again replaces what was shown before.
            notificationManager.notify(null, notificationId, notification)
        }

        /**
         * Starts layout observation for one activity. The observer is looked up or created in the
         * shared map under the activity's hashCode, then registered as a global layout listener on
         * the root view and run once straight away. Calling again for the same activity reuses the
         * entry and does nothing more while its tracking flag is set. Throwables inside the
         * guarded steps go to CrashShieldHandler instead of propagating.
         */
        fun startTrackingActivity(activity: Activity) {
            // hashCode is the map key, so stopTrackingActivity must be called with the same
            // activity instance to find this entry.
            val key = activity.hashCode()
            var observers: HashMap<Int, ViewObserver>? = null
            // When CrashShieldHandler has marked the ViewObserver class as crashing, the map is
            // not read at all and observers stays null.
            if (!CrashShieldHandler.isObjectCrashing(ViewObserver::class.java)) {
                try {
                    observers = ViewObserver.observers
                } catch (e: Throwable) {
                    // Failures while reading the shared map are reported against the ViewObserver
                    // class.
                    CrashShieldHandler.handleThrowable(ViewObserver::class.java, e)
                }
            }
            // getOrPut creates a ViewObserver only on the first start for this key; later starts
            // get the stored one.
            val observer = (observers ?: return).getOrPut(key) { ViewObserver(activity) }
            if (!CrashShieldHandler.isObjectCrashing(ViewObserver::class.java)) {
                try {
                    // The observer instance carries its own crash mark, checked separately from
                    // the class mark, so one failing observer can be skipped while the class stays
                    // usable.
                    if (!CrashShieldHandler.isObjectCrashing(observer)) {
                        try {
                            // getAndSet(true) flips the flag atomically and returns the old value,
                            // so only the first call after creation or after a stop attaches the
                            // listener, keeping one registration per observer. The flag is set
                            // before the root view is checked, so if no root view is found a later
                            // start does not retry until a stop clears it.
                            if (!observer.isTracking.getAndSet(true)) {
                                // The observer holds the activity through a weak reference, so
                                // get() returns null once the activity has been collected. That
                                // value is passed to UiUtils.getRootView as it is.
                                val rootView = UiUtils.getRootView(observer.activityReference.get())
                                if (rootView != null) {
                                    val viewTreeObserver = rootView.viewTreeObserver
                                    // Adding a listener to a ViewTreeObserver that is no longer
                                    // alive throws IllegalStateException, so the listener is only
                                    // added while the tree is alive.
                                    if (viewTreeObserver.isAlive) {
                                        viewTreeObserver.addOnGlobalLayoutListener(observer)
                                        // process runs once right after registration, so the
                                        // current layout is handled without waiting for the next
                                        // global layout pass.
                                        observer.process()
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            // Failures tied to this observer are reported against the instance;
                            // the outer catch reports failures against the ViewObserver class.
                            CrashShieldHandler.handleThrowable(observer, e)
                        }
                    }
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(ViewObserver::class.java, e)
                }
            }
        }

        /**
         * Reverses startTrackingActivity. It removes the activity's observer from the shared map
         * and, if that observer was tracking, detaches its layout listener. For an activity that
         * was never started or is already stopped, remove returns null and nothing else happens.
         */
        fun stopTrackingActivity(activity: Activity) {
            val key = activity.hashCode()
            var observers: HashMap<Int, ViewObserver>? = null
            if (!CrashShieldHandler.isObjectCrashing(ViewObserver::class.java)) {
                try {
                    observers = ViewObserver.observers
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(ViewObserver::class.java, e)
                }
            }
            // The entry is dropped before detaching is tried, so a later start for the same
            // activity always builds a fresh observer.
            val observer = observers?.remove(key)
            if (observer != null && !CrashShieldHandler.isObjectCrashing(ViewObserver::class.java)) {
                try {
                    if (!CrashShieldHandler.isObjectCrashing(observer)) {
                        try {
                            // getAndSet(false) returns true only when the observer was attached,
                            // so the listener is removed at most once per attach.
                            if (observer.isTracking.getAndSet(false)) {
                                // The root view is looked up again through the weak activity
                                // reference rather than stored, so it reflects the activity's
                                // current window.
                                val rootView = UiUtils.getRootView(observer.activityReference.get())
                                if (rootView != null) {
                                    val viewTreeObserver = rootView.viewTreeObserver
                                    // Removing a listener also requires a live tree, mirroring the
                                    // check in startTrackingActivity.
                                    if (viewTreeObserver.isAlive) {
                                        viewTreeObserver.removeOnGlobalLayoutListener(observer)
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(observer, e)
                        }
                    }
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(ViewObserver::class.java, e)
                }
            }
        }

        /**
         * Converts an org.json array into a kotlinx.serialization JsonArray, keeping element
         * order. Nested objects and arrays recurse through toJsonObject and back, so any depth is
         * copied.
         */
        fun JSONArray.toJsonArray(): JsonArray {
            val list = ArrayList<JsonElement>()
            // length() is taken once before the loop, so the copy covers the elements present at
            // the start.
            val length = length()
            for (index in 0 until length) {
                val value = get(index)
                // Branches are tested in this order: nested object, nested array, the
                // JSONObject.NULL marker, then everything else.
                if (value is JSONObject) {
                    list.add(value.toJsonObject())
                } else if (value is JSONArray) {
                    list.add(value.toJsonArray())
                } else if (value == JSONObject.NULL) {
                    list.add(JsonNull)
                } else {
                    // Every other value becomes a string primitive built from toString, so numbers
                    // and booleans lose their type. The int 42 becomes the JSON string 42 and true
                    // becomes the string true, so consumers must parse them back.
                    list.add(JsonPrimitive(value.toString()))
                }
            }
            // Elements keep the same indexes as in the source array.
            return JsonArray(list)
        }

        /**
         * Converts an org.json object into a JsonObject with the same rules as toJsonArray. Nested
         * containers recurse, JSONObject.NULL becomes JsonNull, and every other value becomes a
         * string primitive.
         */
        fun JSONObject.toJsonObject(): JsonObject {
            // A LinkedHashMap keeps entries in the order keys() returned them, so the result
            // iterates in the source's key order.
            val map = LinkedHashMap<String, JsonElement>()
            val iterator = keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                // get(key) is given a key taken from this object's own iterator, so the key is
                // known to be present.
                val value = get(key)
                if (value is JSONObject) {
                    map[key] = value.toJsonObject()
                    // Each branch stores its value and continues, so only one conversion runs per
                    // key. Reaching the last assignment means the value is a plain scalar.
                    continue
                }
                if (value is JSONArray) {
                    map[key] = value.toJsonArray()
                    continue
                }
                if (value == JSONObject.NULL) {
                    map[key] = JsonNull
                    continue
                }
                // An int 7 is stored as the string primitive 7 and a double 1.5 as the string 1.5,
                // so the numeric type can only be recovered by parsing.
                map[key] = JsonPrimitive(value.toString())
            }
            return JsonObject(map)
        }

        /** toJsonObject under the name the config serializers call it by. */
        @JvmStatic
        fun jsonObjectToKotlin(json: JSONObject): JsonObject = json.toJsonObject()

        /** toJsonArray under the name the config serializers call it by. */
        @JvmStatic
        fun jsonArrayToKotlin(json: JSONArray): JsonArray = json.toJsonArray()

        /**
         * Builds a StorageVendor from the vendor's three lists f, i and l. Each is reduced to the
         * a of every element, keeping order, and passed in that same position.
         */
        fun toStorageVendor(vendor: TCFVendor): StorageVendor {
            return StorageVendor(
                vendor.f.map { it.a },
                vendor.i.map { it.a },
                vendor.l.map { it.a }
            )
        }

        /**
         * Maps each vendor's d to its converted StorageVendor. associateTo with a LinkedHashMap
         * keeps input order. If two vendors share a d, the later value replaces the earlier one
         * but the key keeps its first position. An empty list gives an empty map.
         */
        fun toStorageVendors(vendors: List<TCFVendor>) =
            vendors.associateTo(LinkedHashMap()) { it.d to toStorageVendor(it) }

        /**
         * Draws one square calendar day: a rounded background and border, an optional filled
         * circle for the selected date, and the day text centered on top. Tapping anywhere on the
         * cell calls onDayClicked with this day number.
         */
        @Composable
        fun CalendarDayCell(
            modifier: Modifier,
            state: CalendarState,
            day: Int,
            content: String,
            backgroundColor: Color,
            borderColor: Color,
            onDayClicked: Function1<Int, Unit>,
            theme: LabelTheme?,
        ) {
            // Reads the calendar section of the theme from the composition local; a null calendar
            // theme turns off the selection circle.
            val calendarTheme = LocalThemeConfig.current.calendarTheme
            // Remembering the lambda on onDayClicked and day keeps the same instance across
            // recompositions, so the click modifier is not rebuilt unless one of them changes.
            val onClick = remember(onDayClicked, day) { { onDayClicked(day) } }
            // Modifier order sets drawing order: the background is painted first, then the 1 dp
            // border over it, both with the same 16 dp rounded shape. width(0.dp) is clamped to
            // the incoming constraints, so when the caller fixes the width, as a weight in a Row
            // does, that width wins. aspectRatio(1f) then makes the height equal to the width.
            Box(
                modifier = modifier
                    .background(backgroundColor, RoundedCornerShape(16.dp))
                    .border(1.dp, borderColor, RoundedCornerShape(16.dp))
                    .width(0.dp)
                    .aspectRatio(1.0f, false)
                    .clickableWithoutIndication(onClick)
            ) {
                // The circle needs a tint from the calendar theme; without one, the selected day
                // shows only the cell background.
                val circleSelectorTint = calendarTheme?.circleSelectorTint
                if (circleSelectorTint != null) {
                    // Builds this cell's date by putting day into the visible month and compares
                    // it with the selected date, so a selection in another month never shows a
                    // circle here.
                    if (state.visibleMonth.withDayOfMonth(day) == state.selectedDate) {
                        // Padding of 8 dp before the circle background insets it from the cell
                        // edge, and fillMaxSize fills what is left. The circle is therefore 16 dp
                        // narrower than the cell.
                        Box(
                            Modifier.padding(8.dp)
                                .backgroundHex(circleSelectorTint, CircleShape)
                                .align(Alignment.Center)
                                .fillMaxSize()
                        )
                    }
                }
                // Declared after the circle, so the label draws above it. theme may be null and is
                // passed through as given.
                ThemedLabel(
                    modifier = Modifier.align(Alignment.Center),
                    text = content,
                    theme = theme
                )
            }
        }

        /**
         * A pass-through to Material's Surface with the same defaults, so callers get a card
         * container without naming Surface directly. contentColorFor picks the matching content
         * color when the background is a theme color.
         */
        @Composable
        fun CardSurface(
            modifier: Modifier = Modifier,
            shape: Shape = MaterialTheme.shapes.medium,
            backgroundColor: Color = MaterialTheme.colors.surface,
            contentColor: Color = contentColorFor(backgroundColor),
            border: BorderStroke? = null,
            elevation: Dp = 1.dp,
            content: @Composable () -> Unit,
        ) {
            // Arguments are passed by position, which relies on Surface declaring them in this
            // order: modifier, shape, color, content color, border, elevation, content.
            Surface(modifier, shape, backgroundColor, contentColor, border, elevation, content)
        }

        /**
         * Chooses the product cell layout by orientation and forwards every other argument
         * unchanged. The three callbacks take an Any? argument whose meaning is set by the cell
         * that calls them.
         */
        @Composable
        fun ProductCell(
            modifier: Modifier,
            state: ProductState,
            orientation: ProductCardOrientation,
            options: ProductCellOptions,
            theme: ProductCellTheme?,
            enabled: Boolean,
            screenOrigin: ScreenOrigin,
            onAddToWishlistClicked: Function1<Any?, Unit>,
            onSubscribeToRestockNotification: Function1<Any?, Unit>,
            onAddToBasketClicked: Function1<Any?, Unit>,
        ) {
            // The when covers every ProductCardOrientation value, so adding an orientation
            // requires a new branch here.
            when (orientation) {
                // VerticalProductCell takes the same parameters minus orientation, in the same
                // positional order as this function's own list.
                ProductCardOrientation.VERTICAL -> VerticalProductCell(
                    modifier,
                    state,
                    options,
                    theme,
                    enabled,
                    screenOrigin,
                    onAddToWishlistClicked,
                    onSubscribeToRestockNotification,
                    onAddToBasketClicked
                )
                ProductCardOrientation.HORIZONTAL -> {}
            }
        }

        /**
         * Turns a label alignment into a Row arrangement. Start and End follow layout direction,
         * so RIGHT maps to the right edge only in left-to-right layouts and to the left edge in
         * right-to-left ones.
         */
        fun toHorizontalArrangement(alignment: LabelAlignment?): Arrangement.Horizontal {
            // LEFT, null and any other value reach the else branch and give Start.
            return when (alignment) {
                LabelAlignment.End -> Arrangement.End
                LabelAlignment.Center -> Arrangement.Center
                else -> Arrangement.Start
            }
        }

        /**
         * Builds a lazy list on LazyLayout from parts owned by the LazyListState. Item content
         * becomes an item provider through two derived states, and measuring goes through
         * ListMeasurePolicy. Scrolling, semantics, beyond-bounds layout and item animation are
         * added as modifiers. The optional alignments and arrangements are handed to the measure
         * policy as given.
         */
        @Composable
        fun LazyListLayout(
            modifier: Modifier,
            state: LazyListState,
            contentPadding: PaddingValues,
            isVertical: Boolean,
            flingBehavior: FlingBehavior,
            userScrollEnabled: Boolean,
            overscrollEffect: OverscrollEffect?,
            horizontalAlignment: Alignment.Horizontal? = null,
            verticalArrangement: Arrangement.Vertical? = null,
            verticalAlignment: Alignment.Vertical? = null,
            horizontalArrangement: Arrangement.Horizontal? = null,
            content: LazyListScope.() -> Unit,
        ) {
            // rememberUpdatedState keeps one State whose value is swapped for the newest content
            // lambda on each recomposition. The derived states below therefore always read the
            // latest list block without being recreated.
            val latestContent = rememberUpdatedState(content)
            // Keyed only on state, so the item scope, the derived states and the provider getter
            // survive recompositions and are rebuilt only when a different LazyListState is
            // passed.
            val itemProviderLambda = remember(state) {
                val itemScope = ItemScopeState()
                // Both limits start at Int.MAX_VALUE, the largest Int, so nothing is capped until
                // other values are written into these states.
                itemScope.maxWidthState = mutableIntStateOf(Int.MAX_VALUE)
                itemScope.maxHeightState = mutableIntStateOf(Int.MAX_VALUE)
                // Recomputes the interval content whenever latestContent changes.
                // referentialEqualityPolicy compares results by identity, not equals, so every
                // newly built result counts as a change.
                val intervalContentState = derivedStateOf(
                    referentialEqualityPolicy(),
                    IntervalContentCalculation(2, latestContent)
                )
                // Depends on the interval content state and the list state, so a new provider is
                // produced when either changes. With referential equality, a new provider object
                // replaces the old one even if the two would compare equal.
                val itemProviderState = derivedStateOf(
                    referentialEqualityPolicy(),
                    ItemProviderCalculation(intervalContentState, state, itemScope, 5)
                )
                // Returns a getter for the provider state rather than the provider itself.
                // LazyLayout reads the value when it needs it, and that read is tracked as a state
                // read.
                itemProviderState::value
            }
            // The semantics state is rebuilt when the list state or the direction changes, so it
            // always matches the current state and axis.
            val semanticState = remember(state, isVertical) { ListSemanticState(state, isVertical, 0) }
            // rememberCoroutineScope returns the same scope for the life of this call site, so it
            // does not need to be a key of the measure policy below. The scope is cancelled when
            // the layout leaves composition.
            val coroutineScope = rememberCoroutineScope()
            // The composition's graphics context goes to the measure policy and is part of its
            // remember key.
            val graphicsContext = LocalGraphicsContext.current
            // Sticky headers are turned off while a scroll capture is running.
            val stickyItemsPlacement =
                if (!LocalScrollCaptureInProgress.current) StickyItemsPlacement.StickToTopPlacement else null
            // The policy is recreated whenever any layout input changes, so a new padding,
            // alignment, arrangement, graphics context or sticky placement takes effect on the
            // next measure. The provider getter stays the same for a given state, so it needs no
            // key of its own.
            val measurePolicy = remember(
                state,
                contentPadding,
                isVertical,
                horizontalAlignment,
                verticalAlignment,
                horizontalArrangement,
                verticalArrangement,
                graphicsContext,
                stickyItemsPlacement
            ) {
                ListMeasurePolicy(
                    state,
                    isVertical,
                    contentPadding,
                    itemProviderLambda,
                    verticalArrangement,
                    horizontalArrangement,
                    coroutineScope,
                    graphicsContext,
                    stickyItemsPlacement,
                    horizontalAlignment,
                    verticalAlignment
                )
            }
            // Maps the boolean direction onto the Orientation enum used by the scroll and
            // beyond-bounds modifiers.
            val orientation = if (isVertical) Orientation.Vertical else Orientation.Horizontal
            // Beyond-bounds support is only attached while the user may scroll; otherwise a plain
            // Modifier adds nothing to the chain.
            val beyondBoundsModifier = if (userScrollEnabled) {
                // Keyed on state and the constant 0. The constant never changes, so only a new
                // state rebuilds the beyond-bounds state.
                val beyondBoundsState = remember(state, 0) { ListBeyondBoundsState(state) }
                LazyListModifiers.lazyLayoutBeyondBoundsModifier(beyondBoundsState, state.beyondBoundsInfo, orientation)
            } else {
                Modifier
            }
            // The modifier chain is built from the inside out. The caller's modifier gets the
            // state's remeasurement and await-layout modifiers, and that result is wrapped with
            // the item provider, semantics state, orientation and scroll flag. The beyond-bounds
            // and item-animator modifiers follow. The outermost wrap receives the state,
            // orientation, scroll flag, fling behavior, interaction source and overscroll effect.
            // prefetchState ties the state's prefetching to this layout.
            LazyLayout(
                itemProvider = itemProviderLambda,
                modifier = LazyListModifiers.scrollingContainer(
                    LazyListModifiers.lazyLayoutSemantics(
                        modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier),
                        itemProviderLambda,
                        semanticState,
                        orientation,
                        userScrollEnabled
                    ).then(beyondBoundsModifier).then(state.itemAnimator.modifier),
                    state,
                    orientation,
                    userScrollEnabled,
                    false,
                    flingBehavior,
                    state.internalInteractionSource,
                    false,
                    overscrollEffect,
                    null
                ),
                prefetchState = state.prefetchState,
                measurePolicy = measurePolicy,
            )
        }

        /**
         * Shows the product page for pageId. It asks the view model to load the page when first
         * composed, then renders ProductPageContent inside a wrapper that also receives the view
         * model's state and events. The navigation callbacks are only passed along; this function
         * never calls them itself.
         */
        @Composable
        fun drawProductPage(
            viewModel: ProductPageViewModel = viewModel(),
            pageId: String,
            buttonLinker: Function1<Any?, Unit>,
            onShareUrlClicked: Function1<@ParameterName(name = "sharedUrl") String, Unit>,
            goToRestockNotification: Function1<@ParameterName(name = "variationId") String, Unit>,
            goToQuickAdd: Function1<Any?, Unit>,
            goToProductWithHandle: Function1<@ParameterName(name = "productToNavigate") List<String>, Unit>,
            goToProduct: Function2<@ParameterName(name = "productId") String, @ParameterName(name = "variantId") String, Unit>,
            goToMediaGallery: Function3<Any?, Any?, Any?, Unit>,
            goToWebView: Function3<Any?, Any?, Any?, Unit>,
            goToShop: Function0<Unit>,
            goToSearch: Function1<@ParameterName(name = "defaultTerm") String, Unit>,
            goToCheckout: Function1<@ParameterName(name = "orderUrl") String, Unit>,
            goToInstagramPost: Function1<@ParameterName(name = "postUrl") String, Unit>,
            goToProductList: Function1<Any?, Unit>,
            goToBlogPost: Function1<Any?, Unit>,
            onNumberPickerClicked: Function1<Int, Unit>,
            goToChooseProductBundle: Function1<@ParameterName(name = "variationId") String, Unit>,
            onSaveWalletPassClicked: Function1<List<String>, Unit>,
            onDropdownVariationSelectorClicked: Function1<List<String>, Unit>,
        ) {
            // Keyed on Unit, so the load starts once each time this composable enters the
            // composition. Recomposition does not restart it, even when a different pageId
            // arrives.
            LaunchedEffect(Unit) {
                viewModel.loadPage(pageId)
            }
            // The view model's config and resources theme the content through VennTheme (no
            // snackbar); ProductPageContent reads everything else from the view model passed to it.
            VennTheme(viewModel.vennConfig, viewModel.resourceProvider, null) {
                // ProductPageContent takes the callbacks in its own order, which differs from this
                // function's parameter list: goToProductWithHandle and goToProduct come first,
                // onDropdownVariationSelectorClicked third. Any positional edit must follow the
                // callee's order. onSaveWalletPassClicked is last in both lists.
                ProductPageContent(
                    viewModel,
                    goToProductWithHandle,
                    goToProduct,
                    onDropdownVariationSelectorClicked,
                    goToRestockNotification,
                    goToQuickAdd,
                    goToMediaGallery,
                    buttonLinker,
                    goToWebView,
                    onShareUrlClicked,
                    goToShop,
                    goToSearch,
                    goToCheckout,
                    goToInstagramPost,
                    goToProductList,
                    goToBlogPost,
                    onNumberPickerClicked,
                    goToChooseProductBundle,
                    onSaveWalletPassClicked
                )
            }
        }

        /**
         * Draws the category tab bar. Up to two categories use a fixed TabRow painted with the
         * unselected tab label's background; three or more use a ScrollableTabRow with no edge
         * inset. Both rows share the same indicator and item drawing, and a tap reports the
         * category with its index.
         */
        @Composable
        fun drawCategoryTabs(
            modifier: Modifier,
            fixedTabLimit: Int,
            theme: TabBarTheme,
            tabs: List<Category>,
            selectedIndex: Int,
            onTabClicked: Function2<Category, Int, Unit>,
        ) {
            // The threshold here is two, while drawTabItems sizes tabs to show up to three at
            // once. With exactly three categories the row is scrollable, but each tab is a third
            // of the screen wide, so all three fit.
            if (tabs.size <= 2) {
                // backgroundHex receives the label background text from the unselected tab style,
                // which is null when either the style or its label is missing. RectangleShape
                // fills the whole row.
                TabRow(
                    selectedTabIndex = selectedIndex,
                    modifier = Modifier
                        .backgroundHex(theme.tabStyle?.label?.backgroundColor, RectangleShape)
                        .fillMaxWidth(1.0f),
                    indicator = { tabPositions -> drawTabIndicator(selectedIndex, theme, tabPositions) },
                ) {
                    // The items lambda runs inside the row's content, so each Column it emits
                    // becomes one tab slot.
                    drawTabItems(tabs, selectedIndex, theme, onTabClicked)
                }
            } else {
                // A scrollable row lets tabs keep their own width, and drawTabItems fixes that
                // width to a fraction of the screen. An edgePadding of 0 keeps the first tab flush
                // with the start edge.
                ScrollableTabRow(
                    selectedTabIndex = selectedIndex,
                    modifier = Modifier.fillMaxWidth(1.0f),
                    edgePadding = 0.dp,
                    indicator = { tabPositions -> drawTabIndicator(selectedIndex, theme, tabPositions) },
                ) {
                    drawTabItems(tabs, selectedIndex, theme, onTabClicked)
                }
            }
        }

        /**
         * Draws the underline for the selected tab, moved and sized to that tab's position.
         * selectedTab must be a valid index into tabPositions, or the lookup throws
         * IndexOutOfBoundsException.
         */
        @Composable
        fun drawTabIndicator(
            selectedTab: Int,
            theme: TabBarTheme,
            tabPositions: List<TabPosition>
        ) {
            val modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTab])
            // A missing selected style or height gives 0, so no indicator is visible unless the
            // theme sets a height. The value is taken as dp, so 3 becomes 3.dp.
            val indicatorHeight = theme.selectedTabStyle?.indicatorHeight ?: 0
            // A missing colour falls back to the black hex text; parseColor also receives its own
            // fallback int for text it cannot read.
            val indicatorColor = theme.selectedTabStyle?.indicatorColor ?: "#000000"
            TabRowDefaults.Indicator(
                modifier,
                indicatorHeight.dp,
                Color(UiUtils.parseColor(-16777216, indicatorColor))
            )
        }

        /**
         * Emits one tab per category that has a style: the selected index uses selectedTabStyle
         * and the rest use tabStyle. Each tab is a Column with a fixed fraction of the screen
         * width. Its background animates when the tab gains or loses selection, and it holds a
         * single-line label that reports the tap.
         */
        @JvmStatic
        @Composable
        fun drawTabItems(
            categories: List<Category>,
            selectedIndex: Int,
            theme: TabBarTheme,
            onTabClicked: Function2<Category, Int, Unit>
        ) {
            // mapIndexedNotNull serves as an indexed loop here; the list it returns is discarded,
            // and only the emitted tabs matter.
            categories.mapIndexedNotNull { index, category ->
                val style = if (index == selectedIndex) theme.selectedTabStyle else theme.tabStyle
                // At most three tabs share the screen width.
                val visibleTabs = if (categories.size <= 3) categories.size else 3
                // A null style skips the tab entirely, so the tab row gets fewer children than
                // there are categories.
                if (style == null) {
                    null
                } else {
                    // Animating toward the style's background makes a change of selection fade the
                    // colour instead of switching it at once. style.label must be present, since
                    // !! throws otherwise. The animation state is remembered by position in the
                    // loop, so it stays with the tab at that index.
                    val backgroundColor by animateColorAsState(
                        Color(UiUtils.parseColor(-16777216, style.label!!.backgroundColor)),
                        label = ""
                    )
                    // Width is the screen width in dp divided by the capped tab count, using
                    // integer division. On a 411 dp screen, five tabs give 411 / 3 = 137 dp each
                    // and two tabs give 205 dp each.
                    val tabWidth = (LocalConfiguration.current.screenWidthDp / visibleTabs).dp
                    Column(
                        modifier = Modifier.width(tabWidth).background(backgroundColor, RectangleShape)
                    ) {
                        // The label theme is copied with its first constructor value replaced by
                        // the animated colour, written as %x of the packed 64-bit Color value. For
                        // an opaque red that text is ffff000000000000.
                        val labelTheme = style.label!!.copy(String.format("%x", backgroundColor.value.toLong()))
                        // Keyed on the callback, category and index, so the click lambda is reused
                        // across recompositions until one of these changes.
                        val onClick = remember(onTabClicked, category, index) {
                            { onTabClicked(category, index) }
                        }
                        // The label gets the same width as its Column, so it spans the full tab
                        // width; maxLines 1 keeps long names on one line.
                        ThemedLabel(
                            modifier = Modifier.width((LocalConfiguration.current.screenWidthDp / visibleTabs).dp),
                            maxLines = 1,
                            text = category.name,
                            theme = labelTheme,
                            onClick = onClick
                        )
                    }
                    // Rendered tabs yield Unit and skipped ones null, which only affects
                    // mapIndexedNotNull's discarded result.
                    Unit
                }
            }
        }

        /**
         * Writes one line to the Android log under a bracketed tag built from tag, and only when
         * loggingEnabled is true. Levels 4, 5 and 6 go to Log.i, Log.w and Log.e, matching
         * Log.INFO, WARN and ERROR. Any other level, such as 3 for debug, prints nothing.
         */
        fun insiderLog(level: Int, tag: String?, message: String?) {
            // The flag is read once before the try, so a change made during the call does not
            // affect it.
            val loggingEnabled = com.pelteno.insider.E_2.f
            try {
                if (loggingEnabled) {
                    var text = message
                    // A null or empty message is replaced with a single space, so every logged
                    // line carries some text.
                    if (text == null || text.length == 0) {
                        text = " "
                    }
                    // A null tag appears as the text null inside the brackets, because Kotlin
                    // string templates print null that way.
                    val logTag = "[INSIDER][$tag]"
                    if (level == 4) {
                        Log.i(logTag, text)
                        return
                    }
                    if (level == 5) {
                        Log.w(logTag, text)
                        return
                    }
                    if (level == 6) {
                        Log.e(logTag, text)
                        return
                    }
                }
            } catch (e: Exception) {
                // A failure while logging is passed to insiderLogException, which logs it at level
                // 6 through this same function.
                insiderLogException(e)
            }
        }

        /**
         * Formats a predefined message with args and logs it at level under the message's name.
         * When the message's b equals 1, the message and the original args are also passed to
         * IntegrationWizard.b. A format string that does not fit args throws an
         * IllegalFormatException, which is caught and logged as an exception instead.
         */
        @JvmStatic
        fun insiderLogMessage(message: com.pelteno.insider.F_2, level: Int, vararg args: Any?) {
            try {
                // String.format uses the default locale, so numbers in the text follow the device
                // settings. For example, a format of %s items with arg 3 gives 3 items.
                val text = String.format(message.a, *args)
                insiderLog(level, message.name, text)
                // The forward happens after logging, so the log line is already written if the
                // forward fails; that failure is caught below.
                if (message.b == 1) {
                    IntegrationWizard.b(message, args)
                }
            } catch (e: Exception) {
                insiderLogException(e)
            }
        }

        /**
         * Logs an exception as an error line under the tag Exception, using toString, which gives
         * the class name and message. It is still subject to the same logging flag.
         */
        fun insiderLogException(e: Exception) {
            insiderLog(6, "Exception", e.toString())
        }

        /** insiderLogMessage under the name the Insider services call it by. */
        @JvmStatic
        fun logFormattedEvent(message: com.pelteno.insider.F_2, level: Int, vararg args: Any?) =
            insiderLogMessage(message, level, *args)

        /**
         * Posts a ViewPostAction built with 0 and this view to the view's message queue, so it
         * runs on the UI thread after the current work rather than immediately. If the view is not
         * attached yet, the action waits until it is.
         */
        fun View.postAction() {
            post(ViewPostAction(0, this))
        }

        /**
         * Gives the view a minimum width and height from two dimension resources and makes it
         * focusable. getDimensionPixelOffset converts to pixels for the current density and
         * truncates, so 48.6 px becomes 48.
         */
        fun View.applyMinimumTouchTarget() {
            minimumWidth = resources.getDimensionPixelOffset(2131166328)
            minimumHeight = resources.getDimensionPixelOffset(2131166327)
            // Being focusable lets keyboard and accessibility focus land on the view; it does not
            // make the view clickable.
            isFocusable = true
        }

        /**
         * Creates an ImageLoaderBuilder for context and registers three decoder factories on its
         * component list. The builder is returned unbuilt, so callers can still change other
         * options.
         */
        fun createImageLoaderBuilder(context: Context): ImageLoaderBuilder {
            val builder = ImageLoaderBuilder(context)
            val options = builder.options
            val components = options.components
            // The registry factory receives the same components list it is added to, so factories
            // added later, including the two below, are in that list too.
            components.add(RegistryDecoderFactory(components))
            // Added after the registry factory and before the animated one; the list keeps this
            // order.
            options.components.add(BitmapDecoderFactory())
            options.components.add(AnimatedDecoderFactory())
            return builder
        }

        /**
         * Builds the work database and the parts that share it, then returns them bundled in one
         * WorkManagerInstance. Order matters: the executor comes first, the database needs its
         * serial executor, and the processor and schedulers need the built database.
         */
        fun createWorkManager(context: Context, configuration: WorkConfiguration): WorkManagerInstance {
            val workTaskExecutor = WorkTaskExecutor(configuration.taskExecutor)
            val applicationContext = context.applicationContext
            val serialTaskExecutor = workTaskExecutor.serialTaskExecutor
            val clock = configuration.clock
            // A boolean resource picks the kind of database. When true, Room keeps it in memory,
            // so it disappears with the process, and main-thread queries are allowed. When false,
            // it lives in a file named androidx.work.workdb and is opened through
            // WorkOpenHelperFactory.
            val useTestDatabase = context.resources.getBoolean(2131034128)
            val builder = if (useTestDatabase) {
                Room.inMemoryDatabaseBuilder(applicationContext, WorkDatabase::class.java)
                    .allowMainThreadQueries()
            } else {
                Room.databaseBuilder(applicationContext, WorkDatabase::class.java, "androidx.work.workdb")
                    .openHelperFactory(WorkOpenHelperFactory(applicationContext))
            }
            // Room's asynchronous queries run on the serial executor, so this stack's database
            // work runs one task at a time in submission order.
            builder.setQueryExecutor(serialTaskExecutor)
            // PruneCallback is registered as a Room database callback and is given the configured
            // clock.
            builder.addCallback(PruneCallback(clock))
            // Migrations are matched by start and end version, and Room chains them to move from
            // the stored version to the current one. Some steps are plain migrations and some are
            // ContextMigration, which also receives the application context.
            builder.addMigrations(WorkMigrations.MIGRATION_1_2)
            builder.addMigrations(ContextMigration(applicationContext, 2, 3))
            builder.addMigrations(WorkMigrations.MIGRATION_3_4)
            builder.addMigrations(WorkMigrations.MIGRATION_4_5)
            builder.addMigrations(ContextMigration(applicationContext, 5, 6))
            builder.addMigrations(WorkMigrations.MIGRATION_6_7)
            builder.addMigrations(WorkMigrations.MIGRATION_7_8)
            builder.addMigrations(WorkMigrations.MIGRATION_8_9)
            builder.addMigrations(ContextMigration(applicationContext))
            builder.addMigrations(ContextMigration(applicationContext, 10, 11))
            builder.addMigrations(WorkMigrations.MIGRATION_11_12)
            builder.addMigrations(WorkMigrations.MIGRATION_12_13)
            builder.addMigrations(WorkMigrations.MIGRATION_14_15)
            builder.addMigrations(WorkMigrations.MIGRATION_16_17)
            builder.addMigrations(ContextMigration(applicationContext, 21, 22))
            // If no chain of registered migrations reaches the current version, Room deletes and
            // recreates the tables instead of failing, which discards stored work and its history.
            builder.fallbackToDestructiveMigration()
            // build only configures the database; Room opens it on first access.
            val workDatabase = builder.build()
            // The constraint trackers, processor and schedulers all share one executor and one
            // database, and the schedulers also receive the trackers and the processor.
            val trackers = ConstraintTrackers(context.applicationContext, workTaskExecutor)
            val processor = WorkProcessor(context.applicationContext, configuration, workTaskExecutor, workDatabase)
            val schedulers = SchedulersFactory.create(
                context,
                configuration,
                workTaskExecutor,
                workDatabase,
                trackers,
                processor
            )
            // Everything built here goes into the returned instance and nothing is kept in the
            // companion, so each call builds a separate database handle and stack.
            return WorkManagerInstance(
                context.applicationContext,
                configuration,
                workTaskExecutor,
                workDatabase,
                schedulers,
                processor,
                trackers
            )
        }

        /**
         * Reads one known top-level field of an event into event, chosen by name. Returns true
         * when name is one of the handled keys and its value has been stored, and false for any
         * other key, so the caller can read that value another way. Except for contexts, each
         * handled key replaces whatever the event held before.
         */
        fun deserializeBaseEventField(event: B1_2, name: String, reader: A0_2, logger: S_2): Boolean {
            return when (name) {
                "debug_meta" -> {
                    // Object-valued fields are read through reader.V with the logger and a b_2
                    // object, then cast to the field's nullable type, so a null result is stored
                    // as null.
                    event.debugMeta = reader.nextOrNull(logger, DebugMeta.Deserializer())
                    true
                }
                "server_name" -> {
                    // server_name, environment, dist, release and platform each take the value
                    // from reader.f0 directly into their field.
                    event.serverName = reader.nextStringOrNull()
                    true
                }
                "contexts" -> {
                    // contexts is read as one value and handed to the existing event.b through k
                    // rather than assigned, so b itself keeps its identity.
                    val contexts = Contexts.Deserializer().deserialize(reader, logger)
                    event.contexts.putAll(contexts)
                    true
                }
                "environment" -> {
                    event.environment = reader.nextStringOrNull()
                    true
                }
                "breadcrumbs" -> {
                    // breadcrumbs come from reader.E with the logger and an e_2 object, replacing
                    // any list already on the event.
                    event.breadcrumbs = reader.nextListOrNull(logger, Breadcrumb.Deserializer())
                    true
                }
                "sdk" -> {
                    event.sdk = reader.nextOrNull(logger, SdkVersion.Deserializer())
                    true
                }
                "dist" -> {
                    event.dist = reader.nextStringOrNull()
                    true
                }
                "tags" -> {
                    // tags and extra are read as raw maps, cast without a check to the expected
                    // map type, and passed through e_2.z before being stored.
                    event.tags = CollectionUtils.newConcurrentHashMap(reader.nextObjectOrNull() as Map<String, String>?)
                    true
                }
                "user" -> {
                    event.user = reader.nextOrNull(logger, User.Deserializer())
                    true
                }
                "extra" -> {
                    event.extras = CollectionUtils.newConcurrentHashMap(reader.nextObjectOrNull() as Map<String, Any>?)
                    true
                }
                "event_id" -> {
                    event.eventId = reader.nextOrNull(logger, SentryId.Deserializer())
                    true
                }
                "release" -> {
                    event.release = reader.nextStringOrNull()
                    true
                }
                "request" -> {
                    event.request = reader.nextOrNull(logger, Request.Deserializer())
                    true
                }
                "platform" -> {
                    event.platform = reader.nextStringOrNull()
                    true
                }
                else -> false
            }
        }

        /**
         * Turns a JVM member signature into a single key: methods join name and descriptor
         * directly, while fields put # between them. Any other JvmSignature subtype throws
         * NoWhenBranchMatchedException.
         */
        fun toMemberSignature(signature: JvmSignature): MemberSignature {
            if (signature is MethodSignature) {
                // A method foo with descriptor (ILjava/lang/String;)V gives the key
                // foo(ILjava/lang/String;)V; the descriptor's opening parenthesis keeps method
                // keys distinct from field keys.
                return MemberSignature(signature.name + signature.desc)
            }
            if (signature !is FieldSignature) {
                throw NoWhenBranchMatchedException()
            }
            // A field bar of type int gives bar#I; the # marks field keys.
            return MemberSignature(signature.name + "#" + signature.desc)
        }

        /**
         * Returns every country with its ISO code, dialling prefix, a name from string resources
         * and a flag drawable, sorted with CountryComparator. Names come from context, so they
         * follow its locale, and one entry uses a fixed name instead. A new list is built on every
         * call. ISO codes are unique, which findCountry relies on. Dialling prefixes repeat, with
         * +1 shared by many entries, so a prefix cannot identify a country.
         */
        fun buildCountryCodes(context: Context): List<Country> {
            return listOf(
                Country(
                    isoCode = "ad",
                    phoneCode = "+376",
                    countryName = context.getString(2131951674),
                    flagResId = 2131230871
                ),
                Country(
                    isoCode = "ae",
                    phoneCode = "+971",
                    countryName = context.getString(2131953804),
                    flagResId = 2131230872
                ),
                Country(
                    isoCode = "af",
                    phoneCode = "+93",
                    countryName = context.getString(2131951669),
                    flagResId = 2131230873
                ),
                Country(
                    isoCode = "ag",
                    phoneCode = "+1",
                    countryName = context.getString(2131951682),
                    flagResId = 2131230874
                ),
                Country(
                    isoCode = "ai",
                    phoneCode = "+1",
                    countryName = context.getString(2131951679),
                    flagResId = 2131230875
                ),
                Country(
                    isoCode = "al",
                    phoneCode = "+355",
                    countryName = context.getString(2131951671),
                    flagResId = 2131230876
                ),
                Country(
                    isoCode = "am",
                    phoneCode = "+374",
                    countryName = context.getString(2131951696),
                    flagResId = 2131230877
                ),
                Country(
                    isoCode = "ao",
                    phoneCode = "+244",
                    countryName = context.getString(2131951678),
                    flagResId = 2131230880
                ),
                Country(
                    isoCode = "aq",
                    phoneCode = "+672",
                    countryName = context.getString(2131951681),
                    flagResId = 2131230882
                ),
                Country(
                    isoCode = "ar",
                    phoneCode = "+54",
                    countryName = context.getString(2131951695),
                    flagResId = 2131230883
                ),
                Country(
                    isoCode = "as",
                    phoneCode = "+1",
                    countryName = context.getString(2131951673),
                    flagResId = 2131230884
                ),
                Country(
                    isoCode = "at",
                    phoneCode = "+43",
                    countryName = context.getString(2131951713),
                    flagResId = 2131230885
                ),
                Country(
                    isoCode = "au",
                    phoneCode = "+61",
                    countryName = context.getString(2131951712),
                    flagResId = 2131230886
                ),
                Country(
                    isoCode = "aw",
                    phoneCode = "+297",
                    countryName = context.getString(2131951699),
                    flagResId = 2131230889
                ),
                Country(
                    isoCode = "ax",
                    phoneCode = "+358",
                    countryName = context.getString(2131953164),
                    flagResId = 2131230890
                ),
                Country(
                    isoCode = "az",
                    phoneCode = "+994",
                    countryName = context.getString(2131951720),
                    flagResId = 2131230891
                ),
                Country(
                    isoCode = "ba",
                    phoneCode = "+387",
                    countryName = context.getString(2131951750),
                    flagResId = 2131230892
                ),
                Country(
                    isoCode = "bb",
                    phoneCode = "+1",
                    countryName = context.getString(2131951725),
                    flagResId = 2131230894
                ),
                Country(
                    isoCode = "bd",
                    phoneCode = "+880",
                    countryName = context.getString(2131951724),
                    flagResId = 2131230895
                ),
                Country(
                    isoCode = "be",
                    phoneCode = "+32",
                    countryName = context.getString(2131951733),
                    flagResId = 2131230896
                ),
                Country(
                    isoCode = "bf",
                    phoneCode = "+226",
                    countryName = context.getString(2131951766),
                    flagResId = 2131230897
                ),
                Country(
                    isoCode = "bg",
                    phoneCode = "+359",
                    countryName = context.getString(2131951764),
                    flagResId = 2131230898
                ),
                Country(
                    isoCode = "bh",
                    phoneCode = "+973",
                    countryName = context.getString(2131951723),
                    flagResId = 2131230899
                ),
                Country(
                    isoCode = "bi",
                    phoneCode = "+257",
                    countryName = context.getString(2131951767),
                    flagResId = 2131230900
                ),
                Country(
                    isoCode = "bj",
                    phoneCode = "+229",
                    countryName = context.getString(2131951736),
                    flagResId = 2131230901
                ),
                Country(
                    isoCode = "bl",
                    phoneCode = "+590",
                    countryName = context.getString(2131953616),
                    flagResId = 2131230902
                ),
                Country(
                    isoCode = "bm",
                    phoneCode = "+1",
                    countryName = context.getString(2131951737),
                    flagResId = 2131230904
                ),
                Country(
                    isoCode = "bn",
                    phoneCode = "+673",
                    countryName = context.getString(2131951763),
                    flagResId = 2131230905
                ),
                Country(
                    isoCode = "bo",
                    phoneCode = "+591",
                    countryName = context.getString(2131951748),
                    flagResId = 2131230906
                ),
                Country(
                    isoCode = "br",
                    phoneCode = "+55",
                    countryName = context.getString(2131951760),
                    flagResId = 2131230908
                ),
                Country(
                    isoCode = "bs",
                    phoneCode = "+1",
                    countryName = context.getString(2131951722),
                    flagResId = 2131230911
                ),
                Country(
                    isoCode = "bt",
                    phoneCode = "+975",
                    countryName = context.getString(2131951738),
                    flagResId = 2131230912
                ),
                Country(
                    isoCode = "bw",
                    phoneCode = "+267",
                    countryName = context.getString(2131951751),
                    flagResId = 2131230922
                ),
                Country(
                    isoCode = "by",
                    phoneCode = "+375",
                    countryName = context.getString(2131951732),
                    flagResId = 2131230923
                ),
                Country(
                    isoCode = "bz",
                    phoneCode = "+501",
                    countryName = context.getString(2131951734),
                    flagResId = 2131230924
                ),
                Country(
                    isoCode = "ca",
                    phoneCode = "+1",
                    countryName = context.getString(2131951789),
                    flagResId = 2131230925
                ),
                Country(
                    isoCode = "cc",
                    phoneCode = "+61",
                    countryName = context.getString(2131952140),
                    flagResId = 2131230926
                ),
                Country(
                    isoCode = "cd",
                    phoneCode = "+243",
                    countryName = context.getString(2131952200),
                    flagResId = 2131230928
                ),
                Country(
                    isoCode = "cf",
                    phoneCode = "+236",
                    countryName = context.getString(2131951796),
                    flagResId = 2131230929
                ),
                Country(
                    isoCode = "cg",
                    phoneCode = "+242",
                    countryName = context.getString(2131952199),
                    flagResId = 2131230930
                ),
                Country(
                    isoCode = "ch",
                    phoneCode = "+41",
                    countryName = context.getString(2131953750),
                    flagResId = 2131230931
                ),
                Country(
                    isoCode = "ci",
                    phoneCode = "+225",
                    countryName = context.getString(2131951778),
                    flagResId = 2131231118
                ),
                Country(
                    isoCode = "ck",
                    phoneCode = "+682",
                    countryName = context.getString(2131952206),
                    flagResId = 2131231119
                ),
                Country(
                    isoCode = "cl",
                    phoneCode = "+56",
                    countryName = context.getString(2131952127),
                    flagResId = 2131231120
                ),
                Country(
                    isoCode = "cm",
                    phoneCode = "+237",
                    countryName = context.getString(2131951788),
                    flagResId = 2131231122
                ),
                Country(
                    isoCode = "cn",
                    phoneCode = "+86",
                    countryName = context.getString(2131952128),
                    flagResId = 2131231123
                ),
                Country(
                    isoCode = "co",
                    phoneCode = "+57",
                    countryName = context.getString(2131952141),
                    flagResId = 2131231124
                ),
                Country(
                    isoCode = "cr",
                    phoneCode = "+506",
                    countryName = context.getString(2131952208),
                    flagResId = 2131231170
                ),
                Country(
                    isoCode = "cu",
                    phoneCode = "+53",
                    countryName = context.getString(2131952217),
                    flagResId = 2131231172
                ),
                Country(
                    isoCode = "cv",
                    phoneCode = "+238",
                    countryName = context.getString(2131951779),
                    flagResId = 2131231173
                ),
                Country(
                    isoCode = "cw",
                    phoneCode = "+599",
                    countryName = context.getString(2131952218),
                    flagResId = 2131231174
                ),
                Country(
                    isoCode = "cx",
                    phoneCode = "+61",
                    countryName = context.getString(2131952130),
                    flagResId = 2131231175
                ),
                Country(
                    isoCode = "cy",
                    phoneCode = "+357",
                    countryName = context.getString(2131952223),
                    flagResId = 2131231176
                ),
                Country(
                    isoCode = "cz",
                    phoneCode = "+420",
                    countryName = context.getString(2131952224),
                    flagResId = 2131231177
                ),
                Country(
                    isoCode = "de",
                    phoneCode = "+49",
                    countryName = context.getString(2131952603),
                    flagResId = 2131231178
                ),
                Country(
                    isoCode = "dj",
                    phoneCode = "+253",
                    countryName = context.getString(2131952240),
                    flagResId = 2131231185
                ),
                Country(
                    isoCode = "dk",
                    phoneCode = "+45",
                    countryName = context.getString(2131952235),
                    flagResId = 2131231186
                ),
                Country(
                    isoCode = "dm",
                    phoneCode = "+1",
                    countryName = context.getString(2131952244),
                    flagResId = 2131231187
                ),
                Country(
                    isoCode = "do",
                    phoneCode = "+1",
                    countryName = context.getString(2131952245),
                    flagResId = 2131231771
                ),
                Country(
                    isoCode = "dz",
                    phoneCode = "+213",
                    countryName = context.getString(2131951672),
                    flagResId = 2131231189
                ),
                Country(
                    isoCode = "ec",
                    phoneCode = "+593",
                    countryName = context.getString(2131952251),
                    flagResId = 2131231191
                ),
                Country(
                    isoCode = "ee",
                    phoneCode = "+372",
                    countryName = context.getString(2131952289),
                    flagResId = 2131231192
                ),
                Country(
                    isoCode = "eg",
                    phoneCode = "+20",
                    countryName = context.getString(2131952252),
                    flagResId = 2131231193
                ),
                Country(
                    isoCode = "er",
                    phoneCode = "+291",
                    countryName = context.getString(2131952264),
                    flagResId = 2131231195
                ),
                Country(
                    isoCode = "es",
                    phoneCode = "+34",
                    countryName = context.getString(2131953712),
                    flagResId = 2131231196
                ),
                Country(
                    isoCode = "et",
                    phoneCode = "+251",
                    countryName = context.getString(2131952291),
                    flagResId = 2131231199
                ),
                Country(
                    isoCode = "fi",
                    phoneCode = "+358",
                    countryName = context.getString(2131952379),
                    flagResId = 2131231286
                ),
                Country(
                    isoCode = "fj",
                    phoneCode = "+679",
                    countryName = context.getString(2131952367),
                    flagResId = 2131231290
                ),
                Country(
                    isoCode = "fk",
                    phoneCode = "+500",
                    countryName = context.getString(2131952359),
                    flagResId = 2131231291
                ),
                Country(
                    isoCode = "fm",
                    phoneCode = "+691",
                    countryName = context.getString(2131953308),
                    flagResId = 2131231539
                ),
                Country(
                    isoCode = "fo",
                    phoneCode = "+298",
                    countryName = context.getString(2131952364),
                    flagResId = 2131231540
                ),
                Country(
                    isoCode = "fr",
                    phoneCode = "+33",
                    countryName = context.getString(2131952387),
                    flagResId = 2131231541
                ),
                Country(
                    isoCode = "ga",
                    phoneCode = "+241",
                    countryName = context.getString(2131952596),
                    flagResId = 2131231656
                ),
                Country(
                    isoCode = "gb",
                    phoneCode = "+44",
                    countryName = context.getString(2131953805),
                    flagResId = 2131231657
                ),
                Country(
                    isoCode = "gd",
                    phoneCode = "+1",
                    countryName = context.getString(2131952621),
                    flagResId = 2131231662
                ),
                Country(
                    isoCode = "ge",
                    phoneCode = "+995",
                    countryName = context.getString(2131952602),
                    flagResId = 2131231663
                ),
                Country(
                    isoCode = "gf",
                    phoneCode = "+594",
                    countryName = context.getString(2131952388),
                    flagResId = 2131231664
                ),
                Country(
                    isoCode = "gh",
                    phoneCode = "+233",
                    countryName = context.getString(2131952604),
                    flagResId = 2131231666
                ),
                Country(
                    isoCode = "gi",
                    phoneCode = "+350",
                    countryName = context.getString(2131952605),
                    flagResId = 2131231667
                ),
                Country(
                    isoCode = "gl",
                    phoneCode = "+299",
                    countryName = context.getString(2131952620),
                    flagResId = 2131231668
                ),
                Country(
                    isoCode = "gm",
                    phoneCode = "+220",
                    countryName = "Gambia",
                    flagResId = 2131231669
                ),
                Country(
                    isoCode = "gn",
                    phoneCode = "+224",
                    countryName = context.getString(2131952625),
                    flagResId = 2131231670
                ),
                Country(
                    isoCode = "gp",
                    phoneCode = "+590",
                    countryName = context.getString(2131952622),
                    flagResId = 2131231677
                ),
                Country(
                    isoCode = "gq",
                    phoneCode = "+240",
                    countryName = context.getString(2131952263),
                    flagResId = 2131231680
                ),
                Country(
                    isoCode = "gr",
                    phoneCode = "+30",
                    countryName = context.getString(2131952619),
                    flagResId = 2131231681
                ),
                Country(
                    isoCode = "gt",
                    phoneCode = "+502",
                    countryName = context.getString(2131952624),
                    flagResId = 2131231684
                ),
                Country(
                    isoCode = "gu",
                    phoneCode = "+1",
                    countryName = context.getString(2131952623),
                    flagResId = 2131231685
                ),
                Country(
                    isoCode = "gw",
                    phoneCode = "+245",
                    countryName = context.getString(2131952626),
                    flagResId = 2131231686
                ),
                Country(
                    isoCode = "gy",
                    phoneCode = "+592",
                    countryName = context.getString(2131952627),
                    flagResId = 2131231687
                ),
                Country(
                    isoCode = "hk",
                    phoneCode = "+852",
                    countryName = context.getString(2131952639),
                    flagResId = 2131231689
                ),
                Country(
                    isoCode = "hn",
                    phoneCode = "+504",
                    countryName = context.getString(2131952638),
                    flagResId = 2131231691
                ),
                Country(
                    isoCode = "hr",
                    phoneCode = "+385",
                    countryName = context.getString(2131952216),
                    flagResId = 2131231692
                ),
                Country(
                    isoCode = "ht",
                    phoneCode = "+509",
                    countryName = context.getString(2131952628),
                    flagResId = 2131231693
                ),
                Country(
                    isoCode = "hu",
                    phoneCode = "+36",
                    countryName = context.getString(2131952641),
                    flagResId = 2131231694
                ),
                Country(
                    isoCode = "id",
                    phoneCode = "+62",
                    countryName = context.getString(2131952647),
                    flagResId = 2131231871
                ),
                Country(
                    isoCode = "ie",
                    phoneCode = "+353",
                    countryName = context.getString(2131953137),
                    flagResId = 2131231872
                ),
                Country(
                    isoCode = "il",
                    phoneCode = "+972",
                    countryName = context.getString(2131953139),
                    flagResId = 2131231873
                ),
                Country(
                    isoCode = "im",
                    phoneCode = "+44",
                    countryName = context.getString(2131953138),
                    flagResId = 2131231874
                ),
                Country(
                    isoCode = "is",
                    phoneCode = "+354",
                    countryName = context.getString(2131952642),
                    flagResId = 2131231989
                ),
                Country(
                    isoCode = "in",
                    phoneCode = "+91",
                    countryName = context.getString(2131952646),
                    flagResId = 2131231875
                ),
                Country(
                    isoCode = "io",
                    phoneCode = "+246",
                    countryName = context.getString(2131951761),
                    flagResId = 2131231986
                ),
                Country(
                    isoCode = "iq",
                    phoneCode = "+964",
                    countryName = context.getString(2131953136),
                    flagResId = 2131231987
                ),
                Country(
                    isoCode = "ir",
                    phoneCode = "+98",
                    countryName = context.getString(2131953135),
                    flagResId = 2131231988
                ),
                Country(
                    isoCode = "it",
                    phoneCode = "+39",
                    countryName = context.getString(2131953140),
                    flagResId = 2131231990
                ),
                Country(
                    isoCode = "je",
                    phoneCode = "+44",
                    countryName = context.getString(2131953147),
                    flagResId = 2131231991
                ),
                Country(
                    isoCode = "jm",
                    phoneCode = "+1",
                    countryName = context.getString(2131953145),
                    flagResId = 2131231992
                ),
                Country(
                    isoCode = "jo",
                    phoneCode = "+962",
                    countryName = context.getString(2131953148),
                    flagResId = 2131231993
                ),
                Country(
                    isoCode = "jp",
                    phoneCode = "+81",
                    countryName = context.getString(2131953146),
                    flagResId = 2131231994
                ),
                Country(
                    isoCode = "ke",
                    phoneCode = "+254",
                    countryName = context.getString(2131953150),
                    flagResId = 2131231995
                ),
                Country(
                    isoCode = "kg",
                    phoneCode = "+996",
                    countryName = context.getString(2131953160),
                    flagResId = 2131231996
                ),
                Country(
                    isoCode = "kh",
                    phoneCode = "+855",
                    countryName = context.getString(2131951787),
                    flagResId = 2131231997
                ),
                Country(
                    isoCode = "ki",
                    phoneCode = "+686",
                    countryName = context.getString(2131953151),
                    flagResId = 2131231998
                ),
                Country(
                    isoCode = "km",
                    phoneCode = "+269",
                    countryName = context.getString(2131952188),
                    flagResId = 2131231999
                ),
                Country(
                    isoCode = "kn",
                    phoneCode = "+1",
                    countryName = context.getString(2131953618),
                    flagResId = 2131232000
                ),
                Country(
                    isoCode = "kp",
                    phoneCode = "+850",
                    countryName = context.getString(2131953443),
                    flagResId = 2131232001
                ),
                Country(
                    isoCode = "kr",
                    phoneCode = "+82",
                    countryName = context.getString(2131953710),
                    flagResId = 2131232002
                ),
                Country(
                    isoCode = "kw",
                    phoneCode = "+965",
                    countryName = context.getString(2131953159),
                    flagResId = 2131232003
                ),
                Country(
                    isoCode = "ky",
                    phoneCode = "+1",
                    countryName = context.getString(2131951795),
                    flagResId = 2131232004
                ),
                Country(
                    isoCode = "kz",
                    phoneCode = "+7",
                    countryName = context.getString(2131953149),
                    flagResId = 2131232005
                ),
                Country(
                    isoCode = "la",
                    phoneCode = "+856",
                    countryName = context.getString(2131953166),
                    flagResId = 2131232006
                ),
                Country(
                    isoCode = "lb",
                    phoneCode = "+961",
                    countryName = context.getString(2131953169),
                    flagResId = 2131232007
                ),
                Country(
                    isoCode = "lc",
                    phoneCode = "+1",
                    countryName = context.getString(2131953619),
                    flagResId = 2131232008
                ),
                Country(
                    isoCode = "li",
                    phoneCode = "+423",
                    countryName = context.getString(2131953173),
                    flagResId = 2131232010
                ),
                Country(
                    isoCode = "lk",
                    phoneCode = "+94",
                    countryName = context.getString(2131953714),
                    flagResId = 2131232011
                ),
                Country(
                    isoCode = "lr",
                    phoneCode = "+231",
                    countryName = context.getString(2131953171),
                    flagResId = 2131232012
                ),
                Country(
                    isoCode = "ls",
                    phoneCode = "+266",
                    countryName = context.getString(2131953170),
                    flagResId = 2131232013
                ),
                Country(
                    isoCode = "lt",
                    phoneCode = "+370",
                    countryName = context.getString(2131953174),
                    flagResId = 2131232014
                ),
                Country(
                    isoCode = "lu",
                    phoneCode = "+352",
                    countryName = context.getString(2131953187),
                    flagResId = 2131232015
                ),
                Country(
                    isoCode = "lv",
                    phoneCode = "+371",
                    countryName = context.getString(2131953168),
                    flagResId = 2131232016
                ),
                Country(
                    isoCode = "ly",
                    phoneCode = "+218",
                    countryName = context.getString(2131953172),
                    flagResId = 2131232017
                ),
                Country(
                    isoCode = "ma",
                    phoneCode = "+212",
                    countryName = context.getString(2131953344),
                    flagResId = 2131232029
                ),
                Country(
                    isoCode = "mc",
                    phoneCode = "+377",
                    countryName = context.getString(2131953339),
                    flagResId = 2131232040
                ),
                Country(
                    isoCode = "md",
                    phoneCode = "+373",
                    countryName = context.getString(2131953338),
                    flagResId = 2131232041
                ),
                Country(
                    isoCode = "me",
                    phoneCode = "+382",
                    countryName = context.getString(2131953341),
                    flagResId = 2131232042
                ),
                Country(
                    isoCode = "mf",
                    phoneCode = "+590",
                    countryName = context.getString(2131953620),
                    flagResId = 2131232130
                ),
                Country(
                    isoCode = "mg",
                    phoneCode = "+261",
                    countryName = context.getString(2131953263),
                    flagResId = 2131232131
                ),
                Country(
                    isoCode = "mh",
                    phoneCode = "+692",
                    countryName = context.getString(2131953272),
                    flagResId = 2131232132
                ),
                Country(
                    isoCode = "mk",
                    phoneCode = "+389",
                    countryName = context.getString(2131953262),
                    flagResId = 2131232133
                ),
                Country(
                    isoCode = "ml",
                    phoneCode = "+223",
                    countryName = context.getString(2131953268),
                    flagResId = 2131232134
                ),
                Country(
                    isoCode = "mm",
                    phoneCode = "+95",
                    countryName = context.getString(2131953412),
                    flagResId = 2131232135
                ),
                Country(
                    isoCode = "mn",
                    phoneCode = "+976",
                    countryName = context.getString(2131953340),
                    flagResId = 2131232136
                ),
                Country(
                    isoCode = "mo",
                    phoneCode = "+853",
                    countryName = context.getString(2131953261),
                    flagResId = 2131232137
                ),
                Country(
                    isoCode = "mp",
                    phoneCode = "+1",
                    countryName = context.getString(2131953444),
                    flagResId = 2131232140
                ),
                Country(
                    isoCode = "mq",
                    phoneCode = "+596",
                    countryName = context.getString(2131953273),
                    flagResId = 2131232141
                ),
                Country(
                    isoCode = "mr",
                    phoneCode = "+222",
                    countryName = context.getString(2131953296),
                    flagResId = 2131232142
                ),
                Country(
                    isoCode = "ms",
                    phoneCode = "+1",
                    countryName = context.getString(2131953342),
                    flagResId = 2131232143
                ),
                Country(
                    isoCode = "mt",
                    phoneCode = "+356",
                    countryName = context.getString(2131953269),
                    flagResId = 2131232144
                ),
                Country(
                    isoCode = "mu",
                    phoneCode = "+230",
                    countryName = context.getString(2131953297),
                    flagResId = 2131232182
                ),
                Country(
                    isoCode = "mv",
                    phoneCode = "+960",
                    countryName = context.getString(2131953267),
                    flagResId = 2131232183
                ),
                Country(
                    isoCode = "mw",
                    phoneCode = "+265",
                    countryName = context.getString(2131953265),
                    flagResId = 2131232184
                ),
                Country(
                    isoCode = "mx",
                    phoneCode = "+52",
                    countryName = context.getString(2131953307),
                    flagResId = 2131232185
                ),
                Country(
                    isoCode = "my",
                    phoneCode = "+60",
                    countryName = context.getString(2131953266),
                    flagResId = 2131232186
                ),
                Country(
                    isoCode = "mz",
                    phoneCode = "+258",
                    countryName = context.getString(2131953347),
                    flagResId = 2131232187
                ),
                Country(
                    isoCode = "na",
                    phoneCode = "+264",
                    countryName = context.getString(2131953413),
                    flagResId = 2131232188
                ),
                Country(
                    isoCode = "nc",
                    phoneCode = "+687",
                    countryName = context.getString(2131953421),
                    flagResId = 2131232190
                ),
                Country(
                    isoCode = "ne",
                    phoneCode = "+227",
                    countryName = context.getString(2131953426),
                    flagResId = 2131232191
                ),
                Country(
                    isoCode = "nf",
                    phoneCode = "+672",
                    countryName = context.getString(2131953442),
                    flagResId = 2131232192
                ),
                Country(
                    isoCode = "ng",
                    phoneCode = "+234",
                    countryName = context.getString(2131953427),
                    flagResId = 2131232193
                ),
                Country(
                    isoCode = "ni",
                    phoneCode = "+505",
                    countryName = context.getString(2131953425),
                    flagResId = 2131232194
                ),
                Country(
                    isoCode = "nl",
                    phoneCode = "+31",
                    countryName = context.getString(2131953418),
                    flagResId = 2131232195
                ),
                Country(
                    isoCode = "no",
                    phoneCode = "+47",
                    countryName = context.getString(2131953445),
                    flagResId = 2131232196
                ),
                Country(
                    isoCode = "np",
                    phoneCode = "+977",
                    countryName = context.getString(2131953417),
                    flagResId = 2131232211
                ),
                Country(
                    isoCode = "nr",
                    phoneCode = "+674",
                    countryName = context.getString(2131953415),
                    flagResId = 2131232212
                ),
                Country(
                    isoCode = "nu",
                    phoneCode = "+683",
                    countryName = context.getString(2131953428),
                    flagResId = 2131232213
                ),
                Country(
                    isoCode = "nz",
                    phoneCode = "+64",
                    countryName = context.getString(2131953423),
                    flagResId = 2131232214
                ),
                Country(
                    isoCode = "om",
                    phoneCode = "+968",
                    countryName = context.getString(2131953456),
                    flagResId = 2131232215
                ),
                Country(
                    isoCode = "pa",
                    phoneCode = "+507",
                    countryName = context.getString(2131953495),
                    flagResId = 2131232218
                ),
                Country(
                    isoCode = "pe",
                    phoneCode = "+51",
                    countryName = context.getString(2131953511),
                    flagResId = 2131232223
                ),
                Country(
                    isoCode = "pf",
                    phoneCode = "+689",
                    countryName = context.getString(2131952389),
                    flagResId = 2131232224
                ),
                Country(
                    isoCode = "pg",
                    phoneCode = "+675",
                    countryName = context.getString(2131953496),
                    flagResId = 2131232225
                ),
                Country(
                    isoCode = "ph",
                    phoneCode = "+63",
                    countryName = context.getString(2131953512),
                    flagResId = 2131232226
                ),
                Country(
                    isoCode = "pk",
                    phoneCode = "+92",
                    countryName = context.getString(2131953492),
                    flagResId = 2131232228
                ),
                Country(
                    isoCode = "pl",
                    phoneCode = "+48",
                    countryName = context.getString(2131953522),
                    flagResId = 2131232229
                ),
                Country(
                    isoCode = "pm",
                    phoneCode = "+508",
                    countryName = context.getString(2131953621),
                    flagResId = 2131232231
                ),
                Country(
                    isoCode = "pn",
                    phoneCode = "+870",
                    countryName = context.getString(2131953517),
                    flagResId = 2131232232
                ),
                Country(
                    isoCode = "pr",
                    phoneCode = "+1",
                    countryName = context.getString(2131953547),
                    flagResId = 2131232233
                ),
                Country(
                    isoCode = "ps",
                    phoneCode = "+970",
                    countryName = context.getString(2131953494),
                    flagResId = 2131232234
                ),
                Country(
                    isoCode = "pt",
                    phoneCode = "+351",
                    countryName = context.getString(2131953523),
                    flagResId = 2131232235
                ),
                Country(
                    isoCode = "pw",
                    phoneCode = "+680",
                    countryName = context.getString(2131953493),
                    flagResId = 2131232236
                ),
                Country(
                    isoCode = "py",
                    phoneCode = "+595",
                    countryName = context.getString(2131953497),
                    flagResId = 2131232237
                ),
                Country(
                    isoCode = "qa",
                    phoneCode = "+974",
                    countryName = context.getString(2131953548),
                    flagResId = 2131232238
                ),
                Country(
                    isoCode = "re",
                    phoneCode = "+262",
                    countryName = context.getString(2131953550),
                    flagResId = 2131232239
                ),
                Country(
                    isoCode = "ro",
                    phoneCode = "+40",
                    countryName = context.getString(2131953609),
                    flagResId = 2131232241
                ),
                Country(
                    isoCode = "rs",
                    phoneCode = "+381",
                    countryName = context.getString(2131953657),
                    flagResId = 2131232243
                ),
                Country(
                    isoCode = "ru",
                    phoneCode = "+7",
                    countryName = context.getString(2131953614),
                    flagResId = 2131232244
                ),
                Country(
                    isoCode = "rw",
                    phoneCode = "+250",
                    countryName = context.getString(2131953615),
                    flagResId = 2131232245
                ),
                Country(
                    isoCode = "sa",
                    phoneCode = "+966",
                    countryName = context.getString(2131953627),
                    flagResId = 2131232246
                ),
                Country(
                    isoCode = "sb",
                    phoneCode = "+677",
                    countryName = context.getString(2131953700),
                    flagResId = 2131232247
                ),
                Country(
                    isoCode = "sc",
                    phoneCode = "+248",
                    countryName = context.getString(2131953667),
                    flagResId = 2131232248
                ),
                Country(
                    isoCode = "sd",
                    phoneCode = "+249",
                    countryName = context.getString(2131953735),
                    flagResId = 2131232249
                ),
                Country(
                    isoCode = "se",
                    phoneCode = "+46",
                    countryName = context.getString(2131953748),
                    flagResId = 2131232250
                ),
                Country(
                    isoCode = "sg",
                    phoneCode = "+65",
                    countryName = context.getString(2131953683),
                    flagResId = 2131232252
                ),
                Country(
                    isoCode = "sh",
                    phoneCode = "+290",
                    countryName = context.getString(2131953617),
                    flagResId = 2131232253
                ),
                Country(
                    isoCode = "si",
                    phoneCode = "+386",
                    countryName = context.getString(2131953688),
                    flagResId = 2131232254
                ),
                Country(
                    isoCode = "sk",
                    phoneCode = "+421",
                    countryName = context.getString(2131953687),
                    flagResId = 2131232256
                ),
                Country(
                    isoCode = "sl",
                    phoneCode = "+232",
                    countryName = context.getString(2131953679),
                    flagResId = 2131232257
                ),
                Country(
                    isoCode = "sm",
                    phoneCode = "+378",
                    countryName = context.getString(2131953625),
                    flagResId = 2131232258
                ),
                Country(
                    isoCode = "sn",
                    phoneCode = "+221",
                    countryName = context.getString(2131953656),
                    flagResId = 2131232259
                ),
                Country(
                    isoCode = "so",
                    phoneCode = "+252",
                    countryName = context.getString(2131953701),
                    flagResId = 2131232260
                ),
                Country(
                    isoCode = "sr",
                    phoneCode = "+597",
                    countryName = context.getString(2131953747),
                    flagResId = 2131232261
                ),
                Country(
                    isoCode = "ss",
                    phoneCode = "+211",
                    countryName = context.getString(2131953711),
                    flagResId = 2131232262
                ),
                Country(
                    isoCode = "st",
                    phoneCode = "+239",
                    countryName = context.getString(2131953626),
                    flagResId = 2131232263
                ),
                Country(
                    isoCode = "sv",
                    phoneCode = "+503",
                    countryName = context.getString(2131952253),
                    flagResId = 2131232264
                ),
                Country(
                    isoCode = "sx",
                    phoneCode = "+1",
                    countryName = context.getString(2131953684),
                    flagResId = 2131232265
                ),
                Country(
                    isoCode = "sy",
                    phoneCode = "+963",
                    countryName = context.getString(2131953751),
                    flagResId = 2131232266
                ),
                Country(
                    isoCode = "sz",
                    phoneCode = "+268",
                    countryName = context.getString(2131952290),
                    flagResId = 2131232267
                ),
                Country(
                    isoCode = "tc",
                    phoneCode = "+1",
                    countryName = context.getString(2131953799),
                    flagResId = 2131232269
                ),
                Country(
                    isoCode = "td",
                    phoneCode = "+235",
                    countryName = context.getString(2131952114),
                    flagResId = 2131232270
                ),
                Country(
                    isoCode = "tg",
                    phoneCode = "+228",
                    countryName = context.getString(2131953781),
                    flagResId = 2131232273
                ),
                Country(
                    isoCode = "th",
                    phoneCode = "+66",
                    countryName = context.getString(2131953767),
                    flagResId = 2131232274
                ),
                Country(
                    isoCode = "tj",
                    phoneCode = "+992",
                    countryName = context.getString(2131953754),
                    flagResId = 2131232275
                ),
                Country(
                    isoCode = "tk",
                    phoneCode = "+690",
                    countryName = context.getString(2131953782),
                    flagResId = 2131232276
                ),
                Country(
                    isoCode = "tl",
                    phoneCode = "+670",
                    countryName = context.getString(2131953778),
                    flagResId = 2131232277
                ),
                Country(
                    isoCode = "tm",
                    phoneCode = "+993",
                    countryName = context.getString(2131953798),
                    flagResId = 2131232278
                ),
                Country(
                    isoCode = "tn",
                    phoneCode = "+216",
                    countryName = context.getString(2131953796),
                    flagResId = 2131232279
                ),
                Country(
                    isoCode = "to",
                    phoneCode = "+676",
                    countryName = context.getString(2131953783),
                    flagResId = 2131232280
                ),
                Country(
                    isoCode = "tr",
                    phoneCode = "+90",
                    countryName = context.getString(2131953797),
                    flagResId = 2131232283
                ),
                Country(
                    isoCode = "tt",
                    phoneCode = "+1",
                    countryName = context.getString(2131953795),
                    flagResId = 2131232284
                ),
                Country(
                    isoCode = "tv",
                    phoneCode = "+688",
                    countryName = context.getString(2131953800),
                    flagResId = 2131232285
                ),
                Country(
                    isoCode = "tw",
                    phoneCode = "+886",
                    countryName = context.getString(2131953753),
                    flagResId = 2131232286
                ),
                Country(
                    isoCode = "tz",
                    phoneCode = "+255",
                    countryName = context.getString(2131953756),
                    flagResId = 2131232287
                ),
                Country(
                    isoCode = "ua",
                    phoneCode = "+380",
                    countryName = context.getString(2131953802),
                    flagResId = 2131232288
                ),
                Country(
                    isoCode = "ug",
                    phoneCode = "+256",
                    countryName = context.getString(2131953801),
                    flagResId = 2131232299
                ),
                Country(
                    isoCode = "us",
                    phoneCode = "+1",
                    countryName = context.getString(2131953806),
                    flagResId = 2131232302
                ),
                Country(
                    isoCode = "uy",
                    phoneCode = "+598",
                    countryName = context.getString(2131953808),
                    flagResId = 2131232303
                ),
                Country(
                    isoCode = "uz",
                    phoneCode = "+998",
                    countryName = context.getString(2131953812),
                    flagResId = 2131232304
                ),
                Country(
                    isoCode = "va",
                    phoneCode = "+379",
                    countryName = context.getString(2131952636),
                    flagResId = 2131232305
                ),
                Country(
                    isoCode = "vc",
                    phoneCode = "+1",
                    countryName = context.getString(2131953622),
                    flagResId = 2131232306
                ),
                Country(
                    isoCode = "ve",
                    phoneCode = "+58",
                    countryName = context.getString(2131953816),
                    flagResId = 2131232307
                ),
                Country(
                    isoCode = "vg",
                    phoneCode = "+1",
                    countryName = context.getString(2131951762),
                    flagResId = 2131232310
                ),
                Country(
                    isoCode = "vi",
                    phoneCode = "+1",
                    countryName = context.getString(2131953809),
                    flagResId = 2131232311
                ),
                Country(
                    isoCode = "vn",
                    phoneCode = "+84",
                    countryName = context.getString(2131953817),
                    flagResId = 2131232312
                ),
                Country(
                    isoCode = "vu",
                    phoneCode = "+678",
                    countryName = context.getString(2131953814),
                    flagResId = 2131232313
                ),
                Country(
                    isoCode = "wf",
                    phoneCode = "+681",
                    countryName = context.getString(2131953828),
                    flagResId = 2131232314
                ),
                Country(
                    isoCode = "ws",
                    phoneCode = "+685",
                    countryName = context.getString(2131953624),
                    flagResId = 2131232315
                ),
                Country(
                    isoCode = "xk",
                    phoneCode = "+383",
                    countryName = context.getString(2131953158),
                    flagResId = 2131232316
                ),
                Country(
                    isoCode = "ye",
                    phoneCode = "+967",
                    countryName = context.getString(2131953843),
                    flagResId = 2131232318
                ),
                Country(
                    isoCode = "yt",
                    phoneCode = "+262",
                    countryName = context.getString(2131953298),
                    flagResId = 2131232319
                ),
                Country(
                    isoCode = "za",
                    phoneCode = "+27",
                    countryName = context.getString(2131953709),
                    flagResId = 2131232320
                ),
                Country(
                    isoCode = "zm",
                    phoneCode = "+260",
                    countryName = context.getString(2131953849),
                    flagResId = 2131232324
                ),
                Country(
                    isoCode = "zw",
                    phoneCode = "+263",
                    countryName = context.getString(2131953895),
                    flagResId = 2131232397
                )
            ).sortedWith(CountryComparator(10))
        }

        /**
         * Returns the bytes a bitmap occupies. A recycled bitmap fails the check with an
         * IllegalStateException whose message lists the bitmap, its size and its config. Otherwise
         * the platform's allocationByteCount is used. If reading that throws, the size is
         * estimated from width, height and bytes per pixel.
         */
        fun allocationByteCountOf(bitmap: Bitmap): Int {
            check(!bitmap.isRecycled) {
                "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
            }
            return try {
                // allocationByteCount can exceed width times height times bytes per pixel when a
                // larger buffer is reused for a smaller image, so it is preferred over the
                // estimate.
                bitmap.allocationByteCount
            } catch (e: Exception) {
                val width = bitmap.width
                val height = bitmap.height
                val config = bitmap.config
                // Fall back to an estimate based on the bytes per pixel of the config.
                width * height * when {
                    // For a 100 by 50 bitmap: ALPHA_8 gives 5000 bytes and RGB_565 or ARGB_4444
                    // give 10000. RGBA_F16 gives 40000. ARGB_8888, a null config and any other
                    // value give 20000.
                    config == Bitmap.Config.ALPHA_8 -> 1
                    config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 -> 2
                    config == Bitmap.Config.RGBA_F16 -> 8
                    else -> 4
                }
            }
        }

        /**
         * Returns the auto-mirrored back-arrow icon, building it on the first call and storing it
         * in arrowBackVector so later calls return the same instance.
         */
        fun arrowBackIcon(): ImageVector {
            // Copying the field to a local reads it once, so the null check and the return see the
            // same value.
            val cached = arrowBackVector
            if (cached != null) {
                return cached
            }
            // A 24 by 24 dp size with a 24 by 24 viewport makes one path unit one dp. autoMirror
            // flips the arrow horizontally in right-to-left layouts.
            val builder = ImageVector.Builder(
                name = "AutoMirrored.Filled.ArrowBack",
                defaultWidth = 24.0f.dp,
                defaultHeight = 24.0f.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = true,
            )
            // The fill is solid black; a tint applied where the icon is drawn overrides it.
            val fill = SolidColor(Color.Black)
            val pathBuilder = PathBuilder()
            // The outline starts at (20, 11) and runs left to (7.83, 11), up-right to (13.42,
            // 5.41), then to (12, 4). It goes diagonally down-left to the tip at (4, 12),
            // down-right to (12, 20), and to (13.41, 18.59). It then returns to (7.83, 13), runs
            // right to (20, 13), and goes up 2 back to the start.
            pathBuilder.moveTo(20.0f, 11.0f)
            pathBuilder.horizontalLineTo(7.83f)
            pathBuilder.lineToRelative(5.59f, -5.59f)
            pathBuilder.lineTo(12.0f, 4.0f)
            pathBuilder.lineToRelative(-8.0f, 8.0f)
            pathBuilder.lineToRelative(8.0f, 8.0f)
            pathBuilder.lineToRelative(1.41f, -1.41f)
            pathBuilder.lineTo(7.83f, 13.0f)
            pathBuilder.horizontalLineTo(20.0f)
            pathBuilder.verticalLineToRelative(-2.0f)
            // close ends the subpath; the last segment already returns to the start point, so
            // close adds no visible edge.
            pathBuilder.close()
            builder.addPath(pathBuilder.nodes, fill = fill)
            val icon = builder.build()
            // Stored before returning, so the next call takes the early return above.
            arrowBackVector = icon
            return icon
        }

        /**
         * Returns the one country with the given ISO code. single throws NoSuchElementException
         * when none matches, which includes a null code against the list from buildCountryCodes.
         * It throws IllegalArgumentException when more than one matches. Matching is
         * case-sensitive, so GB does not find gb.
         */
        fun findCountry(isoCode: String?, countries: List<Country>): Country {
            return countries.single { it.isoCode == isoCode }
        }

        /**
         * Reads how far an edge effect is currently stretched on API 31 and later. Older platforms
         * have no such value, so 0 is returned, which fits pullEdgeEffect treating every pull
         * there as fully consumed.
         */
        fun edgeEffectDistance(effect: EdgeEffect): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return EdgeEffectApi31.getDistance(effect)
            }
            return 0.0f
        }

        /**
         * Returns a WrappedSQLiteDatabase for sqLiteDatabase, reusing the one cached in
         * refHolder.b when it wraps that same database. Otherwise it creates a new wrapper and
         * caches it there. Passing a different database replaces the cache, so alternating between
         * two databases creates a new wrapper each time.
         */
        fun wrapDatabase(refHolder: DatabaseRefHolder, sqLiteDatabase: SQLiteDatabase): WrappedSQLiteDatabase {
            val cached = refHolder.b as WrappedSQLiteDatabase?
            if (cached != null) {
                // SQLiteDatabase does not override equals, so this is an identity check: only the
                // very same database object reuses the wrapper.
                if (cached.delegate == sqLiteDatabase) {
                    return cached
                }
            }
            val wrapped = WrappedSQLiteDatabase(sqLiteDatabase)
            // Stored before returning, so the next call with the same database takes the early
            // return.
            refHolder.b = wrapped
            return wrapped
        }

        /** CalendarDayCell under the name the Java composable invokers call it by. */
        @JvmStatic
        @JvmName("labelChip")
        @Composable
        fun labelChip(
            modifier: Modifier,
            state: CalendarState,
            day: Int,
            content: String,
            backgroundColor: Color,
            borderColor: Color,
            onDayClicked: Function1<Int, Unit>,
            theme: LabelTheme?,
        ) = CalendarDayCell(modifier, state, day, content, backgroundColor, borderColor, onDayClicked, theme)

        /** ProductCell under the name the Java product cell renderer and product grid call it by. */
        @JvmStatic
        @Composable
        fun renderProductCell(
            modifier: Modifier,
            state: ProductState,
            orientation: ProductCardOrientation,
            options: ProductCellOptions,
            theme: ProductCellTheme?,
            enabled: Boolean,
            screenOrigin: ScreenOrigin,
            onAddToWishlistClicked: Function1<Any?, Unit>,
            onSubscribeToRestockNotification: Function1<Any?, Unit>,
            onAddToBasketClicked: Function1<Any?, Unit>,
        ) = ProductCell(
            modifier,
            state,
            orientation,
            options,
            theme,
            enabled,
            screenOrigin,
            onAddToWishlistClicked,
            onSubscribeToRestockNotification,
            onAddToBasketClicked
        )

        /**
         * renderProductCell with the one changed word the decompiled app.productcell3.ProductCellRenderer
         * passes (the composable, in this companion, takes two): composed in the caller's composer.
         */
        @JvmStatic
        fun renderProductCell(
            modifier: Modifier,
            state: ProductState,
            orientation: ProductCardOrientation,
            options: ProductCellOptions,
            theme: ProductCellTheme?,
            enabled: Boolean,
            screenOrigin: ScreenOrigin,
            onAddToWishlistClicked: Function1<Any?, Unit>,
            onSubscribeToRestockNotification: Function1<Any?, Unit>,
            onAddToBasketClicked: Function1<Any?, Unit>,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ) = app.concierge.composeInto(composer, changed) {
            renderProductCell(
                modifier,
                state,
                orientation,
                options,
                theme,
                enabled,
                screenOrigin,
                onAddToWishlistClicked,
                onSubscribeToRestockNotification,
                onAddToBasketClicked
            )
        }

        /** drawCategoryTabs under the name the Java tab bar lambda calls it by. */
        @JvmStatic
        @Composable
        fun drawTabBar(
            modifier: Modifier,
            fixedTabLimit: Int,
            theme: TabBarTheme,
            tabs: List<Category>,
            selectedIndex: Int,
            onTabClicked: Function2<Category, Int, Unit>,
        ) = drawCategoryTabs(modifier, fixedTabLimit, theme, tabs, selectedIndex, onTabClicked)
    }

    /**
     * Every concrete subclass must supply this text; the companion helpers do not read it.
     */
    @Suppress("unused")
    abstract val label: String

    /**
     * Subclasses receive the new index and decide what the change means.
     */
    @Suppress("unused")
    abstract fun onIndexChanged(newIndex: Int)

    /**
     * The list is declared with out Any?, so implementations can read elements as Any? but cannot
     * add typed items to it.
     */
    @Suppress("unused")
    abstract fun setItems(
        newItems: java.util.ArrayList<out Any?>
    )

    /**
     * Implementations get a possibly null Typeface and a boolean flag and decide how to apply
     * them.
     */
    @Suppress("unused")
    abstract fun applyTypeface(
        typeface: Typeface?,
        vendor: Boolean
    )
}
