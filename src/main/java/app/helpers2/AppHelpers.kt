/*
 * Gathers unrelated stateless helpers on the companion of an abstract class; the class itself only
 * declares node and entry operations for subclasses to supply. One group persists an event object
 * to a private file and reads it back, deleting the file after every read. Another group resolves
 * theme attributes into an int or a motion interpolator, with resolveMotionEasing relying on
 * isWrappedCall and parseControlPoint. The composable functions all follow one pattern: they pack
 * per-argument change bits into a dirty value, emit content or skip, and then store a restart
 * object holding the original arguments, and storePasswordCountdown builds its row from four
 * countdownUnit calls. The rest covers packed-float and hash arithmetic, Bundle copying, a
 * reflective WebView factory lookup, session-replay node building with mask rules, and creating
 * and storing a random string key.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.helpers2

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TimeInterpolator
import android.content.Context
import android.content.res.Resources
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.PathInterpolator
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.border
import cellcontainer.CellContainerRestart
import cellscope.ProductCellContent
import cellscope.ProductCellRestart
import clickactions.ClickAction
import com.jalnera.androidsdk.internal.util.LightTree
import com.jalnera.androidsdk.internal.util.StandardTree
import com.jalnera.androidsdk.internal.util.VerboseTree
import com.google.android.gms.common.internal.Preconditions
import com.dorravex.model.api.product.BadgePosition
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ImageSwipeConfig
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.super_cell.ColumnAlignment
import com.dorravex.model.theme.plp.super_cell.ColumnArrangement
import com.dorravex.model.theme.plp.super_cell.ColumnStyle
import com.dorravex.model.theme.product.ProductCellOptions
import constraints.ConstraintInvalidation
import constraints.ConstraintMeasurePolicy
import constraints.ConstraintSemantics
import countdown.CountdownUnitRestart
import countdown.SurfaceContent
import gallery.GalleryContent
import galleryscope.GalleryRestart
import iconbuttons.IconButtonRestart
import iconbuttons.IconClickAction
import lambdas.PageCountProvider
import lambdas.ProjectionTypeProvider
import nudge.NudgeEffect
import passwordtimer.CountdownRowRestart
import restockcell.RestockCellContent
import restockcell.RestockCellRestart
import sizedicon.SizedIconRestart
import app.lock.LockViewState as StorePasswordViewState
import app.compose.bridge.UiKitComposeCalls.LabelWithDefaults as themedText
import timber.log.Timber
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FileNotFoundException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.SecureRandom
import java.util.Locale
import java.util.regex.Pattern
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.concurrent.futures.AbstractResolvableFuture
import app.compose.bridge.ComposeUiNodes
import app.compose.bridge.ContentComposeCalls
import app.compose.bridge.Helpers2ComposeCalls
import app.compose.bridge.UiKitComposeCalls
import com.facebook.FacebookSdk
import com.facebook.appevents.PersistedEvents
import com.facebook.internal.Utility
import com.google.android.material.resources.MaterialAttributes
import com.jalnera.androidsdk.AttentiveLogLevel
import runtime.ComposeUtils
import runtime.end
import runtime.shouldExecute
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FloatExponentialDecaySpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.generateDecayAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import kotlinx.coroutines.CoroutineScope
import androidx.core.graphics.PathParser
import androidx.navigation.NavDestination
import app.core.SdkInstance
import core.storage.StorageProvider
import kotlin.reflect.jvm.internal.calls.Caller
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect as ComposeRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.transition.Transition
import androidx.transition.TransitionValues
import io.sentry.SentryOptions
import io.sentry.android.replay.util.AndroidTextLayout
import io.sentry.android.replay.viewhierarchy.ViewHierarchyNode
import io.sentry.android.replay.viewhierarchy.ViewHierarchyNode.GenericViewHierarchyNode
import io.sentry.android.replay.viewhierarchy.ViewHierarchyNode.ImageViewHierarchyNode
import io.sentry.android.replay.viewhierarchy.ViewHierarchyNode.TextViewHierarchyNode
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedType
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorImpl
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.IndexedParametersSubstitution
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.Variance

/**
 * Large collection of utility/helper functions shared across the app.
 */
abstract class AppHelpers {

    /**
     * Declares one of five nullable-argument operations left to subclasses; the companion helpers
     * never call them, so they need no instance of this class.
     */
    abstract fun setNextNode(node: AbstractResolvableFuture.Waiter?, next: AbstractResolvableFuture.Waiter?)

    abstract fun setNodeThread(node: AbstractResolvableFuture.Waiter?, thread: Thread?)

    /**
     * The Boolean result reports whether the replacement took place; how expected is compared, and
     * whether the update is atomic, is up to the subclass.
     */
    abstract fun compareAndSwapEntry(owner: AbstractResolvableFuture<*>?, expected: AbstractResolvableFuture.Listener?, update: AbstractResolvableFuture.Listener?): Boolean

    abstract fun compareAndSwapValue(owner: AbstractResolvableFuture<*>?, expected: Any?, update: Any?): Boolean

    abstract fun compareAndSwapNode(owner: AbstractResolvableFuture<*>?, expected: AbstractResolvableFuture.Waiter?, update: AbstractResolvableFuture.Waiter?): Boolean

    companion object {

        /**
         * The clickable icon in the call form of app.chat.ui.AccountThemeContent (kind 1: flags,
         * callback, composer, modifier, then the clickable flag): app.support2.AppUtils.clickableIcon,
         * which sizes its own icon, so [modifier] is not applied (guess).
         */
        @JvmStatic
        fun clickableIcon(changed: Int, onClick: Function0<*>, composer: androidx.compose.runtime.Composer?, modifier: androidx.compose.ui.Modifier, isClickable: Boolean) =
            app.support2.AppUtils.clickableIcon(isClickable, onClick, composer, changed)

        /**
         * The product cell's restock section (app.product.cell7 restockSection) in the call form of
         * app.productcell2's ProductCellActionLambda (kind 2): three callbacks in the order of its
         * sibling cells (wishlist, basket, restock); the section takes no wishlist callback.
         */
        @JvmStatic
        @Composable
        @Suppress("UNUSED_PARAMETER")
        fun restockSection(
            modifier: Modifier,
            state: ProductState,
            options: ProductCellOptions,
            theme: ProductCellTheme?,
            screenOrigin: ScreenOrigin,
            onAddToWishlistClicked: (ProductState) -> Unit,
            onAddToBasketClicked: (ProductState) -> Unit,
            onSubscribeToRestockNotification: (ProductState) -> Unit,
        ) = app.product.cell7.restockSection(
            modifier, state, options, theme, screenOrigin, onSubscribeToRestockNotification, onAddToBasketClicked,
        )

        /**
         * The product cell's actions row (app.product.image.ProductCellActions) in the call form of
         * app.ui2.ComposableLambdaWrapper's default kind: no modifier, two callbacks. Guess: the two
         * are the wishlist and basket clicks in that order; the row never calls the restock callback.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun ProductCellActions(
            state: ProductState, options: ProductCellOptions, theme: ProductCellTheme?, screenOrigin: ScreenOrigin,
            onAddToWishlistClicked: Function1<*, *>, onAddToBasketClicked: Function1<*, *>, composer: Composer, changed: Int,
        ) = app.compose.screens.composeIn(composer) {
            app.product.image.ProductCellActions(
                Modifier, state, options, theme, screenOrigin,
                onAddToWishlistClicked as (ProductState) -> Unit, onAddToBasketClicked as (ProductState) -> Unit, {},
            )
        }

        @JvmStatic
        fun isWrappedCall(value: String, prefix: String): Boolean {
            // True only when value starts with prefix immediately followed by "(" and also ends
            // with ")"; e.g. "path(M 0,0 Z)" with prefix "path" passes, while "path (x)" with a
            // space, or "path(x" with no closing parenthesis, fails. Balance of inner parentheses
            // is not checked.
            return value.startsWith("$prefix(") && value.endsWith(")")
        }

        /**
         * Reads one serialized object from the private events file and then deletes the file in
         * finally, so a saved batch is returned at most once. A missing file is ignored silently,
         * other failures are logged, and any failure or null read gives a new empty g6.r_2, so
         * callers never receive null.
         */
        @JvmStatic
        @Synchronized
        fun loadPersistedEvents(): PersistedEvents {
            val context: Context = FacebookSdk.getApplicationContext()
            var events: PersistedEvents? = null
            var inputStream: ObjectInputStream? = null
            try {
                val inStream = context.openFileInput("AppEventsLogger.persistedevents")
                inputStream = newEventsObjectInputStream(BufferedInputStream(inStream))
                // A file holding some other type fails this cast with ClassCastException, which
                // the generic catch logs, and the method then returns an empty instance.
                events = inputStream.readObject() as PersistedEvents
            } catch (e: FileNotFoundException) {
            } catch (e: Exception) {
                // A missing file is caught separately just above and is not logged; every other
                // failure, including a corrupt stream, ends up here.
                Log.w("g6.g", "Got unexpected exception while reading events: ", e)
            } finally {
                // Runs even when opening the file failed, so inputStream can still be null at this
                // point.
                Utility.closeQuietly(inputStream)
                try {
                    // Deleting in finally also removes an unreadable or corrupt file, so one bad
                    // file cannot make every later load fail the same way.
                    context.getFileStreamPath("AppEventsLogger.persistedevents").delete()
                } catch (e: Exception) {
                    Log.w("g6.g", "Got unexpected exception when removing events file: ", e)
                }
            }
            return events ?: PersistedEvents()
        }

        /**
         * Returns the data of the value obtained for attr only when that value is non-null and of
         * type TYPE_INT_DEC; a null value, a hex integer, a dimension or any other type all give
         * fallbackValue.
         */
        @JvmStatic
        fun resolveThemeInt(attr: Int, context: Context, fallbackValue: Int): Int {
            val value = MaterialAttributes.resolve(context, attr)
            return if (value != null && value.type == TypedValue.TYPE_INT_DEC) {
                value.data
            } else {
                fallbackValue
            }
        }

        /**
         * Resolution order: an attribute that does not resolve returns defaultInterpolator; a
         * non-string value throws; a cubic-bezier(...) string becomes a four-point
         * PathInterpolator; a path(...) string becomes a PathInterpolator over the parsed path;
         * any other string is loaded through AnimationUtils using the resourceId the lookup
         * recorded.
         */
        @JvmStatic
        fun resolveMotionEasing(
            context: Context, easingThemeAttr: Int, defaultInterpolator: TimeInterpolator
        ): TimeInterpolator {
            val easingValue = TypedValue()
            // Passing true resolves references, so an @interpolator reference arrives here as a
            // string holding its file path with resourceId set, which is how it reaches the final
            // branch.
            if (!context.theme.resolveAttribute(easingThemeAttr, easingValue, true)) {
                return defaultInterpolator
            }
            // Only TYPE_STRING passes, because both accepted forms, an inline easing string and a
            // resolved @interpolator reference, are strings at this point; the error message names
            // both.
            if (easingValue.type != TypedValue.TYPE_STRING) {
                throw IllegalArgumentException(
                    "Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes "
                            + "or a string for ?attr/motionEasing* attributes."
                )
            }
            // The template turns a null string into the text "null", which matches neither wrapped
            // form and so falls through to the resource branch.
            val easingString = "${easingValue.string}"

            return if (isWrappedCall(easingString, "cubic-bezier") || isWrappedCall(easingString, "path")) {
                if (isWrappedCall(easingString, "cubic-bezier")) {
                    // "cubic-bezier(0.00, 0.00, 0.30, 1.00)"
                    val controlPoints = Pattern.compile(",").split(easingString.substring(13, easingString.length - 1))
                    // 13 is the length of "cubic-bezier(", so the substring drops that prefix and
                    // the final ")"; the example splits into "0.00", " 0.00", " 0.30", " 1.00",
                    // and the leading spaces are accepted by the float parse in parseControlPoint.
                    // Three or five values fail this count.
                    if (controlPoints.size != 4) {
                        throw IllegalArgumentException(
                            "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ${controlPoints.size}"
                        )
                    }

                    // The four values are used in order as the x and y of the first control point
                    // and then the x and y of the second, and each must lie in [0, 1].
                    PathInterpolator(
                        parseControlPoint(0, controlPoints),
                        parseControlPoint(1, controlPoints),
                        parseControlPoint(2, controlPoints),
                        parseControlPoint(3, controlPoints),
                    )
                } else if (isWrappedCall(easingString, "path")) {
                    // "path(M 0.1,0.2 L 0.3,0.4 Z)"
                    val pathData = easingString.substring(5, easingString.length - 1)
                    // 5 is the length of "path(", so pathData is the text between the parentheses,
                    // e.g. "M 0.1,0.2 L 0.3,0.4 Z" for the example above.
                    val path = Path()
                    val nodes = PathParser.createNodesFromPathData(pathData)
                    try {
                        // Any RuntimeException thrown while filling the path is rethrown with
                        // pathData in the message and the original exception as its cause.
                        PathParser.nodesToPath(nodes, path)
                    } catch (e: RuntimeException) {
                        throw RuntimeException("Error in parsing $pathData", e)
                    }
                    // The platform PathInterpolator rejects a path that does not start at (0,0)
                    // and end at (1,1), so such data throws here rather than later during an
                    // animation.
                    PathInterpolator(path)
                } else {
                    throw IllegalArgumentException("Invalid motion easing type: $easingString")
                }
            } else {
                // Reached for every string in neither wrapped form; loadInterpolator throws
                // Resources.NotFoundException when no resource exists for resourceId.
                AnimationUtils.loadInterpolator(context, easingValue.resourceId)
            }
        }

        /**
         * Writes events as a single serialized object into the same private file
         * loadPersistedEvents reads, opened without append so earlier content is replaced. On any
         * Throwable, including an object that cannot be serialized, the failure is logged and the
         * partly written file is deleted, and a failed delete is ignored.
         */
        @JvmStatic
        fun savePersistedEvents(events: PersistedEvents?) {
            val context: Context = FacebookSdk.getApplicationContext()
            var outputStream: ObjectOutputStream? = null
            try {
                val outStream = context.openFileOutput("AppEventsLogger.persistedevents", Context.MODE_PRIVATE)
                outputStream = ObjectOutputStream(BufferedOutputStream(outStream))
                // A null events writes a null reference, which loadPersistedEvents later reads as
                // null and replaces with an empty instance.
                outputStream.writeObject(events)
            } catch (e: Throwable) {
                Log.w("g6.g", "Got unexpected exception while persisting events: ", e)
                try {
                    context.getFileStreamPath("AppEventsLogger.persistedevents").delete()
                } catch (ex: Exception) {
                    // Ignore
                }
            } finally {
                // Runs on both paths; outputStream is still null if opening the file failed.
                Utility.closeQuietly(outputStream)
            }
        }

        /**
         * Picks the tree by enum ordinal: 0 plants VerboseTree, 1 StandardTree, 2 LightTree, and
         * any other ordinal throws NoWhenBranchMatchedException. Timber keeps every planted tree,
         * so each further call adds another tree rather than replacing the earlier one.
         */
        @JvmStatic
        fun plantLogTree(level: AttentiveLogLevel) {
            when (level.ordinal) {
                0 -> Timber.plant(VerboseTree())
                1 -> Timber.plant(StandardTree())
                2 -> Timber.plant(LightTree())
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Subtracts the amount from both packed float halves, clamping each at zero
        @JvmStatic
        fun shrinkPackedSize(size: Float, currentOffset: Long): Long {
            // The high 32 bits hold the first float and the low 32 bits the second; e.g. halves
            // 10.0 and 3.0 with size 4.0 give 6.0 and 0.0, because 3.0 - 4.0 = -1.0 is clamped to
            // zero.
            val first = Math.max(0.0f, Float.fromBits((currentOffset shr 32).toInt()) - size)
            val second = Math.max(0.0f, Float.fromBits((currentOffset and 0xffffffffL).toInt()) - size)
            // Masking the low half with 0xffffffffL stops the sign extension of a negative raw int
            // from overwriting the high half.
            return (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Spreads args into the varargs getString on the object returned for composer, so a format
         * string needing more arguments than given throws a format exception.
         */
        @JvmStatic
        fun getStringWithArgs(id: Int, args: Array<out Any?>, composer: Composer): String {
            return composer.consume(LocalContext).resources.getString(id, *args)
        }

        @JvmStatic
        fun getStringResource(composer: Composer, stringResource: Int): String {
            return composer.consume(LocalContext).resources.getString(stringResource)
        }

        /** getStringResource under the name the decompiled screen lambdas call it by. */
        @JvmStatic
        fun stringResource(composer: Composer, stringResource: Int): String =
            getStringResource(composer, stringResource)

        /** The string resource [id], read in composition. */
        @Composable
        fun getStringResource(id: Int): String = LocalContext.current.resources.getString(id)

        /**
         * The string resource [id] formatted with [args], read in composition; an array gives one
         * format argument per element, any other value is the only argument.
         */
        @Composable
        fun getStringWithArgs(id: Int, args: Any?): String {
            val formatArgs = if (args is Array<*>) args else arrayOf(args)
            return LocalContext.current.resources.getString(id, *formatArgs)
        }

        /**
         * Five specific z0.c_2 constants map to the four corners and Bottom; null and every other
         * value fall through to BadgePosition.All.
         */
        @JvmStatic
        fun Alignment?.toBadgePosition(): BadgePosition {
            return when (this) {
                Alignment.TopStart -> BadgePosition.TopStart
                Alignment.TopEnd -> BadgePosition.TopEnd
                Alignment.BottomStart -> BadgePosition.BottomStart
                Alignment.BottomEnd -> BadgePosition.BottomEnd
                Alignment.BottomCenter -> BadgePosition.Bottom
                else -> BadgePosition.All
            }
        }

        /**
         * A missing alignment (null) gets the same result as START.
         */
        @JvmStatic
        fun ColumnStyle.toHorizontalAlignment(): Alignment.Horizontal = when (horizontalAlignment) {
            ColumnAlignment.START, null -> Alignment.Start
            ColumnAlignment.END -> Alignment.End
            ColumnAlignment.CENTER -> Alignment.CenterHorizontally
        }

        /**
         * A missing arrangement (null) is treated like TOP, and SPACED passes spacing, or 0.0f
         * when it is unset.
         */
        @JvmStatic
        fun ColumnStyle.toVerticalArrangement(): Arrangement.Vertical = when (verticalArrangement) {
            ColumnArrangement.TOP, null -> Arrangement.Top
            ColumnArrangement.BOTTOM -> Arrangement.Bottom
            ColumnArrangement.CENTER -> Arrangement.Center
            ColumnArrangement.SPACED -> Arrangement.spacedBy((spacing ?: 0.0f).dp)
        }

        // Mixes a value into a running hash
        @JvmStatic
        fun hashCombine(hash: Int, value: Int): Int {
            // Every multiplication wraps in 32-bit Int arithmetic and the constants are fixed, so
            // a given sequence of values always produces the same hash, while a different order of
            // the same values generally does not.
            val mixed = Integer.rotateLeft(value * -862048943, 15) * 461845907
            val result = hash xor mixed
            return Integer.rotateLeft(result, 13) * 5 - 430675100
        }

        @JvmStatic
        fun hashCombine(hash: Int, value: Any?): Int {
            // Kotlin's hashCode on a null receiver returns 0, so a null value mixes in exactly
            // like any value whose hash is 0.
            return hashCombine(hash, value.hashCode())
        }

        /**
         * Reads three values from each range through j1.M_2.e, d and c, adjusts the e and d of
         * range1 depending on how they compare with those of range2, and repacks the result with
         * Cq.i_2.e. The case split below depends only on these comparisons.
         */
        @JvmStatic
        fun intersectPacked(range1: Long, range2: Long): Long {
            var start = textRangeOf(range1).min
            var end = textRangeOf(range1).max
            // Holds when each range's e is below the other's d, which is the usual test for two
            // [e, d) spans that overlap by a positive amount; spans that only touch fall to the
            // else-if.
            if (textRangeOf(range2).min < textRangeOf(range1).max && textRangeOf(range1).min < textRangeOf(range2).max) {
                // range2's span encloses range1's, so start and end both become range2's e and the
                // result collapses to a single point.
                if (textRangeOf(range2).min <= textRangeOf(range1).min && textRangeOf(range1).max <= textRangeOf(range2).max) {
                    start = textRangeOf(range2).min
                    end = start
                } else if (textRangeOf(range1).min <= textRangeOf(range2).min && textRangeOf(range2).max <= textRangeOf(range1).max) {
                    end -= textRangeOf(range2).length
                } else {
                    // Partial overlap: when range1 begins before range2 (otherStart > start), end
                    // is cut back to range2's e; otherwise range1 begins inside range2, so start
                    // moves to range2's e and end is reduced by c(range2).
                    val otherStart = textRangeOf(range2).min
                    if (start >= textRangeOf(range2).max || otherStart > start) {
                        end = textRangeOf(range2).min
                    } else {
                        start = textRangeOf(range2).min
                        end -= textRangeOf(range2).length
                    }
                }
            } else if (end > textRangeOf(range2).min) {
                start -= textRangeOf(range2).length
                end -= textRangeOf(range2).length
            }
            return packedTextRange(start, end)
        }

        /**
         * Packs each corner of the local bounds as two float bit patterns in one Long, with x in
         * the high half and y in the low half, passes it through layoutCoordinates.p, and unpacks
         * the two returned Longs the same way into left, top, right and bottom. Only these two
         * corners are converted, so the result is the box they span.
         */
        @JvmStatic
        fun layoutBounds(layoutCoordinates: LayoutCoordinates): ComposeRect {
            val localBounds = layoutCoordinates.boundsInWindow()
            val topLeft = layoutCoordinates.windowToLocal(Offset(
                (localBounds.left.toRawBits().toLong() shl 32) or (localBounds.top.toRawBits().toLong() and 0xffffffffL)
            )).packedValue
            val bottomRight = layoutCoordinates.windowToLocal(Offset(
                (localBounds.right.toRawBits().toLong() shl 32) or (localBounds.bottom.toRawBits().toLong() and 0xffffffffL)
            )).packedValue
            return ComposeRect(
                Float.fromBits((topLeft shr 32).toInt()),
                Float.fromBits((topLeft and 0xffffffffL).toInt()),
                Float.fromBits((bottomRight shr 32).toInt()),
                Float.fromBits((bottomRight and 0xffffffffL).toInt())
            )
        }

        /**
         * For a up.t_2, each entry of c is paired by position with the entry of b and substituted,
         * with zip stopping at the shorter list, and a new up.t_2 is built from b, the results and
         * true; any other value is passed to hp.d_2 with 0.
         */
        @JvmStatic
        fun TypeSubstitution.withProjections(): TypeSubstitution {
            return when (this) {
                is IndexedParametersSubstitution -> {
                    val parameters = this.parameters
                    val args = arguments.zip(parameters).map { (projection, parameter) ->
                        projection.substituteProjection(parameter)
                    }.toTypedArray()
                    IndexedParametersSubstitution(parameters, args, true)
                }
                else -> CapturedTypeConstructorKt.wrapWithCapturingSubstitution(this, false)
            }
        }

        /**
         * Returns this unchanged when there is no projection or when a() is INVARIANT. If
         * projection.x() equals a(), the result wraps either a ProjectionTypeProvider-backed value
         * when c() is true or b() directly; otherwise it wraps the result of hp.a_2.
         */
        @JvmStatic
        fun TypeProjection.substituteProjection(projection: TypeParameterDescriptor?): TypeProjection {
            if (projection == null || projectionKind == Variance.INVARIANT) return this
            if (projection.variance == projectionKind) {
                if (isStarProjection) {
                    val storageManager = LockBasedStorageManager.NO_LOCKS
                    return TypeProjectionImpl(LazyWrappedType(storageManager, ProjectionTypeProvider(this, 26)))
                }
                return TypeProjectionImpl(type)
            }
            val c = CapturedTypeConstructorImpl(this)
            val c2 = TypeAttributes.Empty
            val a = CapturedType(this, c, false, c2)
            return TypeProjectionImpl(a)
        }

        /**
         * Accepts exactly 100, 102, 104 and 105, the same set priorityName names; any other value
         * makes checkArgument throw IllegalArgumentException, e.g. 101 gives the message "priority
         * 101 must be a Priority.PRIORITY_* constant".
         */
        @JvmStatic
        fun checkPriority(priority: Int) {
            Preconditions.checkArgument(priority == 100
                    || priority == 102
                    || priority == 104
                    || priority == 105,
                "priority %d must be a Priority.PRIORITY_* constant", priority)
        }

        /**
         * Maps each value accepted by checkPriority to its name; every other value throws
         * IllegalArgumentException without a message.
         */
        @JvmStatic
        fun priorityName(priority: Int): String {
            return when (priority) {
                100 -> "HIGH_ACCURACY"
                102 -> "BALANCED_POWER_ACCURACY"
                104 -> "LOW_POWER"
                105 -> "PASSIVE"
                else -> throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun productCell(
            state: ProductState,
            options: ProductCellOptions,
            theme: ProductCellTheme?,
            screenOrigin: ScreenOrigin,
            onAddToWishlistClicked: (Any?) -> Unit,
            onAddToBasketClicked: (Any?) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(1924149575)
            // Each argument after the first slot gets a two-bit field in dirty: state 0x30,
            // options 0x180, theme 0xc00, screenOrigin 0x6000, and the two callbacks 0x30000 and
            // 0x180000. A field that is already non-zero in changed is kept; otherwise it is set
            // to its high value (32, 256, ...) when i, or e for screenOrigin, returns true, and to
            // its low value (16, 128, ...) otherwise.
            var dirty = if ((changed and 0x30) == 0) {
                (if (composerImpl.changedInstance(state)) 32 else 16) or changed
            } else {
                changed
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(options)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(theme)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // screenOrigin is compared through its ordinal, so only which enum constant is
                // passed matters.
                dirty = dirty or (if (composerImpl.changed(screenOrigin.ordinal)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onAddToWishlistClicked)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onAddToBasketClicked)) 1048576 else 524288)
            }
            // 599184 is 0x92490, the low bit of each of the six fields; masked with 0x92491 it
            // compares equal only when every field has that low bit set and bit 0 is clear. That
            // answer and bit 0 go to P, which selects between emitting the content and calling S.
            if (composerImpl.shouldExecute(dirty and 1, (0x92491 and dirty) != 599184)) {
                // The modifier slot is passed as null, and all six values reach
                // ProductCellContent, which is wrapped with a fixed key before being passed on.
                Helpers2ComposeCalls.BoxWithConstraints(
                    null, null, false,
                    ComposeUtils.rememberLambda(
                        1687913905,
                        ProductCellContent(3, screenOrigin, state, theme, options, onAddToWishlistClicked, onAddToBasketClicked),
                        composerImpl
                    ),
                    composerImpl, 3072, 7
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            // On both branches the scope returned by t(), when there is one, gets a
            // ProductCellRestart holding the original changed value rather than dirty, together
            // with every argument.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ProductCellRestart(changed, screenOrigin, state, theme, options, onAddToWishlistClicked, onAddToBasketClicked))
            }
        }

        @JvmStatic
        fun countdownUnit(
            modifier: Modifier,
            label: String,
            value: Long,
            theme: StorePasswordTheme,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(-1509172408)
            // Fields: modifier 0x6 with values 4/2, label 0x30, value 0x180 compared through f as
            // a Long, and theme 0xc00; as in productCell, a field already set in changed is kept.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(label)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(value)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(theme)) 2048 else 1024)
            }
            // 1170 is 0x492, the low bit of each of the four fields, and the mask 0x493 adds bit
            // 0.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val wrappedModifier = modifier.wrapContentSize()
                val measurePolicy = ComposeUtils.columnPolicy(Arrangement.Center, Alignment.CenterHorizontally, composerImpl, 54)
                val compositeKey = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = ComposeUtils.materialize(composerImpl, wrappedModifier)
                val nodeFactory = ComposeUtils.nodeConstructor()
                // The node sequence is c0, then either l with the factory when O is true or m0,
                // then A for the measure policy, the local map, the composite key when needed, and
                // the materialized modifier. storePasswordCountdown and elevatedCellContainer
                // repeat the same steps, and the children are emitted between these steps and the
                // closing p(true).
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeUtils.set(measurePolicy, ComposeUtils.setMeasurePolicy(), composerImpl)
                ComposeUtils.set(localMap, ComposeUtils.setLocals(), composerImpl)
                val setCompositeKey = ComposeUtils.setKeyHash()
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                    ComposeUtils.updateKeyHash(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                ComposeUtils.set(materialized, ComposeUtils.setModifier(), composerImpl)
                // The number is drawn first, as value.toString() styled with theme.dateElement,
                // and the label second with theme.dateTitle; both texts get the same u1.k_2(3).
                themedText(
                    null, null, 0, 0, null, value.toString(), theme.dateElement, null, null, null, null, 0,
                    TextAlign.Center, false, null, null, composerImpl, 0, 0, 61343
                )
                // (dirty shl 12) and 0x70000 moves label's field from 0x30 to 0x30000 for the
                // inner call; it is the only field forwarded to either text.
                themedText(
                    null, null, 0, 0, null, label, theme.dateTitle, null, null, null, null, 0,
                    TextAlign.Center, false, null, null, composerImpl, (dirty shl 12) and 0x70000, 0, 61343
                )
                composerImpl.end(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(CountdownUnitRestart(modifier, label, value, theme, changed, 1))
            }
        }

        /** The name CountdownLambda (app/ui/modules) calls [countdownUnit] by. */
        @JvmStatic
        fun showDateRow(modifier: Modifier, label: String, value: Long, theme: StorePasswordTheme, composer: Composer, changed: Int) =
            countdownUnit(modifier, label, value, theme, composer, changed)

        @JvmStatic
        fun storePasswordCountdown(
            theme: StorePasswordTheme,
            viewState: StorePasswordViewState,
            composer: Composer,
            changed: Int
        ) {
            val modifier = Modifier
            val composerImpl = composer
            composerImpl.startRestartGroup(1732125455)
            // changed is not consulted field by field here: theme's 32/16 and viewState's 256/128
            // are always ORed in.
            val dirty = (if (composerImpl.changedInstance(theme)) 32 else 16) or changed or
                    (if (composerImpl.changed(viewState)) 256 else 128)
            // 146 is 0x92, the low bits of the theme and viewState fields, and the mask 0x93 adds
            // bit 0.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val measurePolicy = ComposeUtils.rowPolicy(Arrangement.Start, Alignment.Top, composerImpl, 0)
                val compositeKey = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = ComposeUtils.materialize(composerImpl, modifier)
                val nodeFactory = ComposeUtils.nodeConstructor()
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeUtils.set(measurePolicy, ComposeUtils.setMeasurePolicy(), composerImpl)
                ComposeUtils.set(localMap, ComposeUtils.setLocals(), composerImpl)
                val setCompositeKey = ComposeUtils.setKeyHash()
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                    ComposeUtils.updateKeyHash(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                ComposeUtils.set(materialized, ComposeUtils.setModifier(), composerImpl)
                // Split the remaining seconds into days, hours, minutes and seconds
                val totalSeconds = viewState.secondsRemaining
                // Worked example: 90061 seconds gives 1 day with 3661 left, then 1 hour with 61
                // left, then 1 minute and 1 second. Long division truncates toward zero, so -30
                // gives 0 days, 0 hours, 0 minutes and -30 seconds.
                val days = totalSeconds / 86400L
                val afterDays = totalSeconds % 86400L
                val hours = afterDays / 3600L
                val afterHours = afterDays % 3600L
                val minutes = afterHours / 60L
                val seconds = afterHours % 60L
                val rowScope = ComposeUiNodes.RowScopeInstance
                // Each of the four units gets the result of rowScope.a with the same modifier,
                // 1.0f and true.
                val dayModifier = rowScope.run { modifier.weight(1.0f, true) }
                // The four labels use consecutive string resource ids in the same order as days,
                // hours, minutes and seconds.
                val dayLabel = getStringResource(composerImpl, 2131953774)
                // 0x30 shifted left by 6 is 0xc00, where countdownUnit reads its theme field; the
                // 0x1000 bit of the mask also carries over the 0x40 bit of dirty.
                val unitChanged = (dirty shl 6) and 0x1c00
                countdownUnit(dayModifier, dayLabel, days, theme, composerImpl, unitChanged)
                countdownUnit(rowScope.run { modifier.weight(1.0f, true) }, getStringResource(composerImpl, 2131953775), hours, theme, composerImpl, unitChanged)
                countdownUnit(rowScope.run { modifier.weight(1.0f, true) }, getStringResource(composerImpl, 2131953776), minutes, theme, composerImpl, unitChanged)
                countdownUnit(rowScope.run { modifier.weight(1.0f, true) }, getStringResource(composerImpl, 2131953777), seconds, theme, composerImpl, unitChanged)
                composerImpl.end(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart object receives theme, the original changed value, 0 and viewState.
                scope.updateScope(CountdownRowRestart(theme, changed, 0, viewState))
            }
        }

        @JvmStatic
        fun sizedIconButton(
            changed: Int,
            onClick: () -> Unit,
            composer: Composer,
            modifier: Modifier,
            visible: Boolean
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(386387791)
            // visible goes into field 0x30 through h and onClick into 0x180 through i; both are
            // always computed, whatever changed holds.
            val dirty = (if (composerImpl.changed(visible)) 32 else 16) or changed or
                    (if (composerImpl.changedInstance(onClick)) 256 else 128)
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // The two branches open groups with different keys, so switching visible changes
                // which group is present; both groups are closed by the same p(false).
                if (visible) {
                    composerImpl.startReplaceGroup(366472925)
                    // This button is sized with 32.0f, while largeIconButton uses 36.0f and
                    // iconButton applies no size.
                    val sizedModifier = modifier.size(32.0f.dp)
                    // True only when onClick's field is exactly 256, meaning i reported a change
                    // or the caller passed 256; a new IconClickAction is then built and stored.
                    // Otherwise the stored value is reused unless it equals n0.k_2.a, the value
                    // this file treats as empty.
                    val onClickChanged = (dirty and 0x380) == 256
                    var clickAction = composerImpl.rememberedValue()
                    if (onClickChanged || clickAction == Composer.Empty) {
                        clickAction = IconClickAction(0, onClick)
                        composerImpl.updateRememberedValue(clickAction)
                    }
                    val clickableModifier = sizedModifier.clickable(onClick = clickAction as () -> Unit)
                    ContentComposeCalls.Icon(UiKitComposeCalls.painterResource(2131231786, composerImpl, 6), null, clickableModifier, Color.Unspecified, composerImpl, 3120, 0)
                } else {
                    composerImpl.startReplaceGroup(365482227)
                }
                composerImpl.end(false)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart object gets the original changed value, tag 1, and the modifier,
                // onClick and visible arguments.
                scope.updateScope(SizedIconRestart(changed, 1, modifier, onClick, visible))
            }
        }

        @JvmStatic
        fun iconButton(visible: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
            val composerImpl = composer
            composerImpl.startRestartGroup(1587060761)
            // Fields here are visible at 0x6 through h with values 4/2 and onClick at 0x30 with
            // values 32/16, both always computed.
            val dirty = (if (composerImpl.changed(visible)) 4 else 2) or changed or
                    (if (composerImpl.changedInstance(onClick)) 32 else 16)
            // 18 is 0x12, the low bits of the two fields; the mask 0x13 adds bit 0.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                if (visible) {
                    composerImpl.startReplaceGroup(1127257764)
                    // The stored ClickAction is rebuilt only when onClick's field is exactly 32 or
                    // the stored value equals n0.k_2.a.
                    val onClickChanged = (dirty and 0x70) == 32
                    var clickAction = composerImpl.rememberedValue()
                    if (onClickChanged || clickAction == Composer.Empty) {
                        clickAction = ClickAction(28, onClick)
                        composerImpl.updateRememberedValue(clickAction)
                    }
                    val action = clickAction as () -> Unit
                    // No size is applied; the click modifier is built directly on z0.o_2.a.
                    val clickableModifier = Modifier.clickable(onClick = action)
                    ContentComposeCalls.Icon(UiKitComposeCalls.painterResource(2131231837, composerImpl, 6), null, clickableModifier, Color.Unspecified, composerImpl, 3120, 0)
                } else {
                    composerImpl.startReplaceGroup(1126697129)
                }
                composerImpl.end(false)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // Restart tag 0 here and tag 1 in largeIconButton let both functions share
                // IconButtonRestart.
                scope.updateScope(IconButtonRestart(visible, onClick, changed, 0))
            }
        }

        @JvmStatic
        fun largeIconButton(visible: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
            val composerImpl = composer
            composerImpl.startRestartGroup(951697339)
            // Same field layout as iconButton: visible at 0x6 and onClick at 0x30.
            val dirty = (if (composerImpl.changed(visible)) 4 else 2) or changed or
                    (if (composerImpl.changedInstance(onClick)) 32 else 16)
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                if (visible) {
                    composerImpl.startReplaceGroup(936428046)
                    // Sized with 36.0f, unlike the 32.0f of sizedIconButton.
                    val sizedModifier = Modifier.size(36.0f.dp)
                    val onClickChanged = (dirty and 0x70) == 32
                    var clickAction = composerImpl.rememberedValue()
                    if (onClickChanged || clickAction == Composer.Empty) {
                        // Built with 29 where iconButton uses 28, and drawn below with a different
                        // drawable id.
                        clickAction = ClickAction(29, onClick)
                        composerImpl.updateRememberedValue(clickAction)
                    }
                    val clickableModifier = sizedModifier.clickable(onClick = clickAction as () -> Unit)
                    ContentComposeCalls.Icon(UiKitComposeCalls.painterResource(2131231725, composerImpl, 6), null, clickableModifier, Color.Unspecified, composerImpl, 3120, 0)
                } else {
                    composerImpl.startReplaceGroup(934981927)
                }
                composerImpl.end(false)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(IconButtonRestart(visible, onClick, changed, 1))
            }
        }

        @JvmStatic
        fun elevatedCellContainer(
            modifier: Modifier,
            theme: ProductCellTheme?,
            content: ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(-1004156758)
            // Fields: modifier 0x6 with values 4/2, theme 0x30 and content 0x180, each kept when
            // changed already sets it.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(theme)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 256 else 128)
            }
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // The elevated branch runs only when theme and its elevation are both non-null and
                // the elevation is not exactly 0.0f; a null theme, a null elevation or 0.0f all
                // take the plain branch.
                if (theme?.elevation != null && theme.elevation != 0.0f) {
                    composerImpl.startReplaceGroup(-386259325)
                    val elevation = theme.elevation
                    // (dirty and 0xe) forwards modifier's field, with 0x180000 added; content is
                    // wrapped in SurfaceContent under a fixed key.
                    Helpers2ComposeCalls.Surface(
                        modifier, null, 0L, 0L, null, elevation ?: 1.0f,
                        ComposeUtils.rememberLambda(1784461251, SurfaceContent(content, 4), composerImpl),
                        composerImpl, (dirty and 0xe) or 0x180000, 30
                    )
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(-386362152)
                    // The plain branch emits a node with the measure policy from P.s.d(z0.c_2.a,
                    // false) and invokes content inside it.
                    val measurePolicy = ComposeUtils.boxPolicy(Alignment.TopStart, false)
                    val compositeKey = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ComposeUtils.materialize(composerImpl, modifier)
                    val nodeFactory = ComposeUtils.nodeConstructor()
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.set(measurePolicy, ComposeUtils.setMeasurePolicy(), composerImpl)
                    ComposeUtils.set(localMap, ComposeUtils.setLocals(), composerImpl)
                    val setCompositeKey = ComposeUtils.setKeyHash()
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                        ComposeUtils.updateKeyHash(compositeKey, composerImpl, compositeKey, setCompositeKey)
                    }
                    ComposeUtils.set(materialized, ComposeUtils.setModifier(), composerImpl)
                    // (dirty shr 6) and 0xe moves content's field from 0x180 down to 0x6, the
                    // first field of content's own changed value.
                    content.invoke(composerImpl, (dirty shr 6) and 0xe)
                    // p(true) closes the node opened by c0 and p(false) closes the group opened by
                    // Y, so these two calls must stay in this order.
                    composerImpl.end(true)
                    composerImpl.end(false)
                }
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(CellContainerRestart(changed, 26, modifier, theme, content))
            }
        }

        @JvmStatic
        fun swipeableImageGallery(
            modifier: Modifier,
            config: ImageSwipeConfig?,
            options: ProductCellOptions,
            productState: ProductState,
            screenOrigin: ScreenOrigin,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(-416209610)
            // Bit 0 of defaults marks modifier as defaulted: its field is then forced to 6, and
            // currentModifier becomes z0.o_2.a once the body runs.
            val modifierDefaulted = defaults and 1
            var currentModifier = modifier
            var dirty = if (modifierDefaulted != 0) {
                changed or 6
            } else {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            }
            // config's field is always recomputed, even when changed already set it.
            dirty = dirty or (if (composerImpl.changedInstance(config)) 32 else 16)
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(options)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(productState)) 2048 else 1024)
            }
            // Bit 0x10 of defaults fills the 0x6000 field with 0x6000; otherwise the field comes
            // from g(null), so it tracks no argument value.
            dirty = if ((defaults and 0x10) != 0) {
                dirty or 0x6000
            } else {
                dirty or (if (composerImpl.changed(null)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(screenOrigin.ordinal)) 131072 else 65536)
            }
            // 599186 is 0x92492, the low bit of every field from 0x6 up to 0x180000, and the mask
            // 0x92493 adds bit 0.
            if (composerImpl.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                if (modifierDefaulted != 0) {
                    currentModifier = Modifier
                }
                val filterImageUrls = productState.filterImageMediaList?.map { it.src }
                var imageUrls: List<String>
                // Order of choice: an empty imagesUrl gives an empty list; enabled swiping gives
                // every image url; otherwise one matching url, or every url as a fallback. Last, a
                // non-empty filterImageMediaList replaces whichever list was chosen, even the
                // empty one.
                if (productState.imagesUrl.isEmpty()) {
                    imageUrls = emptyList()
                } else if (options.isImageSwipeEnabled) {
                    imageUrls = productState.imagesList?.map { it.url } ?: emptyList()
                } else {
                    // Keep the images whose variation ids match, or that have none
                    val matchingImages = if (screenOrigin == ScreenOrigin.CART) {
                        // In the cart an image matches when its variationIds contain the cart's
                        // variationId, which is null when cartInfo is missing; elsewhere it
                        // matches only if variationIds contains null. Images without variationIds
                        // match in both cases.
                        productState.imagesList?.filter { image ->
                            if (image.variationIds != null) {
                                val variationIds: Collection<String?>? = image.variationIds
                                variationIds != null && variationIds.contains(productState.cartInfo?.variationId)
                            } else {
                                true
                            }
                        }
                    } else {
                        productState.imagesList?.filter { image ->
                            if (image.variationIds != null) {
                                val variationIds: Collection<String?>? = image.variationIds
                                variationIds != null && variationIds.contains(null)
                            } else {
                                true
                            }
                        }
                    }
                    imageUrls = if (matchingImages != null && !matchingImages.isEmpty()) {
                        // take(1) keeps only the first match, so with swiping off the gallery gets
                        // a single url; e.g. images [A with ids {x}, B with none] in the cart with
                        // variation y keep only B's url.
                        matchingImages.take(1).map { it.url }
                    } else {
                        // When nothing matches or imagesList is null, this falls back to every
                        // url, or to an empty list.
                        productState.imagesList?.map { it.url } ?: emptyList()
                    }
                }
                if (filterImageUrls != null && !filterImageUrls.isEmpty()) {
                    imageUrls = filterImageUrls
                }
                // The page count provider is rebuilt when config or imageUrls differ according to
                // i, or when the stored value equals empty; otherwise the stored provider is
                // reused.
                val pageCountChanged = composerImpl.changedInstance(config) or composerImpl.changedInstance(imageUrls)
                var pageCount = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (pageCountChanged || pageCount == empty) {
                    pageCount = PageCountProvider(16, config, imageUrls)
                    composerImpl.updateRememberedValue(pageCount)
                }
                val pagerState = UiKitComposeCalls.rememberPagerState(0, pageCount as () -> Int, composerImpl, 6, 2)
                val snapPosition = PagerSnapDistance.atMost(1)
                // Duration is config.swipeDuration times 1000, truncated to Int, or 200 when there
                // is no config; e.g. 0.35 gives 350.
                val swipeAnimation = tween<Float>(
                    if (config != null) (config.swipeDuration * 1000).toInt() else 200,
                    0, LinearEasing
                )
                val decay = FloatExponentialDecaySpec()
                // Sensitivity is config.swipeSensitivity / 10, or 0.5f without a config; e.g. 5.0
                // gives 0.5.
                val flingBehavior = Helpers2ComposeCalls.pagerFlingBehavior(
                    pagerState, snapPosition, decay.generateDecayAnimationSpec(), swipeAnimation,
                    if (config != null) config.swipeSensitivity / 10 else 0.5f,
                    composerImpl, 0, 0
                )
                // nudgeOffset starts at 0.0f and is built only when its stored value equals empty;
                // later changes to config do not rebuild it.
                var nudgeOffsetSlot = composerImpl.rememberedValue()
                if (nudgeOffsetSlot == empty) {
                    nudgeOffsetSlot = mutableFloatStateOf(0.0f)
                    composerImpl.updateRememberedValue(nudgeOffsetSlot)
                }
                val nudgeOffset = nudgeOffsetSlot as FloatState
                // The coroutine scope is likewise created once and then reused.
                var coroutineScopeSlot = composerImpl.rememberedValue()
                if (coroutineScopeSlot == empty) {
                    coroutineScopeSlot = Helpers2ComposeCalls.createCompositionCoroutineScope(EmptyCoroutineContext, composerImpl)
                    composerImpl.updateRememberedValue(coroutineScopeSlot)
                }
                val coroutineScope = coroutineScopeSlot as CoroutineScope
                // The nudge effect is rebuilt when config or productState differ according to i,
                // or when screenOrigin's field is exactly 131072.
                val nudgeChanged = composerImpl.changedInstance(config) or composerImpl.changedInstance(productState) or
                        ((dirty and 0x70000) == 131072)
                var nudgeEffect = composerImpl.rememberedValue()
                if (nudgeChanged || nudgeEffect == empty) {
                    val effect = NudgeEffect(config, productState, screenOrigin, nudgeOffset, null)
                    composerImpl.updateRememberedValue(effect)
                    nudgeEffect = effect
                }
                ComposeUtils.launchedEffect(Unit, nudgeEffect as Function2<Any?, Any?, Any?>, composerImpl)
                // The animated value follows the current value of nudgeOffset using a duration of
                // 300.
                val nudgeOffsetValue = Helpers2ComposeCalls.animateFloatAsState(
                    (nudgeOffset as MutableFloatState).floatValue, tween(300, 0, FastOutSlowInEasing),
                    "nudgeOffsetValue", composerImpl, 3072, 20
                )
                // Two groups open here: the inner one closes at once, and the outer one closes at
                // the final p(false) after the layout.
                composerImpl.startReplaceGroup(-1003410150)
                composerImpl.startReplaceGroup(212064437)
                composerImpl.end(false)
                val density = composerImpl.consume(LocalDensity) as Density
                // measurer, constraintSet, remeasureRequested, layoutScope and contentTracker are
                // each read from successive M calls and cast to different types, so the order of
                // these reads has to stay as it is.
                val measurerSlot = composerImpl.rememberedValue()
                val measurer = (if (measurerSlot == empty) ConstraintLayoutSlots.measurer(density, composerImpl) else measurerSlot) as Measurer
                val constraintSetSlot = composerImpl.rememberedValue()
                val constraintSet = (if (constraintSetSlot == empty) ConstraintLayoutSlots.scope(composerImpl) else constraintSetSlot) as ConstraintLayoutScope
                var remeasureSlot = composerImpl.rememberedValue()
                if (remeasureSlot == empty) {
                    remeasureSlot = mutableStateOf(false)
                    composerImpl.updateRememberedValue(remeasureSlot)
                }
                val remeasureRequested = remeasureSlot as MutableState<Boolean>
                val layoutScopeSlot = composerImpl.rememberedValue()
                val layoutScope = (if (layoutScopeSlot == empty) ConstraintLayoutSlots.constraintSet(constraintSet, composerImpl) else layoutScopeSlot) as ConstraintSetForInlineDsl
                val contentTrackerSlot = composerImpl.rememberedValue()
                val contentTracker = (if (contentTrackerSlot == empty) ConstraintLayoutSlots.contentTracker(Unit, neverEqualPolicy(), composerImpl) else contentTrackerSlot) as MutableState<Unit>
                val measurePolicyChanged = composerImpl.changedInstance(measurer) or composerImpl.changed(257)
                var measurePolicySlot = composerImpl.rememberedValue()
                if (measurePolicyChanged || measurePolicySlot == empty) {
                    // The measure policy is rebuilt when measurer differs according to i; the 257
                    // passed to e is a fixed constant.
                    measurePolicySlot = ConstraintMeasurePolicy(contentTracker, measurer, layoutScope, remeasureRequested, 5)
                    composerImpl.updateRememberedValue(measurePolicySlot)
                }
                val measurePolicy = measurePolicySlot as MeasurePolicy
                var invalidationSlot = composerImpl.rememberedValue()
                if (invalidationSlot == empty) {
                    // The invalidation lambda is built only once and captures remeasureRequested
                    // and layoutScope.
                    invalidationSlot = ConstraintInvalidation(remeasureRequested, layoutScope, 5)
                    composerImpl.updateRememberedValue(invalidationSlot)
                }
                val invalidation = invalidationSlot as () -> Unit
                val semanticsChanged = composerImpl.changedInstance(measurer)
                var semanticsSlot = composerImpl.rememberedValue()
                // The semantics lambda is rebuilt whenever measurer differs according to i.
                if (semanticsChanged || semanticsSlot == empty) {
                    semanticsSlot = ConstraintSemantics(measurer, 5)
                    composerImpl.updateRememberedValue(semanticsSlot)
                }
                // The layout gets currentModifier plus the semantics lambda, and GalleryContent
                // receives every value built above, including the chosen imageUrls, the pager
                // state, the fling behavior and the animated nudge offset.
                Helpers2ComposeCalls.MultiMeasureLayout(
                    currentModifier.semantics(false, semanticsSlot as SemanticsPropertyReceiver.() -> Unit),
                    ComposeUtils.rememberLambda(
                        1200550679,
                        GalleryContent(
                            contentTracker, constraintSet, invalidation, config, screenOrigin, coroutineScope,
                            pagerState, imageUrls, options, flingBehavior, content, productState, nudgeOffsetValue
                        ),
                        composerImpl
                    ),
                    measurePolicy, composerImpl, 48
                )
                composerImpl.end(false)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // currentModifier is z0.o_2.a when modifier was defaulted and the body ran;
                // otherwise it is the modifier that was passed in.
                scope.updateScope(GalleryRestart(currentModifier, config, options, productState, screenOrigin, content, changed, defaults, 3))
            }
        }

        @JvmStatic
        fun restockProductCell(
            modifier: Modifier,
            state: ProductState,
            options: ProductCellOptions,
            theme: ProductCellTheme?,
            screenOrigin: ScreenOrigin,
            onSubscribeToRestockNotification: (Any?) -> Unit,
            onAddToBasketClicked: (Any?) -> Unit,
            imageHeight: (Any?) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(1519255576)
            // modifier's field is always computed. Field 0x180 is then set to 0x180
            // unconditionally, and options, theme, screenOrigin and the two callbacks occupy the
            // fields from 0xc00 up to 0xc00000; imageHeight gets no field.
            val modifierDirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            var dirty = (if ((changed and 0x30) == 0) {
                modifierDirty or (if (composerImpl.changedInstance(state)) 32 else 16)
            } else {
                modifierDirty
            }) or 0x180
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(options)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(theme)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(screenOrigin.ordinal)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onSubscribeToRestockNotification)) 1048576 else 524288)
            }
            val finalDirty = if ((0xc00000 and changed) == 0) {
                dirty or (if (composerImpl.changedInstance(onAddToBasketClicked)) 8388608 else 4194304)
            } else {
                dirty
            }
            // 38347922 is 0x2492492, the low bit of every field from 0x6 up to 0x6000000; with the
            // mask 0x2492493 it compares equal only when all those bits are set and bit 0 is
            // clear.
            if (composerImpl.shouldExecute(finalDirty and 1, (0x2492493 and finalDirty) != 38347922)) {
                // Unlike productCell, the modifier is passed through here, and (finalDirty and
                // 0xe) forwards its field with 0xc00 added.
                Helpers2ComposeCalls.BoxWithConstraints(
                    modifier, null, false,
                    ComposeUtils.rememberLambda(
                        1532500354,
                        RestockCellContent(
                            theme, options, state, screenOrigin, onSubscribeToRestockNotification, imageHeight,
                            onAddToBasketClicked, 1
                        ),
                        composerImpl
                    ),
                    composerImpl, (finalDirty and 0xe) or 0xc00, 6
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart object gets every argument, including imageHeight, along with the
                // original changed value and tag 2.
                scope.updateScope(RestockCellRestart(
                    modifier, state, options, theme, screenOrigin, onSubscribeToRestockNotification,
                    onAddToBasketClicked, imageHeight, changed, 2
                ))
            }
        }

        @JvmStatic
        fun checkMainThread() {
            if (Looper.getMainLooper() == null) {
                return
            }
            val mainLooper = Looper.getMainLooper()
            check(mainLooper?.thread == Thread.currentThread()) { "Must be called on the main thread" }
        }

        @JvmStatic
        fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier {
            // Wraps color with G0.S_2 and delegates to the brush overload, so both overloads end
            // in the same element.
            return border(modifier, width, SolidColor(Color(color.toULong())), shape)
        }

        @JvmStatic
        fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier {
            // Builds one BorderModifierNodeElement from width, brush and shape and combines it
            // with modifier through e.
            return modifier.border(width.dp, brush, shape)
        }

        @JvmStatic
        fun createTranslationAnimator(
            view: View,
            values: TransitionValues,
            viewPosX: Int,
            viewPosY: Int,
            startX: Float,
            startY: Float,
            endX: Float,
            endY: Float,
            interpolator: TimeInterpolator,
            transition: Transition
        ): ObjectAnimator? {
            var fromX = startX
            var fromY = startY
            val terminalX = view.translationX
            val terminalY = view.translationY
            // A stored position on the start view replaces startX and startY: it is the stored x
            // and y minus viewPosX and viewPosY, plus the translation read on entry. E.g. stored
            // (120, 40), view position (100, 50) and translation (0, 0) give a start of (20, -10).
            val startPosition = values.view.getTag(2131363977) as IntArray?
            if (startPosition != null) {
                fromX = (startPosition[0] - viewPosX) + terminalX
                fromY = (startPosition[1] - viewPosY) + terminalY
            }
            // The view is placed at the start translation before any animator exists; if start
            // equals end, null is returned and the view stays at that position.
            view.translationX = fromX
            view.translationY = fromY
            if (fromX == endX && fromY == endY) {
                return null
            }
            val animator = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, fromX, endX),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, fromY, endY)
            )
            // The listener keeps terminalX and terminalY, the translation read on entry, and is
            // added both to the transition and to the animator.
            val listener = newTransitionPositionListener(view, values.view, terminalX, terminalY)
            transition.addListener(listener as Transition.TransitionListener)
            animator.addListener(listener)
            animator.interpolator = interpolator
            return animator
        }

        /**
         * Copies only entries whose value is an Int, Boolean, String, Byte, Char, Double, Float,
         * Long or Short; arrays, parcelables, nested bundles and null values are dropped. Any
         * Throwable during the loop is swallowed, and the entries copied so far are returned.
         */
        @JvmStatic
        fun copyBundle(original: Bundle): Bundle {
            val result = Bundle()
            try {
                for (key in original.keySet()) {
                    when (val value = original[key]) {
                        is Int -> result.putInt(key, value)
                        is Boolean -> {
                            result.putBoolean(key, value)
                        }
                        is String -> {
                            result.putString(key, value)
                        }
                        is Byte -> {
                            result.putByte(key, value)
                        }
                        is Char -> {
                            result.putChar(key, value)
                        }
                        is Double -> {
                            result.putDouble(key, value)
                        }
                        is Float -> {
                            result.putFloat(key, value)
                        }
                        is Long -> {
                            result.putLong(key, value)
                        }
                        is Short -> {
                            result.putShort(key, value)
                        }
                    }
                }
            } catch (t: Throwable) {
            }
            return result
        }

        @JvmStatic
        @Throws(
            ClassNotFoundException::class,
            NoSuchMethodException::class,
            IllegalAccessException::class,
            InvocationTargetException::class
        )
        /**
         * On API 28 and newer the class loader comes from WebView.getWebViewClassLoader(); on
         * older versions it is the loader of the object returned by the non-public static
         * getFactory, reached by reflection. The support-library glue class is then loaded through
         * that loader and its static createWebViewProviderFactory is invoked, and a null result
         * gives null.
         */
        fun getWebViewProviderFactory(): InvocationHandler? {
            val loader: ClassLoader?
            loader = if (Build.VERSION.SDK_INT >= 28) {
                WebView.getWebViewClassLoader()
            } else {
                // Reach the WebView factory through the hidden WebView#getFactory method
                val factory: Any?
                try {
                    val getFactoryMethod: Method = WebView::class.java.getDeclaredMethod("getFactory")
                    getFactoryMethod.setAccessible(true)
                    factory = getFactoryMethod.invoke(null)
                } catch (e: NoSuchMethodException) {
                    // Reflection failures on the older path are wrapped in RuntimeException, while
                    // the same exception types from the final lookup propagate as declared in
                    // @Throws.
                    throw RuntimeException(e)
                } catch (e: InvocationTargetException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
                // A null factory throws NullPointerException here.
                factory!!.javaClass.getClassLoader()
            }
            // forName is told not to initialize the class, but invoking its static method
            // initializes it anyway.
            return Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader)
                .getDeclaredMethod("createWebViewProviderFactory")
                .invoke(null) as InvocationHandler?
        }

        // Combines two ints and scrambles the bits of the result
        @JvmStatic
        fun hashPair(int1: Int, int2: Int): Int {
            // int2 * 4 shifts int2 left two bits before the xor, so (0, 1) starts from 4. The
            // three xor-shift and multiply rounds then spread the bits using wrapping Int
            // arithmetic, with ushr filling zeros, and (0, 0) maps to 0 because every step keeps
            // zero at zero.
            val step1 = int1 xor (int2 * 4)
            val step2 = (step1 xor (step1 ushr 16)) * -2048144789
            val step3 = (step2 xor (step2 ushr 13)) * -1028477387
            return step3 xor (step3 ushr 16)
        }

        /**
         * Builds one replay node per view: visibility from the ancestor chain and the global
         * visible rect, a mask decision only for visible views, and then a text, image or plain
         * node, each of which adds the view's elevation to the parent's c.
         */
        @JvmStatic
        fun toViewHierarchyNode(
            view: View,
            parent: ViewHierarchyNode?,
            options: SentryOptions
        ): ViewHierarchyNode {
            // A view counts as visible only if it and all its ancestors are shown and not transparent
            var isVisible = false
            var visibleRect: Rect? = null
            // Requires an attached view in a VISIBLE window first, then walks from the view
            // through every View parent, stopping at the first parent that is not a View.
            if (view.isAttachedToWindow && view.windowVisibility == View.VISIBLE) {
                var hidden = false
                var current: Any? = view
                while (current is View) {
                    // transitionAlpha exists only from API 29, so older versions treat it as 1.0f.
                    val transitionAlpha = if (Build.VERSION.SDK_INT >= 29) current.transitionAlpha else 1.0f
                    if (current.alpha <= 0.0f || transitionAlpha <= 0.0f || current.visibility != View.VISIBLE) {
                        hidden = true
                        break
                    }
                    current = current.parent
                }
                if (!hidden) {
                    val rect = Rect()
                    // getGlobalVisibleRect can still return false, for example for a fully clipped
                    // view, so a view that passes the ancestor walk may count as not visible; the
                    // rect is kept either way.
                    isVisible = view.getGlobalVisibleRect(rect, Point())
                    visibleRect = rect
                }
            }

            // Precedence: an unmask tag wins, then a mask tag, then the class hierarchy checked
            // against the unmask list before the mask list. A String tag matches
            // case-insensitively as a substring, while the keyed tag 2131363827 must equal
            // "unmask" or "mask" exactly.
            var shouldMask = false
            if (isVisible) {
                val tag = view.tag as? String
                val unmaskedByTag = tag?.lowercase(Locale.ROOT)?.contains("sentry-unmask") == true ||
                        view.getTag(2131363827) == "unmask"
                if (!unmaskedByTag) {
                    val maskTag = view.tag as? String
                    if (maskTag?.lowercase(Locale.ROOT)?.contains("sentry-mask") == true ||
                        view.getTag(2131363827) == "mask"
                    ) {
                        shouldMask = true
                    } else {
                        var unmaskedByClass = false
                        // Walks superclasses up to Object, so a base class name in the set read
                        // from options.sessionReplay.d covers all its subclasses.
                        var unmaskClass: Class<*>? = view.javaClass
                        val unmaskViewClasses = options.sessionReplay.unmaskViewClasses
                        while (unmaskClass != null) {
                            if (unmaskViewClasses.contains(unmaskClass.name)) {
                                unmaskedByClass = true
                                break
                            }
                            unmaskClass = unmaskClass.superclass
                        }
                        // A class found in both lists stays unmasked, because the unmask walk runs
                        // first.
                        if (!unmaskedByClass) {
                            var maskClass: Class<*>? = view.javaClass
                            val maskViewClasses = options.sessionReplay.maskViewClasses
                            while (maskClass != null) {
                                if (maskViewClasses.contains(maskClass.name)) {
                                    shouldMask = true
                                    break
                                }
                                maskClass = maskClass.superclass
                            }
                        }
                    }
                }
            }

            if (view is TextView) {
                val layout = view.layout
                val textLayout = if (layout != null) AndroidTextLayout(layout) else null
                // OR-ing 0xff000000 forces the color fully opaque, e.g. 0x80FF0000 becomes
                // 0xFFFF0000.
                val textColor = view.currentTextColor or 0xff000000.toInt()
                val paddingLeft = view.totalPaddingLeft
                // extendedPaddingTop is used only when reading totalPaddingTop throws
                // NullPointerException.
                val paddingTop = try {
                    view.totalPaddingTop
                } catch (e: NullPointerException) {
                    view.extendedPaddingTop
                }
                view.x
                view.y
                val width = view.width
                val height = view.height
                val parentElevation = parent?.elevation ?: 0.0f
                // Elevation accumulates down the tree: the parent's c plus this view's elevation,
                // with 0.0f for a root, e.g. 4.0 and 2.0 give 6.0.
                val elevation = view.elevation + parentElevation
                return TextViewHierarchyNode(
                    textLayout, textColor, paddingLeft, paddingTop, view.x, view.y, width, height, elevation,
                    (parent?.distance ?: -1) + 1, parent, shouldMask, false, isVisible, visibleRect
                )
            }
            if (view is ImageView) {
                view.x
                view.y
                val width = view.width
                val height = view.height
                val elevation = (parent?.elevation ?: 0.0f) + view.elevation
                // An image is masked only when shouldMask is set and it has a drawable: inset,
                // color, vector and gradient drawables are never masked, a BitmapDrawable only
                // when its bitmap exists, is not recycled and is over 10 pixels on both sides, and
                // any other drawable always is.
                var maskImage = false
                if (shouldMask) {
                    val drawable = view.drawable
                    if (drawable != null) {
                        maskImage = if (drawable is InsetDrawable || drawable is ColorDrawable ||
                            drawable is VectorDrawable || drawable is GradientDrawable
                        ) {
                            false
                        } else if (drawable is BitmapDrawable) {
                            val bitmap = drawable.bitmap
                            !(bitmap == null || bitmap.isRecycled || bitmap.height <= 10 || bitmap.width <= 10)
                        } else {
                            true
                        }
                    }
                }
                return ImageViewHierarchyNode(view.x, view.y, width, height, elevation, (parent?.distance ?: -1) + 1, parent, maskImage, false, isVisible, visibleRect)
            }
            view.x
            view.y
            val width = view.width
            val height = view.height
            val elevation = (parent?.elevation ?: 0.0f) + view.elevation
            // Any other view gets a plain node that carries the shouldMask decided above.
            return GenericViewHierarchyNode(view.x, view.y, width, height, elevation, (parent?.distance ?: -1) + 1, parent, shouldMask, false, isVisible, visibleRect)
        }

        @JvmStatic
        fun getListSize(g: Caller<*>): Int {
            return g.parameterTypes.size
        }

        @JvmStatic
        fun getResourceName2(context: Context?, resourceId: Int): String {
            // Values up to 0xFFFFFF are returned as decimal text without any lookup, e.g. 42 gives
            // "42"; larger ids are looked up by name, and a NotFoundException also falls back to
            // the decimal text. A null context.a throws NullPointerException, which is not caught.
            if (resourceId <= 0xFFFFFF) {
                return resourceId.toString()
            }
            return try {
                val appContext = context!!
                appContext.resources.getResourceName(resourceId)!!
            } catch (e: Resources.NotFoundException) {
                // Fall back to the raw resource id
                resourceId.toString()
            }
        }

        /*
        *  Returns the stored key, or generates and stores a new random one
        *  */
        @JvmStatic
        fun getOrCreateEncryptionKey(sdkInstance: SdkInstance, context: Context): String {
            val pref = StorageProvider.createStorage(sdkInstance, context)
            val encryptionKey: String? = pref.getString("data_encryption", null)
            // A stored value that is blank, meaning empty or only whitespace, counts as missing
            // and is replaced with a new one.
            if (encryptionKey != null && !encryptionKey.isBlank()) {
                return encryptionKey
            }
            // create a password
            val paddingLength = 32
            val random = SecureRandom()
            val generatedString = ArrayList<Int>(paddingLength)
            // Each code point is 48 plus nextInt(75), so it lies in 48..122, which is ASCII '0'
            // through 'z' including the punctuation between the digits and letters; 32 of them
            // make a 32-character key.
            for (i in 0 until paddingLength) generatedString.add(48 + random.nextInt(123 - 48))
            val stringBuffer = StringBuffer(paddingLength)
            for (number in generatedString) {
                stringBuffer.appendCodePoint(number)
            }
            val createdKey = stringBuffer.toString()
            // The new key is stored before it is returned, so later calls find it and return the
            // same value.
            pref.putString("data_encryption", createdKey)
            return createdKey
        }

        @JvmStatic
        fun NavDestination.asGeneratedSequence() = generateSequence(this) { it.parent }

        @JvmStatic
        fun parseControlPoint(index: Int, controlPoints: Array<String>): Float {
            // Text that is not a number throws NumberFormatException from toFloat before the range
            // check; both bounds are inclusive, so 0 and 1 pass.
            val value: Float = controlPoints[index].toFloat()
            if (value < 0 || value > 1) {
                throw IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: $value"
                )
            }
            return value
        }
    }
}
