/*
 * Gathers unrelated helpers behind one abstract class: view transition alpha and visibility,
 * Kotlin reflection type utilities, serialization descriptor builders, coroutine and future
 * bridging, price and date formatting, stream wrapping for tracing, and several Compose screens.
 * Only the three view methods are instance members; everything else sits in the companion and is
 * exposed to Java through @JvmStatic. Shared mutable state lives in companion fields: useAlphaApi
 * and viewFlagsFieldFetched only ever move from their first value to the fallback, viewFlagsField
 * holds a reflected field found once, and arrowDropDownIcon caches a lazily built vector. The
 * store password composables nest: StorePasswordScreen picks StorePasswordEntry or
 * StorePasswordActions from the current step. The type-system helpers recurse into one another,
 * with containsTypeConstructor serving hasUpperBoundMatching.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package app.helpers2

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.border
import androidx.compose.ui.focus.onFocusChanged
import app.ui.common.toComposeTextStyle
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.concurrent.futures.AbstractResolvableFuture
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.Navigator
import app.ui.modifiers.applyBackgroundColor as withBackground
import app.wishlist.bookmarks.BookmarksFragment
import app.ui.border.applyBorderStyle as withBorder
import app.ui.border.applyBorderConfig as withStylingBorder
import com.google.common.util.concurrent.ListenableFuture
import com.usercentrics.sdk.ui.PredefinedUIResponse
import com.usercentrics.sdk.ui.components.UCTextView
import com.dorravex.model.api.product.Price
import com.dorravex.model.config.Customer
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.OverrideStringKey
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.basket.BasketRecommendedProduct
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.SuperCellTheme
import com.dorravex.model.theme.plp.super_cell.Styling
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import app.compose.screens.ThemedImage
import app.compose.screens.VennStylesResolver.resolve as resolveStyle
import app.config.VennConfig as AppConfig
import consent.ConsentResponse
import consent.ConsentState
import app.ui.modifiers.noRippleClickable as onTap
import io.sentry.Sentry
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileOutputStream
import java.lang.reflect.Field
import java.math.BigDecimal
import java.math.BigInteger
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Currency
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeCheckerStateKt.createClassicTypeCheckerState
import androidx.media3.common.ParserException
import androidx.media3.common.util.ParsableByteArray
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext
import app.helpers2.inheritEnhancement
import app.helpers2.replace
import app.helpers2.replaceAnnotations
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.DispatchException
import app.core.Attribute
import attributes.AttributeValues
import core.CoreInstanceProvider
import core.internal.SdkInstanceManager
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.PrimitiveSerialDescriptor
import labels.LabelWithDefaults as LabelRenderer
import preferences.VennSharedPreferences as AppPreferences
import app.ui.modifiers.padding as patPadding
import storepassword.StorePasswordStep
import app.lock.LockViewState as StorePasswordViewState
import app.startup2.resolveSuperCellTheme
import app.ui.locals.LocalConfig as LocalAppConfig
import app.theme.ThemeLocals.LocalThemeConfig as LocalTheme
import video.VideoPlayer
import privateaccess.readPrivateField

/**
 * Instance methods read and write transition state on views; the companion state they consult is
 * shared by every instance, so one failing call changes the path every later call takes.
 */
abstract class AppUtils {

    /**
     * Calls x4.M_2.a while useAlphaApi holds; a NoSuchMethodError clears the flag and falls
     * through to View.alpha, so after the first failure every call on any instance goes straight
     * to the plain property.
     */
    fun getTransitionAlpha(view: View): Float {
        if (useAlphaApi) {
            try {
                return view.transitionAlpha
            } catch (_: NoSuchMethodError) {
                // Nothing here sets the flag back to true, so the fallback path sticks for the
                // rest of the process.
                useAlphaApi = false
            }
        }
        return view.alpha
    }

    /**
     * Same two-stage scheme as getTransitionAlpha: x4.M_2.b is tried first, and its return skips
     * the fallback so alpha is not written a second time after a successful call.
     */
    fun setTransitionAlpha(view: View, alpha: Float) {
        if (useAlphaApi) {
            try {
                view.transitionAlpha = alpha
                return
            } catch (_: NoSuchMethodError) {
                useAlphaApi = false
            }
        }
        // Reached when the flag was already cleared or the call above just threw
        // NoSuchMethodError.
        view.alpha = alpha
    }

    /**
     * Writes the visibility value straight into View's private mViewFlags int by reflection,
     * without calling setVisibility, so only those bits change. The visibility argument must fit
     * inside ViewFlagsVisibilityMask, otherwise its extra bits are OR-ed into unrelated flags.
     */
    fun setTransitionVisibility(
        view: View,
        visibility: Int,
    ) {
        // The reflective lookup runs at most once: viewFlagsFieldFetched is set even when the
        // field is missing, so a failed lookup is not retried and every later call becomes a
        // no-op.
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.isAccessible = true
            } catch (_: NoSuchFieldException) {
                // Only logged; viewFlagsField stays null and the write below is skipped from then
                // on.
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            viewFlagsFieldFetched = true
        }
        // Copied into a local so the null check and the read use the same value.
        val field = viewFlagsField
        if (field != null) {
            try {
                // Example: flags 0x17 with visibility 0x8 gives 0x17 and not 0xC, which is 0x13,
                // then OR 0x8, which is 0x1B; bits outside the mask survive untouched.
                val viewFlags = field.getInt(view)
                // Replaces only the visibility bits of the view's private flags
                viewFlagsField!!.setInt(view, visibility or (viewFlags and ViewFlagsVisibilityMask.inv()))
            } catch (_: IllegalAccessException) {
            }
        }
    }

    companion object {

        /**
         * content, drawn only while enabled (app.ui.compose2.IconLambda kind 1). Written from that one
         * caller; guess: the plain conditional.
         */
        @JvmStatic
        @Composable
        fun ConditionalContent(enabled: Boolean, content: @Composable () -> Unit) {
            if (enabled) content()
        }

        /**
         * A read-only single-line field showing value (app.ui.compose2.TextFieldContent kind 1; written
         * from that one caller, nothing else draws it). The theme gives text style and background;
         * cornerRadius holds the corner radii in dp (top-start, top-end, bottom-end, bottom-start; one
         * entry rounds all four); border draws an outline in borderColor, or nightBorderColor at night.
         * Guess: nightBackgroundColor says whether the night colours apply (null: the system dark theme
         * decides). onFocusChange gets the field's focus (the field only reports taps, it takes no input).
         */
        @JvmStatic
        @Composable
        fun renderTextField(
            value: String?,
            theme: com.dorravex.model.theme.basket.TextFieldTheme?,
            cornerRadius: List<*>?,
            border: Boolean,
            borderColor: String?,
            nightBorderColor: String?,
            nightBackgroundColor: Boolean?,
            onFocusChange: (Boolean) -> Unit,
        ) {
            val radii = cornerRadius.orEmpty().map { ((it as? Number)?.toFloat() ?: 0f) }
            fun radius(i: Int) = androidx.compose.ui.unit.Dp(radii.getOrNull(i) ?: radii.firstOrNull() ?: 0f)
            val shape = RoundedCornerShape(radius(0), radius(1), radius(2), radius(3))
            val night = nightBackgroundColor ?: androidx.compose.foundation.isSystemInDarkTheme()
            val outline = if (night) nightBorderColor ?: borderColor else borderColor
            var modifier = Modifier.fillMaxWidth().clip(shape)
            if (border) {
                modifier = modifier.then(
                    Modifier.border(
                        androidx.compose.ui.unit.Dp(1f),
                        androidx.compose.ui.graphics.Color(
                            app.ui.helpers2.UiHelpers.parseColorOrDefault(android.graphics.Color.GRAY, outline)
                        ),
                        shape,
                    )
                )
            }
            BasicTextField(
                value = value.orEmpty(),
                onValueChange = {},
                readOnly = true,
                singleLine = true,
                textStyle = theme?.textStyle.toComposeTextStyle(),
                modifier = modifier
                    .withBackground(theme?.backgroundColor, shape)
                    .padding(androidx.compose.ui.unit.Dp(8f))
                    .onFocusChanged { onFocusChange(it.isFocused) },
            )
        }

        /** The push opt-in prompt as a dialog (ThemedNotificationsContent's kind 1). */
        @JvmStatic
        @Composable
        fun NotificationPermissionDialog(
            theme: com.dorravex.model.theme.notifaction.NotificationsTheme?,
            onDenyClicked: () -> Unit,
            onAllowClicked: () -> Unit,
        ) = app.format.NotificationPermissionDialog(theme, onDenyClicked, onAllowClicked)

        /**
         * The variation selector tray (app.tray) under the name app/product/ui2/ContentLambda calls it by (same
         * parameters), in that caller's call form: its composer and one change word.
         */
        @JvmStatic
        fun VariationSelectorTray(
            animatedCtaButtons: List<*>?,
            productState: com.dorravex.model.shared.product.ProductState?,
            closestStore: com.dorravex.model.config.StoreStockLocation?,
            storeAvailability: app.product.ui2.Availability?,
            trayTheme: com.dorravex.model.theme.plp.VariationSelectorTrayTheme?,
            vennConfig: app.config.VennConfig,
            selectedVariation: com.dorravex.model.shared.product.ProductVariationState?,
            variations: List<com.dorravex.model.shared.product.ProductVariationState>,
            onDismiss: () -> Any?,
            onConfirm: (com.dorravex.model.shared.product.ProductVariationState) -> Any?,
            onVariationClicked: (com.dorravex.model.shared.product.ProductVariationState) -> Any?,
            onNotifyMe: (com.dorravex.model.shared.product.ProductState) -> Any?,
            onOpenMap: (String, String) -> Any?,
            onCtaButton: (com.dorravex.model.shared.product.ProductVariationState?, com.dorravex.model.theme.base.LinkConfig?) -> Any?,
            onSelectVariation: (com.dorravex.model.shared.product.ProductVariationState?) -> Any?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ) = app.concierge.composeInto(composer, changed) {
            app.tray.VariationSelectorTray(
                animatedCtaButtons, productState, closestStore, storeAvailability, trayTheme, vennConfig, selectedVariation,
                variations, onDismiss, onConfirm, onVariationClicked, onNotifyMe, onOpenMap, onCtaButton, onSelectVariation,
            )
        }

        /** The tray's lower part (app.tray) under the name app.listing.compose.ProductListContentLambda variant 2 calls it by (same parameters). */
        @JvmStatic
        @Composable
        fun VariationSelectorFooter(
            modifier: Modifier,
            animatedCtaButtons: List<*>?,
            productState: com.dorravex.model.shared.product.ProductState?,
            closestStore: com.dorravex.model.config.StoreStockLocation?,
            storeAvailability: app.product.ui2.Availability?,
            trayTheme: com.dorravex.model.theme.plp.VariationSelectorTrayTheme?,
            vennConfig: app.config.VennConfig,
            selectedVariation: com.dorravex.model.shared.product.ProductVariationState?,
            onConfirm: (com.dorravex.model.shared.product.ProductVariationState) -> Any?,
            onNotifyMe: (com.dorravex.model.shared.product.ProductState) -> Any?,
            onOpenMap: (String, String) -> Any?,
            onCtaButton: (com.dorravex.model.shared.product.ProductVariationState?, com.dorravex.model.theme.base.LinkConfig?) -> Any?,
            onSelectVariation: (com.dorravex.model.shared.product.ProductVariationState?) -> Any?,
        ) = app.tray.VariationSelectorFooter(
            modifier, animatedCtaButtons, productState, closestStore, storeAvailability, trayTheme, vennConfig,
            selectedVariation, onConfirm, onNotifyMe, onOpenMap, onCtaButton, onSelectVariation,
        )

        /**
         * Covers bits 2 and 3 (binary 1100) of the view flags int.
         */
        private const val ViewFlagsVisibilityMask = 0xC

        /**
         * Backing cache for the ArrowDropDown getter; null until the first read builds the vector.
         */
        @JvmField
        var arrowDropDownIcon: ImageVector? = null

        /**
         * Starts true and is cleared by either alpha method on the first NoSuchMethodError.
         */
        @JvmField
        var useAlphaApi: Boolean = true

        /**
         * Reflected mViewFlags field, made accessible once; stays null if the lookup failed.
         */
        @JvmField
        var viewFlagsField: Field? = null

        /**
         * Marks that the one-time lookup of viewFlagsField has run, whether or not it found the
         * field.
         */
        @JvmField
        var viewFlagsFieldFetched: Boolean = false

        /** Navigator names read from their Navigator.Name annotations, by navigator class. */
        private val navigatorNameCache = HashMap<Class<*>, String?>()

        /** kotlinx.serialization's built-in serializers by class, as its primitives file holds them. */
        private val builtinSerializers: Map<*, kotlinx.serialization.KSerializer<*>> by lazy {
            val primitives = Class.forName("kotlinx.serialization.internal.PrimitivesKt")
            readPrivateField(primitives, null, "BUILTIN_SERIALIZERS") as Map<*, kotlinx.serialization.KSerializer<*>>
        }

        /**
         * Delegates to the default checker instance, so no custom type preparation or refinement
         * applies.
         */
        @JvmStatic
        fun isSubtypeOf(this_: KotlinType, superType: KotlinType): Boolean =
            KotlinTypeChecker.DEFAULT.isSubtypeOf(this_, superType)

        @JvmStatic
        fun toNullable(this_: KotlinType): UnwrappedType =
            TypeUtils.makeNullable(this_).unwrap()

        /**
         * Built-ins come from the type's constructor, so they match the module the type was
         * created in.
         */
        @JvmStatic
        fun getBuiltIns(this_: KotlinType): KotlinBuiltIns = this_.constructor.builtIns

        @JvmStatic
        fun toTypeProjection(this_: KotlinType): TypeProjectionImpl = TypeProjectionImpl(this_)

        /**
         * Returns the very same instance when neither the old nor the new annotations hold
         * anything, avoiding a new type; otherwise the unwrapped type gets its attributes rebuilt
         * with the new annotations.
         */
        @JvmStatic
        fun replaceAnnotations(this_: KotlinType, newAnnotations: Annotations): KotlinType {
            if (this_.annotations.isEmpty() && newAnnotations.isEmpty()) return this_
            return this_.unwrap().replaceAttributes(this_.attributes.replaceAnnotations(newAnnotations))
        }

        /**
         * Turns every type argument into a star projection, for example List<String> into List<*>.
         * A flexible type has its lower and upper bounds rewritten separately, so a platform list
         * of String becomes a flexible pair of star-projected lists. A type whose constructor has
         * no parameters or no declaration descriptor is kept as it is.
         */
        @JvmStatic
        fun replaceArgumentsWithStarProjections(this_: KotlinType): UnwrappedType {
            val unwrapped = this_.unwrap()
            val newType = when (unwrapped) {
                is FlexibleType -> {
                    var lowerBound: SimpleType = unwrapped.lowerBound
                    // Both conditions are needed: replace maps projections one-to-one onto the
                    // constructor's parameters, and a declaration descriptor must exist for them.
                    if (lowerBound.constructor.parameters.isNotEmpty() &&
                        lowerBound.constructor.declarationDescriptor != null
                    ) {
                        lowerBound = lowerBound.replace(lowerBound.constructor.parameters.map { StarProjectionImpl(it) })
                    }
                    var upperBound: SimpleType = unwrapped.upperBound
                    if (upperBound.constructor.parameters.isNotEmpty() &&
                        upperBound.constructor.declarationDescriptor != null
                    ) {
                        upperBound = upperBound.replace(upperBound.constructor.parameters.map { StarProjectionImpl(it) })
                    }
                    // The flexible type is rebuilt from the new bounds instead of being mutated,
                    // since types are immutable values.
                    KotlinTypeFactory.flexibleType(lowerBound, upperBound)
                }
                is SimpleType -> {
                    if (unwrapped.constructor.parameters.isNotEmpty() &&
                        unwrapped.constructor.declarationDescriptor != null
                    ) {
                        unwrapped.replace(unwrapped.constructor.parameters.map { StarProjectionImpl(it) })
                    } else {
                        unwrapped
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // Carries any enhancement of the original type over to the new one so the rewritten
            // type does not lose it.
            return newType.inheritEnhancement(unwrapped)
        }

        /**
         * Runs three checks in order: packet.a() must be at least 7, the next packet.m() value
         * must equal headerType, then six more m() values are compared in turn with the characters
         * of the word vorbis. quiet chooses between returning false and throwing Pj.t_2. Example:
         * a() returning 5 with quiet false throws with the message too short header: 5.
         */
        @JvmStatic
        @Throws(ParserException::class)
        fun checkVorbisHeader(
            headerType: Int,
            packet: ParsableByteArray,
            quiet: Boolean,
        ): Boolean {
            if (packet.bytesLeft() < 7) {
                if (quiet) return false
                else throw ParserException.createForMalformedContainer("too short header: " + packet.bytesLeft(), null)
            }
            // m() is consumed by this comparison, so the character checks below start with the
            // value after the header type.
            if (packet.readUnsignedByte() != headerType) {
                if (quiet) return false
                else throw ParserException.createForMalformedContainer("expected header type $headerType", null)
            }
            // The && chain stops calling m() at the first mismatch, so a failing check consumes
            // only the values up to that point.
            if (
                packet.readUnsignedByte() == 'v'.code &&
                packet.readUnsignedByte() == 'o'.code &&
                packet.readUnsignedByte() == 'r'.code &&
                packet.readUnsignedByte() == 'b'.code &&
                packet.readUnsignedByte() == 'i'.code &&
                packet.readUnsignedByte() == 's'.code
            ) {
                return true
            }
            if (quiet) return false
            else throw ParserException.createForMalformedContainer("expected characters 'vorbis'", null)
        }

        /**
         * Null when the config has no override strings, no android section, or no entry for key.
         */
        @JvmStatic
        fun getOverrideString(infoConfig: InfoConfig, key: OverrideStringKey): String? {
            return infoConfig.overrideStrings?.android?.get(key)
        }

        /**
         * Prefers the first upper bound whose declaration is a class rather than an interface or
         * annotation class; for T bounded by Comparable<T> and Number this returns Number. With no
         * such bound the first bound is returned, and first() throws NoSuchElementException if the
         * list is empty.
         */
        @JvmStatic
        fun getPrimaryUpperBound(this_: TypeParameterDescriptor): KotlinType {
            this_.upperBounds.isEmpty()
            return this_.upperBounds.firstOrNull { bound ->
                    val declaration =
                        bound.constructor.declarationDescriptor as? ClassDescriptor
                    declaration != null &&
                        declaration.kind != ClassKind.INTERFACE &&
                        declaration.kind != ClassKind.ANNOTATION_CLASS
                }
                ?: this_.upperBounds.first()
        }

        /**
         * Prefixes the currency's symbol when the price carries a currency code, otherwise returns
         * only the number. Both branches format with the default locale of String.format. Example:
         * amount 12.5, two places, code USD gives the USD symbol for that locale followed by
         * 12.50. A null price or null amount prints as zero, and Currency.getInstance throws
         * IllegalArgumentException for an unknown code.
         */
        @JvmStatic
        fun formatAmount(price: Price?, decimalPlaces: Int): String {
            val currencyCode = price?.currencyCode
            return if (currencyCode != null) {
                val currency = Currency.getInstance(price?.currencyCode ?: "")
                val currencySymbol = currency.symbol
                val format = "%.${decimalPlaces}f"
                currencySymbol + format.format(price?.amount ?: 0.0)
            } else {
                val format = "%.${decimalPlaces}f"
                format.format(price?.amount ?: 0.0)
            }
        }

        /**
         * With a currency code the price goes through a currency DecimalFormat for a fixed locale,
         * with exactly infoConfig.priceDecimalPlaces fraction digits and the symbol taken as
         * either the ISO code or the locale symbol. Without a code it prints a bare plain string
         * with trailing zeros removed: 12.500 gives 12.5 and 100 gives 100 rather than 1E+2.
         */
        @JvmStatic
        fun formatPrice(price: BigDecimal, vennConfig: AppConfig, currencyCode: String?): String {
            val locale = Locale("en", "UK")
            val numberFormat =
                NumberFormat.getCurrencyInstance(locale) as DecimalFormat
            val currencySymbol =
                DecimalFormatSymbols(locale)
            return if (currencyCode != null) {
                // Currency and digit counts are set before the symbols, and the symbols object is
                // assigned last, so the explicit currencySymbol is the one that appears in the
                // output.
                numberFormat.currency = Currency.getInstance(currencyCode)
                val infoConfig = vennConfig.infoConfig
                numberFormat.minimumFractionDigits = infoConfig.priceDecimalPlaces
                numberFormat.maximumFractionDigits = infoConfig.priceDecimalPlaces
                // When currencyStyle is exactly currencyISO the three-letter code stands in for
                // the symbol, so a price 1234.5 with two places reads the code followed by
                // 1,234.50.
                currencySymbol.currencySymbol =
                    if (infoConfig.currencyStyle == "currencyISO")
                        Currency.getInstance(currencyCode).currencyCode
                    else Currency.getInstance(currencyCode).getSymbol(locale)
                numberFormat.decimalFormatSymbols = currencySymbol
                numberFormat.format(price)
            } else {
                val priceToDisplay =
                    if (price.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else price.stripTrailingZeros()
                priceToDisplay.toPlainString()
            }
        }

        /**
         * The order sets the look: the border is applied first, then content is clipped to the
         * border's corner radius, so the rectangular background filled after it ends up with
         * rounded corners. With no theme or border style the radius falls back to 0.
         */
        @JvmStatic
        fun applyCellStyle(
            modifier: Modifier,
            cellTheme: ProductCellTheme?,
        ) =
            modifier
                .withBorder(cellTheme?.borderStyle)
                .clip(RoundedCornerShape(cellTheme?.borderStyle?.cornerRadius ?: 0))
                .withBackground(cellTheme?.backgroundColor, RectangleShape)

        /**
         * Returns the modifier unchanged for a null styling. Otherwise margin is applied outside
         * the background and border and padding inside them, so swapping the two patPadding calls
         * would move the background edge.
         */
        @JvmStatic
        fun applyStyling(modifier: Modifier, styling: Styling?): Modifier {
            if (styling == null) return modifier
            return modifier
                .patPadding(styling.margin)
                .withBackground(styling.backgroundColor?.color, RectangleShape)
                .withStylingBorder(styling.borderStyle)
                .patPadding(styling.padding)
        }

        /**
         * Uses min and max rather than start and end, so a reversed selection from 7 back to 3
         * still yields characters 3 to 6.
         */
        @JvmStatic
        fun getSelectedText(value: TextFieldValue): AnnotatedString {
            return value.annotatedString.subSequence(
                value.selection.min,
                value.selection.max
            )
        }

        /**
         * Up to offset characters ending at the selection's lower edge, clamped at the text start:
         * selection min 3 with offset 5 yields characters 0 to 2.
         */
        @JvmStatic
        fun getTextBefore(value: TextFieldValue, offset: Int): AnnotatedString {
            return value.annotatedString.subSequence(
                (value.selection.min - offset).coerceAtLeast(0),
                value.selection.min
            )
        }

        /**
         * Up to offset characters starting at the selection's upper edge, clamped at the text end:
         * length 10, selection max 8, offset 5 yields characters 8 and 9.
         */
        @JvmStatic
        fun getTextAfter(value: TextFieldValue, offset: Int): AnnotatedString {
            return value.annotatedString.subSequence(
                value.selection.max,
                (value.selection.max + offset).coerceAtMost(value.annotatedString.text.length)
            )
        }

        /**
         * Builds the vector on first read and returns the cached arrowDropDownIcon afterwards. The
         * path is a downward triangle on the standard 24 by 24 icon grid: from (7,10) to (12,15),
         * up to (17,10), back along the line to x 7, then closed.
         */
        val ArrowDropDown: ImageVector
            @JvmStatic
            get() {
                if (arrowDropDownIcon != null) {
                    return arrowDropDownIcon!!
                }
                arrowDropDownIcon =
                        materialIcon(name = "Outlined.ArrowDropDown") {
                            materialPath {
                                moveTo(7.0f, 10.0f)
                                lineToRelative(5.0f, 5.0f)
                                lineToRelative(5.0f, -5.0f)
                                horizontalLineTo(7.0f)
                                close()
                            }
                        }
                return arrowDropDownIcon!!
            }

        /**
         * Reads the navigator's name from its Navigator.Name annotation and remembers it in
         * nameCache keyed by class. Only successful lookups are stored, so a class with no
         * annotation or an empty name throws IllegalArgumentException on every call.
         */
        @JvmStatic
        fun getNavigatorName(navigatorClass: Class<out Navigator<*>>): String {
            val nameCache = navigatorNameCache
            val cachedName = nameCache[navigatorClass] as String?
            val name: String
            if (cachedName != null) {
                name = cachedName
            } else {
                val annotationName: String? =
                    navigatorClass.getAnnotation(Navigator.Name::class.java)?.value
                if (!annotationName.isNullOrEmpty()) {
                    name = annotationName
                    nameCache[navigatorClass] = name
                } else {
                    throw IllegalArgumentException(
                        "No @Navigator.Name annotation found for ${navigatorClass.simpleName}"
                    )
                }
            }
            return name
        }

        @JvmStatic
        fun setUserAttribute(context: Context, attributeName: String, attributeValue: String) {
            // Returns silently when ha.l.c is null, so the attribute is dropped rather than
            // queued.
            val sdkInstance = SdkInstanceManager.defaultInstance ?: return
            // Any Throwable from building or passing on the attribute is caught here and handed to
            // Ea.g_2.a along with sdkInstance.d; it is not rethrown to the caller.
            try {
                val attribute = Attribute(attributeName, attributeValue, AttributeValues.typeOf(attributeValue))
                CoreInstanceProvider.getController(sdkInstance).setUserAttribute(context, attribute)
            } catch (e: Throwable) {
                sdkInstance.logger.log(1, e) { "setUserAttribute() : " }
            }
        }

        /**
         * Creates the coroutine unintercepted with receiver and completion, wraps it with the
         * context's interceptor, and passes the result with Unit to Op.b_2.g. A throw while
         * creating or starting it resumes completion with the failure and then rethrows.
         */
        @JvmStatic
        fun <R, T> runCoroutine(
            block: suspend R.() -> T,
            receiver: R,
            completion: Continuation<T>,
        ) {
            try {
                val continuation = block.createCoroutineUnintercepted(receiver, completion).intercepted()
                continuation.resumeCancellableWith(Result.success(Unit))
            } catch (e: Throwable) {
                resumeWithFailureAndThrow(completion, e)
            }
        }

        /**
         * When exception is a Jp.M_2 its field a is used instead. completion is resumed with the
         * failure first and the same cause is then thrown, so both the continuation's owner and
         * the caller see it; the Nothing return type marks that this never returns normally.
         */
        @JvmStatic
        fun resumeWithFailureAndThrow(completion: Continuation<*>, exception: Throwable): Nothing {
            val cause = if (exception is DispatchException) exception.cause else exception
            completion.resumeWith(Result.failure(cause))
            throw cause
        }

        /**
         * Counterpart of throwOnFailure: a value made here makes throwOnFailure throw the wrapped
         * exception, while any other value passes through.
         */
        @JvmStatic
        fun createFailure(exception: Throwable): Any = Result.Failure(exception)

        @JvmStatic
        fun throwOnFailure(value: Any?) {
            if (value is Result.Failure) {
                throw value.exception
            }
        }

        /** throwOnFailure under the name the coroutine continuations call it by. */
        @JvmStatic
        fun throwIfFailure(value: Any?) = throwOnFailure(value)

        /**
         * Bridges a ListenableFuture into a suspend call. An already finished future is read
         * without suspending; otherwise the coroutine suspends until the listener fires. In both
         * paths an ExecutionException is replaced by its cause, so callers see the original
         * failure.
         */
        @JvmStatic
        suspend fun <T> toSuspendValue(future: ListenableFuture<T>): T {
            try {
                if (future.isDone) {
                    return AbstractResolvableFuture.getUninterruptibly(future)
                }
            } catch (e: ExecutionException) {
                throw e.cause!!
            }
            // The listener runs on a direct executor, meaning on whichever thread completes the
            // future, and resumes or cancels the continuation from there.
            return suspendCancellableCoroutine { continuation ->
                future.addListener(
                    Runnable {
                        if (future.isCancelled) {
                            continuation.cancel()
                        } else {
                            try {
                                continuation.resume(AbstractResolvableFuture.getUninterruptibly(future))
                            } catch (e: ExecutionException) {
                                continuation.resumeWithException(e.cause!!)
                            }
                        }
                    },
                    Executor { it.run() },
                )
                // Cancelling the coroutine cancels the future with false, so a running task is not
                // interrupted.
                continuation.invokeOnCancellation { future.cancel(false) }
            }
        }

        /**
         * Builds a descriptor of the given kind with no elements, since the builder block is
         * empty; StructureKind.CLASS is rejected by buildSerialDescriptorOfKind.
         */
        @JvmStatic
        fun buildSimpleSerialDescriptor(
            s1: String,
            kind: SerialKind,
            vararg descriptors: SerialDescriptor
        ): SerialDescriptorImpl {
            return buildSerialDescriptorOfKind(s1, kind, descriptors, {})
        }

        /**
         * Rejects blank names, then scans every serializer in Zp.g0.a.values and rejects a name
         * already used by one, so each call walks the whole collection before creating the
         * descriptor.
         */
        @JvmStatic
        fun createPrimitiveDescriptor(serialName: String, kind: PrimitiveKind): PrimitiveSerialDescriptor {
            if (serialName.isBlank())
                throw IllegalArgumentException("Blank serial names are prohibited")

            for (serializer in builtinSerializers.values) {
                if (serialName == serializer.descriptor.serialName) {
                    throw IllegalArgumentException(
                        """
                The name of serial descriptor should uniquely identify associated serializer.
                For serial name $serialName there already exists ${serializer::class.simpleName}.
                Please refer to SerialDescriptor documentation for additional information.
            """.trimIndent()
                    )
                }
            }

            return PrimitiveSerialDescriptor(serialName, kind)
        }

        /**
         * The builder block runs before the descriptor is created, and the element count is read
         * from elementNames afterwards, so it counts exactly what the block added. Both require
         * checks throw IllegalArgumentException.
         */
        @JvmStatic
        fun buildSerialDescriptorOfKind(
            serialName: String,
            kind: SerialKind,
            typeParameters: Array<out SerialDescriptor>,
            builder: ClassSerialDescriptorBuilder.() -> Unit
        ): SerialDescriptorImpl {
            require(!serialName.isBlank()) { "Blank serial names are prohibited" }
            require(kind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
            val sdBuilder = ClassSerialDescriptorBuilder(serialName)
            sdBuilder.builder()
            return SerialDescriptorImpl(serialName, kind, sdBuilder.elementNames.size, typeParameters.toList(), sdBuilder)
        }

        /**
         * Always builds a CLASS descriptor; a block adding elements id and name yields an element
         * count of 2 with names in the order they were added.
         */
        @JvmStatic
        fun buildSerialDescriptor(
            serialName: String,
            vararg typeParameters: SerialDescriptor,
            builderAction: ClassSerialDescriptorBuilder.() -> Unit
        ): SerialDescriptorImpl {
            require(!serialName.isBlank()) { "Blank serial names are prohibited" }
            val sdBuilder = ClassSerialDescriptorBuilder(serialName)
            sdBuilder.builderAction()
            return SerialDescriptorImpl(
                serialName,
                StructureKind.CLASS,
                sdBuilder.elementNames.size,
                typeParameters.toList(),
                sdBuilder
            )
        }

        /**
         * Only the error-type flag must be given; stub types default to matching anything and the
         * other collaborators to their shared default instances.
         */
        @JvmStatic
        fun createTypeCheckerState(
            isErrorTypeEqualsToAnything: Boolean,
            isStubTypeEqualsToAnything: Boolean = true,
            typeSystemContext: ClassicTypeSystemContext = SimpleClassicTypeSystemContext.INSTANCE,
            kotlinTypePreparator: KotlinTypePreparator = KotlinTypePreparator.Default.INSTANCE,
            kotlinTypeRefiner: KotlinTypeRefiner = KotlinTypeRefiner.Default.INSTANCE,
        ) =
            createClassicTypeCheckerState(
                isErrorTypeEqualsToAnything,
                isStubTypeEqualsToAnything,
                typeSystemContext,
                kotlinTypePreparator,
                kotlinTypeRefiner,
            )

        /**
         * Drops use-site variance that repeats the parameter's declared variance: for a parameter
         * declared out, an OUT_VARIANCE request becomes INVARIANT, while IN_VARIANCE is kept. With
         * a null parameter the requested kind is always kept.
         */
        @JvmStatic
        fun createProjectionWithVariance(
            type: KotlinType,
            projectionKind: Variance,
            otherProjection: TypeParameterDescriptor?,
        ): TypeProjectionImpl {
            return TypeProjectionImpl(
                if (otherProjection?.variance == projectionKind) Variance.INVARIANT else projectionKind,
                type,
            )
        }

        /**
         * Walks type depth-first and adds to set the type parameters it references, in first-seen
         * order with no repeats. For Map<K, List<V>> against an unrelated subtype the set ends as
         * K then V. A parameter whose constructor is subtype's own is not added; its upper bounds
         * are walked instead.
         */
        @JvmStatic
        fun collectTypeParameterBounds(
            type: KotlinType,
            subtype: KotlinType,
            set: LinkedHashSet<TypeParameterDescriptor>,
            typeParameters: Set<TypeParameterDescriptor>?,
        ) {

            val typeParameter = type.constructor.declarationDescriptor

            when (typeParameter) {
                is TypeParameterDescriptor -> {
                    // For a parameter bounded by Comparable<T> with subtype T, the walk enters
                    // Comparable<T>, and its argument T is then skipped by the constructor check
                    // below, which ends the recursion.
                    val isIdentical = type.constructor == subtype.constructor

                    if (isIdentical) {
                        for (bound in typeParameter.upperBounds) {
                            collectTypeParameterBounds(bound, subtype, set, typeParameters)
                        }
                    } else {
                        set.add(typeParameter)
                    }
                    // A type parameter has no arguments of its own, so the argument loop below is
                    // not needed for it.
                    return
                }
            }

            val declaredTypeParameters =
                (type.constructor.declarationDescriptor as? ClassifierDescriptorWithTypeParameters)?.declaredTypeParameters

            type.arguments.forEachIndexed { i, projection ->
                val argumentParameter = declaredTypeParameters?.getOrNull(i)

                // An argument is skipped when its declared parameter is in typeParameters, when it
                // is a star projection, when its descriptor is already in set, or when it has
                // subtype's constructor; the last two keep cyclic bounds from recursing without
                // end.
                if (
                    argumentParameter?.takeIf { typeParameters?.contains(it) == true } == null &&
                    !projection.isStarProjection &&
                    !set.contains(projection.type.constructor.declarationDescriptor) &&
                    projection.type.constructor != subtype.constructor
                ) {
                    collectTypeParameterBounds(projection.type, subtype, set, typeParameters)
                }
            }
        }

        /**
         * True when some upper bound mentions the parameter itself, as in T bounded by
         * Comparable<T>, and, if selfConstructor is given, that bound's own constructor equals it.
         * T bounded by Number gives false.
         */
        @JvmStatic
        fun hasUpperBoundMatching(
            typeParameter: TypeParameterDescriptor,
            selfConstructor: TypeConstructor? = null,
            recentlyVisitedTypeParameters: Set<TypeParameterDescriptor>? = null,
        ): Boolean {
            return typeParameter.upperBounds.any { upperBound ->
                containsTypeConstructor(
                    upperBound,
                    typeParameter.defaultType.constructor,
                    recentlyVisitedTypeParameters,
                ) &&
                    (selfConstructor == null || upperBound.constructor == selfConstructor)
            }
        }

        /**
         * Depth-first search for constructor in type and its arguments: Map<String, List<T>>
         * contains T's constructor through List's argument. Star projections and arguments whose
         * declared parameter is in visitedTypeParameters are not searched.
         */
        @JvmStatic
        fun containsTypeConstructor(
            type: KotlinType,
            constructor: TypeConstructor,
            visitedTypeParameters: Set<TypeParameterDescriptor>?,
        ): Boolean {
            if (type.constructor == constructor) return true
            val declaredTypeParameters =
                (type.constructor.declarationDescriptor as? ClassifierDescriptorWithTypeParameters)?.declaredTypeParameters
            return type.arguments.withIndex().any { (index, argument) ->
                val typeParameter = declaredTypeParameters?.getOrNull(index)
                // && binds tighter than ||, so a star projection is skipped whatever the visited
                // set holds.
                if (typeParameter != null && visitedTypeParameters != null &&
                    visitedTypeParameters.contains(typeParameter) || argument.isStarProjection
                ) {
                    false
                } else {
                    containsTypeConstructor(argument.type, constructor, visitedTypeParameters)
                }
            }
        }

        @JvmStatic
        fun isHandleInVisibleBounds(manager: TextFieldSelectionManager, isStartHandle: Boolean): Boolean {
            // No layout coordinates means the field is not laid out, and the handle counts as not
            // visible.
            val coordinates = manager.state?.layoutCoordinates ?: return false
            val visibleBounds = LayoutUtils.visibleBounds(coordinates)
            val position = manager.getHandlePosition(isStartHandle)
            // Both ranges are inclusive, so a handle exactly on an edge of the visible bounds
            // counts as visible.
            return position.x in visibleBounds.left..visibleBounds.right &&
                position.y in visibleBounds.top..visibleBounds.bottom
        }

        /**
         * Maps by ordinal of response.a, so the mapping depends on the declaration order of that
         * enum: 0 to 3 become accept all, deny all, granular and no interaction, and any other
         * ordinal throws NoWhenBranchMatchedException. response.b and response.c pass through
         * unchanged.
         */
        @JvmStatic
        fun toUsercentricsResponse(response: PredefinedUIResponse): ConsentResponse {
            val consent =
                when (response.a.ordinal) {
                    0 -> ConsentState.ACCEPT_ALL
                    1 -> ConsentState.DENY_ALL
                    2 -> ConsentState.GRANULAR
                    3 -> ConsentState.NO_INTERACTION
                    else -> throw NoWhenBranchMatchedException()
                }
            return ConsentResponse(consent, response.b, response.c)
        }

        /**
         * Wraps the views greedily into horizontal rows stacked in a vertical container, checked
         * against the full display width from the system resources. Each view counts its width
         * plus twice screenXPadding. Example: display 1080, padding 16 and widths 500, 500, 100
         * count 532, 532, 132; the first two fill 1064, and the third would reach 1196, so it
         * starts a second row.
         */
        @JvmStatic
        fun createLinkLayout(context: Context, links: ArrayList<View>, screenXPadding: Int): LinearLayout {
            val textPaint = Paint()
            val screenWidthPx = Resources.getSystem().displayMetrics.widthPixels
            val totalMargin = screenXPadding * 2
            val mainContainer = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            var currentRow = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }
            var currentWidth = 0f
            links.forEach { view ->
                val viewWidth = if (view is UCTextView) {
                    textPaint.textSize = view.textSize
                    textPaint.measureText(view.text.toString())
                } else {
                    view.measuredWidth.toFloat()
                }
                val effectiveWidth = viewWidth + totalMargin
                if (currentWidth + effectiveWidth > screenWidthPx) {
                    mainContainer.addView(currentRow)
                    currentRow = LinearLayout(context).apply {
                        orientation = LinearLayout.HORIZONTAL
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    }
                    currentWidth = 0f
                }
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Only the end margin is applied, while the width check above reserves twice
                    // the padding per view.
                    marginStart = 0
                    marginEnd = screenXPadding
                }
                currentRow.addView(view, lp)
                currentWidth += effectiveWidth
            }

            // The last row is added only if it holds views, so an empty list returns an empty
            // container.
            if (currentRow.childCount > 0) {
                mainContainer.addView(currentRow)
            }
            return mainContainer
        }

        /**
         * Parses a timestamp whose fixed pattern ends with a literal Z and formats it as the full
         * month name, a two-digit day, a comma and the four-digit year, using the default locale
         * for the month name. Input with fractional seconds, another offset or any other shape
         * fails to parse and is returned unchanged.
         */
        @JvmStatic
        fun String.formatIsoDate(): String {
            return try {
                val rawISODate = LocalDateTime.parse(
                    this,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
                )
                val startDate = DateTimeFormatter.ofPattern("MMMM dd, yyyy")
                rawISODate.format(startDate)
            } catch (ex: DateTimeParseException) {
                this
            }
        }

        /**
         * When tracing is enabled in the options reached through y1_2.b(), the stream is wrapped
         * in an e_2 built from file, stream and append; otherwise the original stream is returned
         * as it is. The overloads below differ only in how they describe the target.
         */
        @JvmStatic
        fun wrapForTracing(file: File?, stream: FileOutputStream, append: Boolean): FileOutputStream {
            if (Sentry.getCurrentScopes().options.isTracingEnabled) {
                return SentryFileOutputStream.Factory.create(
                    stream, file, append
                )
            }
            return stream
        }

        /**
         * Same as the overload above with append fixed to false.
         */
        @JvmStatic
        fun wrapForTracing(stream: FileOutputStream, file: File?): FileOutputStream {
            if (Sentry.getCurrentScopes().options.isTracingEnabled) {
                return SentryFileOutputStream.Factory.create(
                    stream, file, false
                )
            }
            return stream
        }

        /**
         * Builds its wrapper directly, with a span named file.write taken from one of two parents
         * chosen by io.sentry.util.g_2.a; span is null when there is no parent, and no File is
         * passed, only the descriptor.
         */
        @JvmStatic
        fun wrapForTracing(stream: FileOutputStream, descriptor: FileDescriptor): FileOutputStream {
            if (Sentry.getCurrentScopes().options.isTracingEnabled) {
                return SentryFileOutputStream.Factory.create(stream, descriptor)
            }
            return stream
        }

        /**
         * A null name passes a null File to the wrapper rather than failing.
         */
        @JvmStatic
        fun wrapForTracing(stream: FileOutputStream, name: String?): FileOutputStream {
            if (Sentry.getCurrentScopes().options.isTracingEnabled) {
                return SentryFileOutputStream.Factory.create(
                    stream, if (name != null) File(name) else null, false
                )
            }
            return stream
        }

        /**
         * Takes its size only from modifier; the drawing runs behind an otherwise empty Spacer.
         */
        @JvmStatic
        @Composable
        fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
            Spacer(modifier.drawBehind(onDraw))
        }

        /**
         * Renders the sample product cells in a single horizontal strip. The cell theme comes from
         * the grid-cell map for vertical cards or the list-cell map for horizontal ones, keyed by
         * the resolved ProductGridCell style and falling back to the product list theme's grid or
         * list cell. The super cell theme is resolved from the same style, the screen origin, and
         * the cell theme's default and custom super cells.
         */
        @JvmStatic
        @Composable
        fun ProductListPreview(
            cellWidth: Float,
            sampleProductStates: List<ProductState>,
            productCardStyle: VennStyles,
            cardOrientation: ProductCardOrientation,
            options: ProductCellOptions,
            screenOrigin: ScreenOrigin,
            customer: Customer?,
            mainContent: @Composable (
                ProductState,
                VennStyles,
                ProductCellOptions,
                ProductCellTheme?,
                ScreenOrigin,
                SuperCellTheme?,
            ) -> Unit,
        ) {
            val density = LocalDensity.current
            val cellTheme: ProductCellTheme?
            when (cardOrientation) {
                ProductCardOrientation.VERTICAL -> {
                    cellTheme =
                        (LocalTheme.current.productCellGridTheme as Map<VennStyles, ProductCellTheme?>).getOrDefault(
                            resolveStyle(
                                LocalAppConfig.current, ScreenConfigurations.ProductGridCell,
                            ),
                            LocalTheme.current.productListTheme?.gridTheme?.cell,
                        )
                }
                ProductCardOrientation.HORIZONTAL -> {
                    cellTheme =
                        (LocalTheme.current.productCellListTheme as Map<VennStyles, ProductCellTheme?>).getOrDefault(
                            resolveStyle(
                                LocalAppConfig.current, ScreenConfigurations.ProductGridCell,
                            ),
                            LocalTheme.current.productListTheme?.listTheme?.cell,
                        )
                }
            }
            val superCellTheme =
                resolveSuperCellTheme(
                    resolveStyle(LocalAppConfig.current, ScreenConfigurations.ProductGridCell),
                    screenOrigin,
                    cellTheme?.defaultSuperCell,
                    cellTheme?.customSuperCell,
                    LocalTheme.current.badgesTheme
                )
            SubcomposeLayout(Modifier) { constraints ->
                // Sample cells are measured at the given width and laid out side by side
                val cellWidthPx = with(density) { cellWidth.dp.roundToPx() }
                // Each sample is subcomposed under its index as slot id, so its content is reused
                // across recompositions; a sample that emits several layouts contributes all of
                // them, flattened in order.
                val placeables = sampleProductStates.mapIndexed { index, productState ->
                    subcompose(index) {
                        mainContent(productState, productCardStyle, options, cellTheme, screenOrigin, superCellTheme)
                    }.map { it.measure(Constraints(maxWidth = cellWidthPx)) }
                }.flatten()
                // The strip is as tall as the tallest cell and takes the full incoming max width.
                // Example: cellWidth 160 at density 2 caps each cell at 320 px, and x advances by
                // each cell's actual width, so narrower cells pack closer together.
                val height = placeables.maxOfOrNull { it.height } ?: 0
                layout(constraints.maxWidth, height) {
                    var x = 0
                    placeables.forEach { placeable ->
                        placeable.place(x, 0)
                        x += placeable.width
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun RecommendedProductItem(
            recommendedProduct: BasketRecommendedProduct?,
            product: ProductState?,
            isMissingProduct: Boolean,
            onRecommendedProductClicked: (BasketRecommendedProduct, ProductState?) -> Unit,
        ) {
            // Renders nothing when the product is missing or there is no recommended product; a
            // null product only turns the product texts into empty strings.
            if (isMissingProduct) return
            if (recommendedProduct == null) return
            // The background image is emitted before the Row, so the Row draws on top of it in the
            // Box.
            Box(modifier = Modifier.fillMaxWidth()) {
                val backgroundImage = recommendedProduct.backgroundImage
                if (backgroundImage != null) {
                    ThemedImage(
                        modifier = Modifier
                            .fillMaxWidth()
                            .onTap { onRecommendedProductClicked(recommendedProduct, product) },
                        url = backgroundImage.url,
                        imageTheme = backgroundImage,
                        contentScale = ContentScale.FillWidth,
                    )
                }
                // Horizontal padding of 8 sits outside the border, while innerPadding with top and
                // bottom forced to 16 sits inside; when innerPadding is null no inner padding is
                // applied at all.
                Row(
                    modifier = Modifier
                        .patPadding(Padding(right = 8, left = 8))
                        .withBorder(recommendedProduct.border)
                        .patPadding(recommendedProduct.innerPadding?.copy(top = 16, bottom = 16)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Row weights 0.35, 1 and 0.45 add up to 1.8, splitting the width into about
                    // 19 percent for the image, 56 percent for the texts and 25 percent for the
                    // button.
                    Column(
                        modifier = Modifier.weight(0.35f),
                    ) {
                        ThemedImage(
                            url = recommendedProduct.image?.url ?: "",
                        )
                    }
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .weight(1f),
                        verticalArrangement = Arrangement.SpaceEvenly,
                        horizontalAlignment = Alignment.Start
                    ) {
                        LabelRenderer(
                            modifier = Modifier.fillMaxWidth(),
                            text = recommendedProduct.saleTitle?.text ?: "",
                            theme = recommendedProduct.saleTitle
                        )
                        LabelRenderer(
                            modifier = Modifier.fillMaxWidth(),
                            text = product?.productName ?: "",
                            theme = recommendedProduct.productTitle
                        )
                        LabelRenderer(
                            modifier = Modifier.fillMaxWidth(),
                            text = product?.currentPrice?.originalPrice ?: "",
                            theme = recommendedProduct.originalPrice
                        )
                    }
                    Column(
                        modifier = Modifier
                            .weight(0.45f)
                            .fillMaxHeight(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Tapping this label or the background image calls the same callback with
                        // the same recommended product and product.
                        LabelRenderer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .onTap { onRecommendedProductClicked(recommendedProduct, product) },
                            text = recommendedProduct.addToBagButton?.text ?: "",
                            theme = recommendedProduct.addToBagButton
                        )
                    }
                }
            }
        }

        /**
         * Hosts BookmarksFragment inside a FragmentContainerView in Compose. containerId is kept
         * with rememberSaveable, so a recreated container gets the id the FragmentManager restored
         * the fragment into.
         */
        @JvmStatic
        @Composable
        fun BookmarksFragmentHost(
            fragmentManager: FragmentManager,
            fragment: BookmarksFragment,
        ) {
            val containerId = rememberSaveable { mutableIntStateOf(View.generateViewId()) }

            // update commits only when the container has no fragment, so recompositions do not
            // stack duplicates; commitNowAllowingStateLoss runs the replace synchronously with the
            // tag Bookmarks.
            AndroidView(
                factory = { context -> FragmentContainerView(context).apply { id = containerId.intValue } },
                modifier = Modifier.fillMaxSize(),
                update = { view ->
                    if (fragmentManager.findFragmentById(view.id) == null) {
                        fragmentManager.beginTransaction()
                            .replace(view.id, fragment, "Bookmarks")
                            .commitNowAllowingStateLoss()
                    }
                },
            )

            val lifecycleOwner = LocalLifecycleOwner.current
            // Keyed on the lifecycle owner, so a new owner also disposes the old effect. Removal
            // is skipped once the manager has saved state, and the fragment is left for the
            // manager to restore.
            DisposableEffect(lifecycleOwner) {
                onDispose {
                    val existing = fragmentManager.findFragmentById(containerId.intValue)
                    if (existing != null && !fragmentManager.isStateSaved) {
                        fragmentManager.beginTransaction().remove(existing).commitNowAllowingStateLoss()
                    }
                }
            }
        }

        /**
         * Shows nothing when theme is null. Layers fill a Box in order: the background image, a
         * muted looping autoplay video over it with errors ignored, then the controls for the
         * current step. The Password step gets a top-start back button and the centered entry
         * field; every other step gets a top-end notification button and the actions 54 dp above
         * the bottom.
         */
        @JvmStatic
        @Composable
        fun StorePasswordScreen(
            viewState: StorePasswordViewState,
            sharedPreferences: AppPreferences,
            media3Cache: androidx.media3.datasource.cache.Cache,
            theme: StorePasswordTheme?,
            passwordIsCorrect: (String) -> Boolean,
            onEnterClicked: () -> Unit,
            onNotifyMeClicked: () -> Unit,
            onBackClicked: () -> Unit,
            onNotificationClicked: () -> Unit,
            onAppUnlocked: () -> Unit,
        ) {
            if (theme != null) {
                // Back is intercepted only during the Password step; on other steps it goes to the
                // next handler in the chain.
                BackHandler(viewState.step == StorePasswordStep.Password) { onBackClicked() }
                Box(modifier = Modifier.fillMaxSize()) {
                    val image = theme.image
                    if (image != null) {
                        ThemedImage(
                            modifier = Modifier.fillMaxSize(),
                            url = image.url ?: "",
                            imageTheme = theme.image,
                            contentScale = ContentScale.Crop,
                        )
                    }
                    val video = theme.video
                    if (video != null) {
                        VideoPlayer(
                            modifier = Modifier.fillMaxSize(),
                            url = video.url ?: "",
                            autoPlay = true,
                            loop = true,
                            muted = true,
                            cache = media3Cache,
                            placeholder = null,
                            onError = {},
                        )
                    }
                    when (viewState.step) {
                        StorePasswordStep.Password -> {
                            val backButton = theme.backButton
                            if (backButton != null) {
                                LabelRenderer(
                                    modifier = Modifier
                                        .statusBarsPadding()
                                        .align(Alignment.TopStart)
                                        .patPadding(Padding(top = 8, left = 8))
                                        .onTap { onBackClicked() },
                                    text = backButton.text ?: "",
                                    theme = backButton,
                                )
                            }
                            StorePasswordEntry(
                                Modifier.align(Alignment.Center),
                                theme,
                                sharedPreferences,
                                passwordIsCorrect,
                                onAppUnlocked,
                            )
                        }
                        else -> {
                            // The theme's title and body over the countdown to the store's opening.
                            Box(Modifier.align(Alignment.Center).padding(horizontal = 16.dp)) {
                                app.callbacks.ScreenContentLambda(0, theme, viewState).invoke(androidx.compose.runtime.currentComposer, 1)
                            }
                            val notificationButton = theme.notificationButton
                            if (notificationButton != null) {
                                LabelRenderer(
                                    modifier = Modifier
                                        .statusBarsPadding()
                                        .align(Alignment.TopEnd)
                                        .patPadding(Padding(top = 8, right = 8))
                                        .onTap { onNotificationClicked() },
                                    text = notificationButton.text ?: "",
                                    theme = notificationButton,
                                )
                            }
                            StorePasswordActions(
                                Modifier
                                    .align(Alignment.BottomCenter)
                                    .padding(bottom = 54.dp),
                                theme,
                                viewState,
                                onEnterClicked,
                                onNotifyMeClicked,
                            )
                        }
                    }
                }
            }
        }

        /**
         * The typed password is held in remember, so it lives only while this composable stays in
         * composition. Unlocking happens only from the keyboard Done action, and a wrong password
         * does nothing. PasswordVisualTransformation masks only what is displayed; password.value
         * holds the plain text passed to passwordIsCorrect.
         */
        @JvmStatic
        @Composable
        fun StorePasswordEntry(
            modifier: Modifier,
            theme: StorePasswordTheme?,
            sharedPreferences: AppPreferences,
            passwordIsCorrect: (String) -> Boolean,
            onAppUnlocked: () -> Unit,
        ) {
            val password = remember { mutableStateOf("") }
            LazyColumn(
                modifier = modifier
                    .fillMaxWidth()
                    .patPadding(Padding(8, 16, 8, 16)),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                item {
                    BasicTextField(
                        value = password.value,
                        onValueChange = { password.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        // The keyboard's action key is Done, which runs the check below.
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = {
                            // The early access form (ActionThunk kind 9): a right password sets isEarlyAccessSuccess, then unlocks.
                            app.bundle.ActionThunk(passwordIsCorrect, password, sharedPreferences, onAppUnlocked, 9).invoke()
                        }),
                        visualTransformation = PasswordVisualTransformation(),
                    )
                }
            }
        }

        /**
         * Two tappable labels spaced 40 dp apart; with a null theme or missing buttons they render
         * with empty text and still respond to taps.
         */
        @JvmStatic
        @Composable
        fun StorePasswordActions(
            modifier: Modifier,
            theme: StorePasswordTheme?,
            viewState: StorePasswordViewState,
            onEnterClicked: () -> Unit,
            onNotifyMeClicked: () -> Unit,
        ) {
            LazyColumn(
                modifier = modifier
                    .fillMaxWidth()
                    .patPadding(Padding(8, 16, 8, 16)),
                verticalArrangement = Arrangement.spacedBy(40.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                item {
                    LabelRenderer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .onTap { onEnterClicked() },
                        text = theme?.enterButton?.text ?: "",
                        theme = theme?.enterButton,
                    )
                }
                item {
                    LabelRenderer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .onTap { onNotifyMeClicked() },
                        text = theme?.notifyMeButton?.text ?: "",
                        theme = theme?.notifyMeButton,
                    )
                }
            }
        }

        /** StorePasswordActions under the name the product scene content calls it by. */
        @JvmStatic
        @Composable
        fun StorePasswordButtons(
            modifier: Modifier,
            theme: StorePasswordTheme?,
            viewState: StorePasswordViewState,
            onEnterClicked: () -> Unit,
            onNotifyMeClicked: () -> Unit,
        ) = StorePasswordActions(modifier, theme, viewState, onEnterClicked, onNotifyMeClicked)

        /** StorePasswordEntry under the name the product scene content calls it by. */
        @JvmStatic
        @Composable
        fun PasswordField(
            modifier: Modifier,
            theme: StorePasswordTheme?,
            sharedPreferences: AppPreferences,
            passwordIsCorrect: (String) -> Boolean,
            onAppUnlocked: () -> Unit,
        ) = StorePasswordEntry(modifier, theme, sharedPreferences, passwordIsCorrect, onAppUnlocked)

        /**
         * Draws one selection handle for a text field and wires its drag gestures. The observer
         * and offset provider are remembered per handle side and manager, so pointerInput, which
         * is keyed on the observer, does not restart its gesture detection on every recomposition.
         * handlesCrossed follows a reversed selection, and minTouchTargetSize of zero adds no
         * enlarged touch area.
         */
        @JvmStatic
        @Composable
        fun InsetsSelectionHandle(
            isStartHandle: Boolean,
            direction: ResolvedTextDirection,
            manager: TextFieldSelectionManager,
        ) {
            val observer = remember(isStartHandle, manager) { manager.handleDragObserver(isStartHandle) }
            val offsetProvider = remember(isStartHandle, manager) {
                OffsetProvider { manager.getHandlePosition(isStartHandle) }
            }
            val handlesCrossed = manager.value.selection.reversed
            val offset = if (isStartHandle) manager.value.selection.start else manager.value.selection.end
            // Height of the line holding the handle; zero while there is no layout for that offset
            val layoutResult = manager.state?.layoutResult?.value
            val lineHeight =
                if (layoutResult != null && offset >= 0 && layoutResult.layoutInput.text.text.isNotEmpty()) {
                    // The line index is capped at the last line, since an offset at the very end
                    // of the text can map past it; a handle beyond that line's end gets zero
                    // height.
                    val line = minOf(layoutResult.multiParagraph.getLineForOffset(offset), layoutResult.lineCount - 1)
                    if (offset <= layoutResult.getLineEnd(line, false)) {
                        // Example: a line with top 40 and bottom 60 gives a handle line height of
                        // 20.
                        layoutResult.getLineBottom(line) - layoutResult.getLineTop(line)
                    } else {
                        0f
                    }
                } else {
                    0f
                }
            SelectionHandle(
                offsetProvider = offsetProvider,
                isStartHandle = isStartHandle,
                direction = direction,
                handlesCrossed = handlesCrossed,
                minTouchTargetSize = DpSize.Zero,
                lineHeight = lineHeight,
                modifier = Modifier.pointerInput(observer) { detectDownAndDragGesturesWithObserver(observer) },
            )
        }

        /**
         * Whether libphonenumber takes [number] for a valid number of the region [regionCode]
         * (e.g. "GB"); a number it cannot parse is not valid.
         */
        @JvmStatic
        fun isValidPhoneNumber(number: String, regionCode: String?): Boolean {
            val phoneUtil = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance()
            return try {
                phoneUtil.isValidNumber(phoneUtil.parse(number, regionCode))
            } catch (e: com.google.i18n.phonenumbers.NumberParseException) {
                false
            }
        }
    }
}
