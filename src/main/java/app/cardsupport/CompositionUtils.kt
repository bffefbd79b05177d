/*
 * Collects static helpers that a mix of Android and Java callers use: Compose building blocks for
 * a basket screen, quantity picker, filter row, staggered grid, text selection handles and a
 * snackbar host, plus runtime-permission state, RxJava error routing, Kotlin metadata reflection,
 * context unwrapping and small value conversions. The selection-handle path runs SelectionHandle →
 * HandlePopup → DefaultSelectionHandle → createHandleImage, and the last step draws into the
 * bitmap and canvas held by HandleImageCache. reportError and reportErrorWithCause both call
 * rethrowFatal before anything reaches onError. createReflectKotlinClass relies on
 * getAnnotationClass, getJavaClass and getKotlinClass to get from a Java annotation to its class
 * id. The enclosing abstract class leaves a float getter and setter pair to subclasses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.cardsupport

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Process
import android.os.UserManager
import android.util.TypedValue

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlotCache
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlots
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.HandleHeight
import androidx.compose.foundation.text.selection.HandleImageCache
import androidx.compose.foundation.text.selection.HandlePositionProvider
import androidx.compose.foundation.text.selection.HandleWidth
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.material.FadeInFadeOutAnimationItem
import androidx.compose.material.FadeInFadeOutState
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Strings
import androidx.compose.material.getString
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import app.ui.border.withShadow
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalAccessibilityManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.core.util.Preconditions

import app.screen.BasketScreenContent
import app.basket.ViewState
import app.ui.border.applyBorderStyle as borderedModifier
import app.ui.modifiers.applyBackgroundColor as themedBackground
import app.basket.formatter.CurrencyUtils
import app.theme.ThemeDefaults
import emptystate.EmptyStateContent as EmptyStateView
import filters.ActiveFilterChip
import labels.LabelWithDefaults as Label
import app.theme.ThemeLocals.LocalThemeConfig

import com.facebook.FacebookException
import com.facebook.appevents.AppEvent
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.PermissionLifecycleCheckerEffect
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.android.material.progressindicator.DeterminateDrawable
import com.dorravex.model.api.ProductBundleResponse
import com.dorravex.model.api.product.ProductBundleItemState
import com.dorravex.model.api.product.ProductBundleState
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.basket.BasketTheme
import com.dorravex.model.theme.plp.ProductCellTheme

import java.io.Serializable
import java.io.StringReader
import java.util.Locale

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.math.ceil
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import app.cardsupport.ReflectAnnotationArguments as ReflectClassStructure
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.ReadKotlinClassHeaderAnnotationVisitor
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.BitEncoding
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion as JvmMetadataVersion
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ChainedMemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.collections.toList as toSmartList

import org.jsoup.nodes.Document
import org.jsoup.parser.HtmlTreeBuilder
import org.jsoup.parser.Parser

import rx.Observer
import rx.exceptions.CompositeException
import rx.exceptions.OnCompletedFailedException
import rx.exceptions.OnErrorFailedException
import rx.exceptions.OnErrorNotImplementedException
import rx.exceptions.OnErrorThrowable

abstract class CompositionUtils {
    companion object {
        const val DEFAULT_VALUE: Int = 0

        /** Whether the credential storage of the current user is unlocked. */
        @JvmStatic
        fun isUserUnlocked2(context: Context): Boolean {
            // getSystemService(Class) needs API 23 and UserManager.isUserUnlocked needs API 24.
            // After a reboot, this returns false until the user first unlocks the device.
            val userManager = context.getSystemService(UserManager::class.java)
            return userManager!!.isUserUnlocked
        }

        @JvmStatic
        fun parseDocument(html: String?): Document {
            // Jsoup's HTML tree builder reads the whole input; after parsing it closes the reader
            // and drops the tokeniser, open-element stack and seen-tag cache. Only the finished
            // Document is returned.
            return Parser.htmlParser().parseInput(html!!, "")
        }

        @OptIn(ExperimentalPermissionsApi::class)
        @JvmStatic
        @Composable
        fun rememberPermissionState(permission: String): PermissionState {
            // The result callback below forwards to this remembered no-op, so a grant or denial
            // changes nothing beyond the refreshed permission status.
            val onPermissionResult: (Boolean) -> Unit = remember { {} }
            val permissionState: PermissionState
            // In previews there is no Activity and no launcher to attach, so a fixed Granted state
            // is returned instead.
            if (LocalInspectionMode.current) {
                permissionState = PreviewPermissionState(permission, PermissionStatus.Granted)
            } else {
                val context = LocalContext.current
                // Keyed on the permission string, so one MutablePermissionState lives across
                // recompositions and is replaced only when the permission changes. The context
                // from the first composition under that key is the one captured.
                val mutablePermissionState =
                    remember(permission) {
                        // walk the wrappers down to the hosting activity
                        var current: Context = context
                        // Walks baseContext links until an Activity appears. For example, a theme
                        // wrapper around an Activity takes one step. An Activity is itself a
                        // ContextWrapper, so the wrapper check never rejects it. Any non-wrapper
                        // context met first, such as a bare application base context, ends the
                        // walk with IllegalStateException.
                        while (true) {
                            if (current !is ContextWrapper) {
                                throw IllegalStateException("Permissions should be called in the context of an Activity")
                            }
                            if (current is Activity) {
                                break
                            }
                            current = current.baseContext
                        }
                        // The original context is passed for permission checks, and the unwrapped
                        // Activity for rationale queries and requests.
                        MutablePermissionState(permission, context, current as Activity)
                    }
                permissionState = mutablePermissionState

                // Re-checks the permission status as the lifecycle moves, so a grant made outside
                // this screen shows up without a new request.
                PermissionLifecycleCheckerEffect(mutablePermissionState)

                val launcher =
                    rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                        mutablePermissionState.refreshPermissionStatus()
                        onPermissionResult(isGranted)
                    }

                // Attaches the launcher so a permission request from the state object has
                // something to launch. On dispose it is cleared so a left composition is never
                // used to launch. Keying on both values re-attaches whenever either one changes.
                DisposableEffect(mutablePermissionState, launcher) {
                    mutablePermissionState.launcher = launcher
                    onDispose {
                        mutablePermissionState.launcher = null
                    }
                }
            }
            return permissionState
        }

        @JvmStatic
        fun resolveClassDescriptor(
            module: ModuleDescriptor,
            fqName: FqName,
        ): ClassDescriptor? {
            // This lookup location is not tied to any source position, so these lookups are not
            // recorded against a file.
            val location = NoLookupLocation.FROM_BUILTINS

            // The root name has no parent or short name, so it resolves to null straight away.
            if (!fqName.isRoot) {
                // The first attempt treats the name as a top-level class. For a.b.C this looks up
                // C in the member scope of package a.b.
                val classifier =
                    module.getPackage(fqName.parent()).memberScope
                        .getContributedClassifier(fqName.shortName(), location)
                // A classifier that is not a ClassDescriptor, such as a type alias, does not count
                // here. The search then goes on to the inner-class step.
                val topLevelClass = classifier as? ClassDescriptor
                if (topLevelClass != null) {
                    return topLevelClass
                }
                // otherwise look for an inner class of the parent class
                val innerClassifier =
                    resolveClassDescriptor(module, fqName.parent())
                        ?.unsubstitutedInnerClassesScope
                        ?.getContributedClassifier(fqName.shortName(), location)
                if (innerClassifier is ClassDescriptor) {
                    return innerClassifier
                }
            }
            return null
        }

        @JvmStatic
        fun bytesStartWith(
            bytes: ByteArray,
            prefix: ByteArray?,
        ): Boolean {
            // A null prefix or a prefix longer than the array gives false. An empty prefix gives
            // true, because the loop below never runs.
            if (prefix == null || bytes.size < prefix.size) {
                return false
            }
            // Compares position by position from index 0, and the first differing byte returns
            // false.
            for (i in prefix.indices) {
                if (bytes[i] != prefix[i]) {
                    return false
                }
            }
            return true
        }

        /** @throws RuntimeException If [errors] is not null and not empty.
         */
        @JvmStatic
        @Throws(RuntimeException::class)
        fun rethrowFirstError(errors: ArrayList<Throwable?>?) {
            // A null or empty list is a no-op, so callers can pass their collected errors without
            // checking them first.
            if (errors == null || errors.isEmpty()) {
                return
            }

            // One error is rethrown unchanged if it is unchecked (a RuntimeException or an Error).
            // Anything else is wrapped in a RuntimeException, so checked exceptions never need
            // declaring. A null element also takes the wrapping branch, with a null cause.
            if (errors.size == 1) {
                val error = errors[0]
                when (error) {
                    is RuntimeException -> throw (error as RuntimeException)
                    is Error -> throw (error as Error)
                    else -> throw RuntimeException(error)
                }
            } else {
                // Two or more errors are all kept inside a single CompositeException, in list
                // order.
                throw CompositeException(errors)
            }
        }

        @JvmStatic
        fun rethrowFatal(error: Throwable) {
            // Rethrows the errors that must not be delivered through onError: RxJava's own
            // delivery failures, JVM errors such as OutOfMemoryError or StackOverflowError,
            // ThreadDeath and linkage failures such as NoClassDefFoundError. Every other throwable
            // returns normally so the caller can deliver it.
            when (error) {
                is OnErrorNotImplementedException -> throw error
                is OnErrorFailedException -> throw error
                is OnCompletedFailedException -> throw error
                is VirtualMachineError -> throw error
                is ThreadDeath -> throw error
                is LinkageError -> throw error
            }
        }

        @JvmStatic
        fun reportError(
            t: Throwable,
            observer: Observer<*>,
        ) {
            // Runs before onError so that fatal errors leave the stream as exceptions instead of
            // being handed to the observer.
            rethrowFatal(t)

            observer.onError(t)
        }

        @JvmStatic
        fun reportErrorWithCause(
            t: Throwable,
            observer: Observer<*>,
            cause: Any?,
        ) {
            rethrowFatal(t)

            // Appends the value being processed as the last cause in the chain, so the failing
            // item shows in the stack trace that reaches onError.
            OnErrorThrowable.addValueAsLastCause(t, cause)
            observer.onError(t)
        }

        @JvmStatic
        fun dpToPx(dp: Int): Int {
            // Uses the system display metrics, not those of any particular context, and truncates
            // the result toward zero. For example, 3 dp at density 2.625 gives 7.875, which
            // becomes 7 px.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                Resources.getSystem().displayMetrics,
            ).toInt()
        }

        /**
         * Only items whose isAvailable is exactly true are kept, so null counts as unavailable. A
         * missing id, name or sku becomes an empty string, and the image stays nullable. With no
         * metadata at all, the result is an empty list and a maximum of 0.
         */
        @JvmStatic
        fun ProductBundleResponse.toProductBundleState() =
            ProductBundleState(
                bundleProductsMetadata?.bundleProducts?.filter { it.isAvailable == true }
                    ?.map {
                        ProductBundleItemState(
                            it.id ?: "",
                            it.name ?: "",
                            it.sku ?: "",
                            it.image,
                        )
                    } ?: kotlin.collections.emptyList(),
                bundleProductsMetadata?.bundleLimit?.max ?: 0,
            )

        @JvmStatic
        fun validateEventName(identifier: String) {
            // Rejects an empty name or one longer than 40 characters before the cache is
            // consulted. A name of exactly 40 characters passes this check.
            if (identifier.isEmpty() || identifier.length > 40) {
                val message =
                    String.format(
                        Locale.ROOT,
                        "Identifier '%s' must be less than %d characters",
                        identifier,
                        40,
                    )

                throw FacebookException(message)
            }

            // AppEvent.validatedIdentifiers remembers names that already passed, so a repeated
            // name skips the regex. Reads and writes both lock on that same collection.
            synchronized(AppEvent.validatedIdentifiers) {
                if (AppEvent.validatedIdentifiers.contains(identifier)) {
                    return
                }
            }

            // The first character must be a letter, digit or underscore, and the rest may also
            // contain spaces and hyphens. So "add_to-cart 2" passes, while "-promo" and " promo"
            // throw.
            if (!Regex("^[0-9a-zA-Z_]+[0-9a-zA-Z _-]*$").matches(identifier)) {
                val message =
                    String.format(
                        "Skipping event named '%s' due to illegal name - must be under 40 chars and alphanumeric, _, - or space, and not start with a space or hyphen.",
                        identifier,
                    )
                throw FacebookException(message)
            }

            // A name is cached only after it passes both checks, so failing names are checked
            // again on every call.
            synchronized(AppEvent.validatedIdentifiers) {
                AppEvent.validatedIdentifiers.add(identifier)
            }
        }

        @JvmStatic
        fun toByteValue(value: Boolean?): Byte =
            when (value) {
                // Encodes a nullable boolean as three states: true becomes 1, false becomes 0 and
                // null becomes -1.
                true -> 1
                false -> 0
                else -> -1
            }

        @JvmStatic
        fun toBooleanOrNull(value: Byte): Boolean? =
            when (value) {
                0.toByte() -> false
                1.toByte() -> true
                else -> null
            }

        @JvmStatic
        @Composable
        fun EmptyBasketContent(
            themeConfig: BasketTheme?,
            buttonLinker: (Any?) -> Unit,
            onContinueShoppingClicked: () -> Unit,
        ) {
            val emptyBasketStateTheme = themeConfig?.emptyState
            // Without a basket theme, or without an empty-state section in it, nothing is drawn at
            // all.
            if (emptyBasketStateTheme == null) return
            EmptyStateView(
                Modifier.fillMaxSize(),
                emptyBasketStateTheme,
                emptyBasketStateTheme.message?.text
                    ?: stringResource(2131952259),
                buttonLinker,
                onContinueShoppingClicked,
            )
        }

        @JvmStatic
        @Composable
        fun basketScreen(
            theme: BasketTheme?,
            currencyUtils: CurrencyUtils,
            state: ViewState,
            customer: Customer?,
            buttonLinker: (Any?) -> Unit,
            onCheckoutClicked: () -> Unit,
            onContinueShoppingClicked: () -> Unit,
            onProductCardClicked: (Any?, Any?, Any?) -> Unit,
            onAddToWishlistClicked: (Any?) -> Unit,
            onMoveToWishlistClicked: (Any?) -> Unit,
            onAddToBasketClicked: (Any?, Any?) -> Unit,
            onSubscribeToRestockNotification: (Any?) -> Unit,
            onQuantityUpdated: (Any?, Any?) -> Unit,
            onNumberPickerClicked: (Any?) -> Unit,
            goToChooseProductBundle: (Any?) -> Unit,
            goToQuickAdd: (Any?, Any?) -> Unit,
            onRecommendedProductClicked: (Any?, Any?) -> Unit,
        ) {
            Scaffold(backgroundColor = Color.Black) {
                // All arguments are positional, so their order must follow BasketScreenContent's
                // signature rather than this function's. For instance, currencyUtils and
                // onCheckoutClicked go last here.
                BasketScreenContent(
                    state,
                    theme,
                    buttonLinker,
                    onContinueShoppingClicked,
                    customer,
                    onProductCardClicked,
                    onAddToWishlistClicked,
                    onMoveToWishlistClicked,
                    onAddToBasketClicked,
                    onSubscribeToRestockNotification,
                    onQuantityUpdated,
                    onNumberPickerClicked,
                    goToChooseProductBundle,
                    goToQuickAdd,
                    onRecommendedProductClicked,
                    currencyUtils,
                    onCheckoutClicked,
                )
            }
        }

        @JvmStatic
        @Composable
        fun FadeInFadeOutWithScale(modifier: Modifier) {
            // The remembered state keeps its items and current value across recompositions of this
            // host.
            val state = remember { FadeInFadeOutState<SnackbarData?>() }
            val a11yPaneTitle = getString(Strings(7))
            val items = state.items
            // A rebuild happens only while current is set. current is cleared first, so the next
            // composition skips the rebuild unless something sets it again.
            if (state.current != null) {
                state.current = null
                val keys = ArrayList<SnackbarData?>(items.size)
                // the items carry no key here
                repeat(items.size) {
                    keys.add(null)
                }
                val allKeys = keys.toMutableList()
                if (!allKeys.contains(null)) {
                    allKeys.add(null)
                }
                // The list is cleared before it is refilled, so it holds only the entries this
                // pass adds.
                items.clear()
                for (key in allKeys.filterNotNull()) {
                    if (key != null) {
                        // a key never holds snackbar data here
                        throw ClassCastException()
                    }
                    items.add(
                        FadeInFadeOutAnimationItem(key) { children ->
                            Box(Modifier.semantics { paneTitle = a11yPaneTitle }) {
                                children()
                            }
                        },
                    )
                }
            }
            Box(modifier) {
                // Hands this Box's recompose scope to the state, so changes made through the state
                // can trigger a redraw of this block.
                state.scope = currentRecomposeScope
                for (item in items) {
                    key(null) {
                        (item.transition as @Composable (@Composable () -> Unit) -> Unit) {}
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun HandlePopup(
            positionProvider: OffsetProvider,
            handleReferencePoint: Alignment,
            content: @Composable () -> Unit,
        ) {
            // The position provider is rebuilt only when the reference point or the offset
            // provider changes, not on every recomposition.
            val popupPositionProvider =
                remember(handleReferencePoint, positionProvider) {
                    HandlePositionProvider(handleReferencePoint, positionProvider)
                }
            // The popup never takes focus, so the text field keeps the keyboard. It has no dismiss
            // callback and inherits the window's secure flag. Clipping is off, so a handle near an
            // edge may extend past the window bounds.
            Popup(
                popupPositionProvider = popupPositionProvider,
                onDismissRequest = null,
                properties =
                    PopupProperties(
                        focusable = false,
                        securePolicy = SecureFlagPolicy.Inherit,
                        clippingEnabled = false,
                    ),
                content = content,
            )
        }

        @JvmStatic
        @Composable
        fun ProductQuantityPicker(
            modifier: Modifier = Modifier,
            state: ProductState,
            theme: ProductCellTheme?,
            onQuantityUpdated: (ProductState, Int) -> Unit,
            onNumberPickerClicked: (ProductState) -> Unit,
        ) {
            // Without cart info, the count shows as 1. Neither button clamps the value: minus at 1
            // reports 0 and plus at 99 reports 100, and onQuantityUpdated decides what to do with
            // that.
            val quantity = state.cartInfo?.quantity ?: 1
            // The product cell theme's quantityPicker is used when present; otherwise the shared
            // defaults supply background, border and label styles.
            val quantityPickerTheme =
                theme?.quantityPicker
                    ?: ThemeDefaults.QUANTITY_PICKER
            // The picker is hidden only when the gift flag is exactly true. A missing gift section
            // keeps it visible.
            val shouldHideQuantityPickerForGift =
                state.cartInfo?.giftDetails?.quantityPicker?.hide == true
            if (!shouldHideQuantityPickerForGift) {
                Row(
                    modifier =
                        modifier
                            .themedBackground(quantityPickerTheme.backgroundColor, RectangleShape)
                            .borderedModifier(quantityPickerTheme.borderStyle),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Label(
                        modifier = Modifier,
                        text = "-",
                        theme =
                            theme
                                ?.quantityPicker
                                ?.minus
                                ?: quantityPickerTheme.minus,
                        onClick = { onQuantityUpdated.invoke(state, quantity - 1) },
                    )
                    // The middle label does not change the count. Tapping it hands the product to
                    // onNumberPickerClicked so a picker can be opened.
                    Label(
                        modifier = Modifier.clickable { onNumberPickerClicked.invoke(state) },
                        text = quantity.toString(),
                        theme =
                            theme
                                ?.quantityPicker
                                ?.quantity
                                ?: quantityPickerTheme.quantity,
                    )
                    Label(
                        modifier = Modifier,
                        text = "+",
                        theme =
                            theme
                                ?.quantityPicker
                                ?.plus
                                ?: quantityPickerTheme.plus,
                        onClick = { onQuantityUpdated.invoke(state, quantity + 1) },
                    )
                }
            }
        }

        @JvmStatic
        @Composable
        fun LazyVerticalStaggeredGrid(
            columns: StaggeredGridCells,
            modifier: Modifier,
            state: LazyStaggeredGridState = rememberLazyStaggeredGridState(0, 0),
            contentPadding: PaddingValues,
            verticalItemSpacing: Dp,
            horizontalArrangement: Arrangement.Horizontal,
            flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
            userScrollEnabled: Boolean = true,
            overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
            content: LazyStaggeredGridScope.() -> Unit,
        ) {
            val orientation = Orientation.Vertical
            // The slot cache is rebuilt when columns, contentPadding or horizontalArrangement
            // changes, so its lambda always uses the current padding and spacing.
            val slots =
                remember(columns, contentPadding, horizontalArrangement) {
                    // The lambda runs for each distinct set of constraints, and the result is
                    // cached, so repeated measures with the same width reuse the slots.
                    LazyStaggeredGridSlotCache { constraints ->
                        val horizontalPadding =
                            contentPadding.calculateStartPadding(LayoutDirection.Ltr) +
                                contentPadding.calculateEndPadding(LayoutDirection.Ltr)
                        val availableWidth = constraints.maxWidth - horizontalPadding.roundToPx()
                        val spacing = horizontalArrangement.spacing.roundToPx()
                        // The columns split the width that remains after the gaps between them.
                        // For example, two fixed columns with a 21 px gap share 975 px, which
                        // gives about 487 px each.
                        val sizes = with(columns) { calculateCrossAxisCellSizes(availableWidth, spacing) }
                        val positions = IntArray(sizes.size)
                        with(horizontalArrangement) {
                            // Writes each column's starting x into positions. With spacedBy and
                            // sizes [488, 487] and a 21 px gap, the positions become [0, 509].
                            arrange(availableWidth, sizes, LayoutDirection.Ltr, positions)
                        }
                        LazyStaggeredGridSlots(positions, sizes)
                    }
                }
            // The vertical gap goes in as main-axis spacing, and the arrangement's own spacing
            // goes in as cross-axis spacing, matching the gap used for the slots.
            LazyStaggeredGrid(
                state = state,
                orientation = orientation,
                slots = slots,
                modifier = modifier,
                contentPadding = contentPadding,
                flingBehavior = flingBehavior,
                userScrollEnabled = userScrollEnabled,
                overscrollEffect = overscrollEffect,
                mainAxisSpacing = verticalItemSpacing,
                crossAxisSpacing = horizontalArrangement.spacing,
                content = content,
            )
        }

        @JvmStatic
        @Composable
        fun ActiveFiltersRow(
            selectedFilterGroupState: ArrayList<*>,
            modifier: Modifier,
            onItemClicked: (Any?) -> Unit,
        ) {
            // The stack theme may be null. It is passed to every chip unchanged.
            val activeFiltersStack = LocalThemeConfig.current.filtersTheme?.activeFiltersStack
            LazyRow(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Items have no keys, so each chip is identified by its position in the list.
                items(selectedFilterGroupState) { filterGroup ->
                    ActiveFilterChip(filterGroup, activeFiltersStack, onItemClicked)
                }
            }
        }

        @JvmStatic
        @Composable
        fun SelectionHandle(
            offsetProvider: OffsetProvider,
            isStartHandle: Boolean,
            direction: ResolvedTextDirection,
            handlesCrossed: Boolean,
            minTouchTargetSize: DpSize = DpSize.Unspecified,
            lineHeight: Float,
            modifier: Modifier,
        ) {
            // Crossed handles swap sides. For example, in left-to-right text without crossing, the
            // start handle has isHandleLtr true and is a left handle. In right-to-left text
            // without crossing, the start handle becomes a right handle.
            val isHandleLtr =
                direction == ResolvedTextDirection.Ltr && !handlesCrossed ||
                    direction == ResolvedTextDirection.Rtl && handlesCrossed
            val isLeft = if (isStartHandle) isHandleLtr else !isHandleLtr
            // A left handle hangs from its top-right corner, so it sits to the left of the offset.
            // A right handle hangs from its top-left corner.
            val handleReferencePoint = if (isLeft) AbsoluteAlignment.TopRight else AbsoluteAlignment.TopLeft
            // Exposes which handle this is, its current offset and its side through semantics. The
            // position is read when semantics are computed, not when this block composes.
            val semanticsModifier =
                modifier.semantics {
                    this[SelectionHandleInfoKey] =
                        SelectionHandleInfo(
                            handle = if (isStartHandle) Handle.SelectionStart else Handle.SelectionEnd,
                            position = offsetProvider.provide(),
                            anchor = if (isLeft) SelectionHandleAnchor.Left else SelectionHandleAnchor.Right,
                            visible = true,
                        )
                }
            // The view configuration is captured outside the popup and provided again inside it,
            // so the handle content sees the same values as the caller.
            val viewConfiguration = LocalViewConfiguration.current
            HandlePopup(offsetProvider, handleReferencePoint) {
                CompositionLocalProvider(LocalViewConfiguration provides viewConfiguration) {
                    DefaultSelectionHandle(
                        modifier =
                            if (minTouchTargetSize != DpSize.Unspecified) {
                                // The minimum size is applied only when a touch-target size is
                                // given. Otherwise the handle keeps its drawn size.
                                semanticsModifier.sizeIn(
                                    minWidth = minTouchTargetSize.width,
                                    minHeight = minTouchTargetSize.height,
                                )
                            } else {
                                semanticsModifier
                            },
                        iconVisible = { offsetProvider.provide() != Offset.Unspecified },
                        isStartHandle = isLeft,
                    )
                }
            }
        }

        @JvmStatic
        @Composable
        fun DefaultSelectionHandle(
            modifier: Modifier,
            iconVisible: () -> Boolean,
            isStartHandle: Boolean,
        ) {
            Spacer(
                modifier
                    .size(HandleWidth, HandleHeight)
                    .composed {
                        // The handle color is read from the text-selection colors in composition,
                        // which is why the drawing sits inside composed.
                        val handleColor = LocalTextSelectionColors.current.handleColor
                        // The image and tint filter are rebuilt only when the size or the captured
                        // values change, not on every frame.
                        Modifier.drawWithCache {
                            // The radius is half the handle width, so the teardrop fills the
                            // width.
                            val handleImage = createHandleImage(size.width / 2f)
                            val colorFilter = ColorFilter.tint(handleColor)
                            onDrawWithContent {
                                drawContent()
                                if (iconVisible()) {
                                    // A left handle is drawn as stored. A right handle is the same
                                    // image mirrored horizontally around the centre.
                                    if (isStartHandle) {
                                        drawImage(handleImage, colorFilter = colorFilter)
                                    } else {
                                        scale(scaleX = -1f, scaleY = 1f) {
                                            drawImage(handleImage, colorFilter = colorFilter)
                                        }
                                    }
                                }
                            }
                        }
                    },
            )
        }

        @JvmStatic
        @Composable
        fun SnackbarHost(
            hostState: SnackbarHostState,
            modifier: Modifier,
            snackbar: @Composable (SnackbarData) -> Unit,
        ) {
            // The library's host shows the current snackbar through the given snackbar slot and
            // modifier, and dismisses it once its duration has passed.
            androidx.compose.material.SnackbarHost(hostState, modifier, snackbar)
            return
            if (hostState.currentSnackbarData != null) {
                throw ClassCastException()
            }
            val accessibilityManager = LocalAccessibilityManager.current
            LaunchedEffect(null) {
                accessibilityManager
            }
            if (hostState.currentSnackbarData != null) {
                throw ClassCastException()
            }
            FadeInFadeOutWithScale(Modifier)
        }

        @JvmStatic
        fun clip(modifier: Modifier, shape: Shape): Modifier =
            modifier.graphicsLayer(shape = shape, clip = true)

        /** Casts a one-pixel shadow in [shape] and clips the content to it (see app.ui.border). */
        @JvmStatic
        fun withShadow(modifier: Modifier, shape: Shape): Modifier = modifier.withShadow(shape)

        @JvmStatic
        fun clipToBounds(modifier: Modifier): Modifier =
            modifier.graphicsLayer(clip = true)

        @JvmStatic
        @Composable
        fun collectIsPressedAsState(interactionSource: InteractionSource): State<Boolean> {
            // Remembered once, so the same State object is returned on every recomposition.
            val isPressed = remember { mutableStateOf(false) }
            LaunchedEffect(interactionSource) {
                // Each press is tracked until its own release or cancel arrives. For example, with
                // presses A and B, releasing A leaves the state pressed, and releasing B turns it
                // false.
                val pressInteractions = mutableListOf<PressInteraction.Press>()
                // Collection restarts whenever the interaction source changes. The tracking list
                // then starts empty again.
                interactionSource.interactions.collect { interaction ->
                    when (interaction) {
                        is PressInteraction.Press -> pressInteractions.add(interaction)
                        is PressInteraction.Release -> pressInteractions.remove(interaction.press)
                        is PressInteraction.Cancel -> pressInteractions.remove(interaction.press)
                    }
                    isPressed.value = pressInteractions.isNotEmpty()
                }
            }
            return isPressed
        }

        @JvmStatic
        fun toLongArray(serializable: Serializable?): LongArray? {
            // An IntArray is widened element by element into a new LongArray, so [1, 2] becomes
            // [1L, 2L]. A LongArray is returned as the same instance. Null or any other type gives
            // null.
            val value: Any? = serializable
            if (value is IntArray) {
                val longs = LongArray(value.size)
                for (index in value.indices) {
                    longs[index] = value[index].toLong()
                }
                return longs
            }
            if (value is LongArray) {
                return value
            }
            return null
        }

        @JvmStatic
        fun createReflectKotlinClass(klass: Class<*>): ReflectKotlinClass? {
            val headerReader = ReadKotlinClassHeaderAnnotationVisitor()
            // Each declared annotation is turned into a class id through its Kotlin class and then
            // its Java class. Only known header annotations get an argument visitor.
            for (annotation in klass.declaredAnnotations) {
                val annotationType = getJavaClass(getAnnotationClass(annotation))
                val classId = ReflectClassUtilKt.getClassId(annotationType)
                val fqName = classId.asSingleFqName()
                val argumentVisitor: KotlinJvmBinaryClass.AnnotationArgumentVisitor? =
                    if (fqName == JvmAnnotationNames.METADATA_FQ_NAME) {
                        headerReader.KotlinMetadataArgumentVisitor()
                    } else if (fqName == JvmAnnotationNames.SERIALIZED_IR_FQ_NAME) {
                        headerReader.KotlinSerializedIrArgumentVisitor()
                    } else if (!ReadKotlinClassHeaderAnnotationVisitor.IGNORE_OLD_METADATA && headerReader.headerKind == null) {
                        val newKind = ReadKotlinClassHeaderAnnotationVisitor.HEADER_KINDS[classId]
                        if (newKind != null) {
                            headerReader.headerKind = newKind
                            headerReader.OldDeprecatedAnnotationArgumentVisitor()
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                if (argumentVisitor != null) {
                    // Feeds the annotation's arguments into the matching visitor. That visitor
                    // fills in the kind, version, data and strings on headerReader.
                    ReflectClassStructure.processAnnotationArguments(argumentVisitor, annotation, annotationType)
                }
            }

            val header: KotlinClassHeader? =
                run {
                    val headerKind = headerReader.headerKind
                    val metadataVersionArray = headerReader.metadataVersionArray
                    // Without both a kind and a metadata version, the class is not treated as
                    // Kotlin and the function returns null.
                    if (headerKind == null || metadataVersionArray == null) {
                        return@run null
                    }
                    // flag 8 marks strict metadata version semantics
                    val metadataVersion = JvmMetadataVersion(metadataVersionArray, (headerReader.extraInt and 8) != 0)
                    // An incompatible version moves the data into incompatibleData and clears
                    // data. A header is still built, marked so its contents are not read normally.
                    if (!metadataVersion.isCompatible(JvmMetadataVersion.INSTANCE)) {
                        headerReader.incompatibleData = headerReader.data
                        headerReader.data = null
                    } else if ((
                            headerKind == KotlinClassHeader.Kind.CLASS ||
                                headerKind == KotlinClassHeader.Kind.FILE_FACADE ||
                                headerKind == KotlinClassHeader.Kind.MULTIFILE_CLASS_PART
                        ) &&
                        headerReader.data == null
                    ) {
                        return@run null
                    }
                    val serializedIrFields = headerReader.serializedIrFields
                    if (serializedIrFields != null) {
                        BitEncoding.decodeBytes(serializedIrFields)
                    }
                    KotlinClassHeader(
                        headerReader.headerKind,
                        metadataVersion,
                        headerReader.data,
                        headerReader.incompatibleData,
                        headerReader.strings,
                        headerReader.extraString,
                        headerReader.extraInt,
                        headerReader.packageName,
                        serializedIrFields?.let { BitEncoding.decodeBytes(it) },
                    )
                }
            if (header == null) {
                return null
            }
            // Pairs the class with its header. Non-Kotlin classes never get this far.
            return ReflectKotlinClass(klass, header)
        }

        @JvmStatic
        fun createIntersectionScope(message: String, types: Collection<KotlinType>): MemberScope {
            // Member scopes are taken in the order of the types. The message names the chained
            // scope.
            val scopes = types.map { it.memberScope }.toSmartList()
            val chainedScope =
                when (scopes.size) {
                    // No types give the empty scope, and one type gives its own scope unchanged.
                    0 -> MemberScope.Empty.INSTANCE
                    1 -> scopes[0]
                    else -> ChainedMemberScope(message, scopes.toTypedArray())
                }
            // Only two or more scopes are wrapped for intersection. One scope is returned as it
            // is.
            if (scopes.size <= 1) {
                return chainedScope
            }
            return TypeIntersectionScope(message, chainedScope)
        }

        /** Draws the selection handle shape into a shared, reused alpha bitmap. */
        @JvmStatic
        fun CacheDrawScope.createHandleImage(radius: Float): ImageBitmap {
            // The bitmap is square with twice the rounded-up radius as its side. For example, a
            // radius of 11.5 gives a 24 px square.
            val edge = ceil(radius).toInt() * 2
            var imageBitmap = HandleImageCache.imageBitmap
            var canvas = HandleImageCache.canvas
            var drawScope = HandleImageCache.canvasDrawScope
            // The bitmap and canvas are replaced only when missing or too small. A larger cached
            // bitmap is reused, so the drawing covers the cached bitmap's full size. Every call
            // returns the same shared object and redraws its contents.
            if (imageBitmap == null || canvas == null || edge > imageBitmap.width || edge > imageBitmap.height) {
                // Alpha8 stores coverage only. The visible color comes from the tint filter
                // applied when the image is drawn.
                imageBitmap = ImageBitmap(edge, edge, ImageBitmapConfig.Alpha8)
                HandleImageCache.imageBitmap = imageBitmap
                canvas = Canvas(imageBitmap)
                HandleImageCache.canvas = canvas
            }
            if (drawScope == null) {
                drawScope = CanvasDrawScope()
                HandleImageCache.canvasDrawScope = drawScope
            }
            drawScope.draw(
                this,
                layoutDirection,
                canvas,
                Size(imageBitmap.width.toFloat(), imageBitmap.height.toFloat()),
            ) {
                // Clearing first removes the previous handle shape. The square that fills the
                // top-left quadrant and the circle centred at (radius, radius) then form a
                // teardrop with one sharp top-left corner.
                drawRect(color = Color.Black, size = size, blendMode = BlendMode.Clear)
                drawRect(color = Color(0xFF000000), topLeft = Offset.Zero, size = Size(radius, radius))
                drawCircle(color = Color(0xFF000000), radius = radius, center = Offset(radius, radius))
            }
            return imageBitmap
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        fun <T : Annotation> getAnnotationClass(annotation: T): KClass<out T> {
            // Asks the Java annotation for its annotation type, then wraps that type as a KClass.
            val annotationType = (annotation as java.lang.annotation.Annotation).annotationType()
            return getKotlinClass(annotationType) as KClass<out T>
        }

        @JvmStatic
        fun getApplication(context: Context?): Application {
            // Only the base-context chain is searched; getApplicationContext is not consulted. An
            // Application passed directly is returned. A null context, or a chain that ends
            // without an Application, throws IllegalStateException.
            if (context is Application) {
                return context
            }
            var unwrapContext = context
            while (unwrapContext is ContextWrapper) {
                unwrapContext = unwrapContext.baseContext
                if (unwrapContext is Application) {
                    return unwrapContext
                }
            }
            throw IllegalStateException("Could not find an Application in the given context: $context")
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> getJavaClass(kClass: KClass<T>): Class<T> =
            (kClass as ClassBasedDeclarationContainer).jClass as Class<T>

        @JvmStatic
        @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        fun <T : Any> getJavaObjectType(kClass: KClass<T>): Class<T> {
            val jClass = (kClass as ClassBasedDeclarationContainer).jClass
            // Primitive classes are mapped to their boxed types by name, so int becomes
            // java.lang.Integer. Non-primitive classes come back unchanged.
            if (jClass.isPrimitive) {
                when (jClass.name) {
                    "double" -> return java.lang.Double::class.java as Class<T>
                    "int" -> return java.lang.Integer::class.java as Class<T>
                    "byte" -> return java.lang.Byte::class.java as Class<T>
                    "char" -> return java.lang.Character::class.java as Class<T>
                    "long" -> return java.lang.Long::class.java as Class<T>
                    "void" -> return java.lang.Void::class.java as Class<T>
                    "boolean" -> return java.lang.Boolean::class.java as Class<T>
                    "float" -> return java.lang.Float::class.java as Class<T>
                    "short" -> return java.lang.Short::class.java as Class<T>
                }
            }
            return jClass as Class<T>
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        fun <T : Any> getJavaPrimitiveType(kClass: KClass<T>): Class<T>? {
            val jClass = (kClass as ClassBasedDeclarationContainer).jClass
            // The reverse mapping: a primitive class is returned as is, and a boxed class name
            // maps to its primitive TYPE. Anything else, such as String, gives null.
            if (jClass.isPrimitive) {
                return jClass as Class<T>
            }
            return when (jClass.name) {
                "java.lang.Integer" -> java.lang.Integer.TYPE
                "java.lang.Float" -> java.lang.Float.TYPE
                "java.lang.Short" -> java.lang.Short.TYPE
                "java.lang.Character" -> java.lang.Character.TYPE
                "java.lang.Boolean" -> java.lang.Boolean.TYPE
                "java.lang.Byte" -> java.lang.Byte.TYPE
                "java.lang.Long" -> java.lang.Long.TYPE
                "java.lang.Void" -> java.lang.Void.TYPE
                "java.lang.Double" -> java.lang.Double.TYPE
                else -> null
            } as Class<T>?
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> getKotlinClass(jClass: Class<T>): KClass<T> =
            Reflection.getOrCreateKotlinClass(jClass) as KClass<T>

        @JvmStatic
        fun getTopLevelContainingClassifier(descriptor: DeclarationDescriptor): ClassifierDescriptor? {
            // Walks outward until reaching the declaration that sits directly in a package. For a
            // member of Outer.Inner, that is Outer. For a top-level function, the walk reaches the
            // package fragment itself and returns null.
            val containingDeclaration = descriptor.containingDeclaration
            if (containingDeclaration == null || descriptor is PackageFragmentDescriptor) {
                return null
            }
            // Recurses while the container's own container is not a package fragment. Each step
            // moves one level outward.
            if (containingDeclaration.containingDeclaration !is PackageFragmentDescriptor) {
                return getTopLevelContainingClassifier(containingDeclaration)
            }
            return containingDeclaration as? ClassifierDescriptor
        }

        @JvmStatic
        fun hasNetworkStatePermission(context: Context?): Boolean {
            // A null context fails here with a NullPointerException that carries this message.
            val checkedContext = Preconditions.checkNotNull(context, "The application context is required.")
            // Checks this app's own process and user ids, so the result tells whether this app
            // holds network-state permission.
            return checkedContext.checkPermission(
                "android.permission.ACCESS_NETWORK_STATE",
                Process.myPid(),
                Process.myUid(),
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Subclasses define how a float value is written to the target. It pairs with getValue below
     * on the same target type.
     */
    abstract fun setValue(target: DeterminateDrawable<*>, value: Float)

    abstract fun getValue(target: DeterminateDrawable<*>): Float
}

/**
 * The permission state rememberPermissionState hands out in previews (inspection mode), where there
 * is no activity to ask: the given status stays fixed and a request does nothing.
 */
@OptIn(ExperimentalPermissionsApi::class)
private class PreviewPermissionState(
    override val permission: String,
    override val status: PermissionStatus,
) : PermissionState {
    override fun launchPermissionRequest() {}
}
