/*
 * Inserts cart and cart-line rows through prepared statements and reports the new row id, and also
 * hosts unrelated static helpers in the companion object. The helpers cover OAuth state checks,
 * cached localized date patterns, SharedPreferences writes, query strings, Sentry hint lookups,
 * product-list orientation, several Compose screens, descriptor builders for synthesized enum
 * members and property accessors, key-event dispatch below API 28, and immutable collection
 * copies. For inserts, insertAndGetId picks the SQL text from variant, calls bindInsertParams to
 * fill the placeholders, executes, and then reads last_insert_rowid on the same connection. The
 * only shared mutable state is the four companion fields, which cache reflection lookups once per
 * process for dispatchKeyEventCompat.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.cart

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor as O_2
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind as g_2
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities as q_2
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor as v_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertyDescriptorImpl as M_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertyGetterDescriptorImpl as N_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl as W_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType.Primitive as j_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType as k_2
import kotlinx.serialization.builtins.ListSerializer
import android.app.Activity
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.format.DateFormat
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.serialization.builtins.serializer
import androidx.lifecycle.ViewModel
import app.config.InfoConfigProvider as VennConfigImpl
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ModuleType
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.cart.CartEntity
import com.dorravex.model.shared.cart.CartItemEntity
import com.dorravex.model.shared.defaultJson
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.notifaction.NotificationsTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.wishlist.WishlistTheme
import defaultwishlist.DefaultWishlistContent
import einsteinwishlist.EinsteinWishlistContent
import androidx.core.view.ViewCompat as T_2
import app.compose.screens.ThemedImage as NetworkImage
import app.compose.screens.ThemedImage
import io.sentry.Hint
import io.sentry.hints.ApplyScopeData as H_2
import java.lang.annotation.Annotation
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.time.ZoneId
import java.util.Collections
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import labels.LabelWithDefaults as ThemedLabel
import app.ui.locals.LocalInfoConfig
import okhttp3.MediaType
import app.ui.modules.optionsSelectorSection as OptionsSelector
import app.ui.modules.ProductRelations
import quickadd.QuickAddState
import com.dorravex.model.shared.product.ProductState
import kotlin.reflect.jvm.internal.impl.types.Variance as c0_2
import kotlin.reflect.jvm.internal.impl.types.KotlinType as x_2
import variations.SingleVariationSelector
import app.config.VennConfig
import app.wishlist2.WishlistViewState as WishlistState
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns as h_2
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.material3.internal.CalendarModelImpl
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import androidx.core.view.KeyEventDispatcher
import androidx.datastore.core.DataMigration
import androidx.datastore.core.InitializerApi
import com.auth0.android.authentication.AuthenticationException
import com.dorravex.android.R
import io.sentry.hints.Backfillable
import io.sentry.hints.Cached
import java.net.URLEncoder
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertySetterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ReceiverParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.SimpleFunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.name.StandardClassIds
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.StdlibClassFinderKt
import kotlin.reflect.jvm.internal.impl.resolve.StdlibClassFinder
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ContextReceiver
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ExtensionReceiver
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import retrofit2.Converter
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Binds cart rows for insertion ([variant] 0: `cart`, 1: `cart_items` with replace,
 * otherwise `cart_items` plain insert) and hosts assorted static helpers.
 */
class AppHelpers(
    val converters: CartRepository,
    val variant: Int,
) {
    companion object {
        // Lazily resolved reflection handles used by dispatchKeyEventCompat.
        @JvmField
        var menuKeyMethodResolved = false

        /**
         * Set at most once, by the first menu-key event that reaches the action-bar branch. Stays
         * null when the action bar's class has no public onMenuKeyEvent(KeyEvent); the flag above
         * keeps that failed lookup from being repeated.
         */
        @JvmField
        var onMenuKeyEventMethod: Method? = null

        /**
         * Becomes true after the first dialog lookup whether or not the field was found, so a
         * missing field is never searched for again.
         */
        @JvmField
        var onKeyFieldResolved = false

        /**
         * Made accessible once when it is looked up and then reused for every later dialog
         * dispatch.
         */
        @JvmField
        var onKeyListenerField: Field? = null

        /**
         * Uses plain string equality, so a null receivedState always fails. On a mismatch, both
         * values are logged through Mc.a_2.p under tag "b". The thrown P5.b_2 carries only the
         * access_denied code and a generic message, without either state value.
         */
        @JvmStatic
        fun validateOAuthState(requestState: String, receivedState: String?) {
            if (requestState != receivedState) {
                val msg = "Received state doesn't match. Received $receivedState but expected $requestState"
                Log.d("b", msg)
                throw AuthenticationException("access_denied", "The received state is invalid. Try again.")
            }
        }

        /**
         * The best pattern for a skeleton and locale pair is memoised in the caller-supplied
         * formatCache. That same map is then passed to j6.i_2.j, so one cache serves both the
         * pattern lookup and the formatting call.
         */
        @JvmStatic
        fun formatLocalizedDate(utcTimeMillis: Long, skeleton: String, locale: Locale, formatCache: LinkedHashMap<Any, Any?>): String {
            // Example: skeleton "yMMMd" with Locale.US gives the key "S:yMMMden-US". The S: prefix
            // marks pattern entries in a map that is also handed on to j6.i_2.j.
            val cacheKey = "S:$skeleton${locale.toLanguageTag()}"
            var bestPattern = formatCache[cacheKey]
            if (bestPattern == null) {
                // Runs only on a cache miss. Android's getBestDateTimePattern reorders fields and
                // separators to suit the locale, which is why the result depends on both parts of
                // the key.
                bestPattern = DateFormat.getBestDateTimePattern(locale, skeleton)
                formatCache[cacheKey] = bestPattern
            }
            val pattern = bestPattern.toString()
            val utcZone: ZoneId = CalendarModelImpl.utcTimeZoneId
            return CalendarModelImpl.formatWithPattern(utcTimeMillis, pattern, locale, formatCache as MutableMap<String, Any>)
        }

        /**
         * commit() writes synchronously on the calling thread, and its boolean result is dropped.
         * SharedPreferences treats a null str as removing the key.
         */
        @JvmStatic
        fun putStringPref(sharedPreferences: SharedPreferences, key: String, str: String?) {
            sharedPreferences.edit().putString(key, str).commit()
        }

        /**
         * apply() queues the write asynchronously, unlike putStringPref, which commits before
         * returning.
         */
        @JvmStatic
        fun putBooleanPref(sharedPreferences: SharedPreferences, key: String, z: Boolean) {
            sharedPreferences.edit().putBoolean(key, z).apply()
        }

        /**
         * Serialises the list with defaultJson using the serializer from Zp.d_2(o0_2.a, 0) and
         * stores the text through P_2.t. readStringListPreference decodes with a serializer of the
         * same shape, so the two must change together.
         */
        @JvmStatic
        fun putStringListPref(sharedPreferences: SharedPreferences, key: String, value: List<String>) {
            val json = defaultJson
            putStringPref(sharedPreferences, key, json.encodeToString(ListSerializer(String.serializer()), value))
        }

        /**
         * A missing key gives an empty list, and so does a stored JSON null, through the elvis at
         * the end. Malformed text reaches json.b without a guard, so whatever it throws propagates
         * to the caller.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun readStringListPreference(sharedPreferences: SharedPreferences, key: String): List<String> {
            val string = sharedPreferences.getString(key, null)
            if (string == null) {
                return emptyList()
            }
            val json = defaultJson
            val parsedList = json.decodeFromString(ListSerializer(String.serializer()).nullable, string) as List<String>?
            return parsedList ?: emptyList()
        }

        /**
         * Parameter order follows the map's iteration order. Each key and value is passed
         * separately through I7.c_2.w, and "&" is written only between pairs. For example, {a=1,
         * b=2} yields "a=1&b=2" when the encoder leaves those characters unchanged, and an empty
         * map yields "".
         */
        @JvmStatic
        fun buildQueryString(params: Map<String, String>): String {
            val sb = StringBuilder()
            for (entry in params.entries) {
                val key = entry.key
                val value = entry.value
                if (sb.length > 0) {
                    sb.append("&")
                }
                sb.append(URLEncoder.encode(key, "UTF-8")).append("=").append(URLEncoder.encode(value, "UTF-8"))
            }
            return sb.toString()
        }

        /**
         * Reads the "sentry:typeCheckHint" entry inside use, so the closeable returned by
         * hint.c.a() is closed even though the block returns early. createTypeCheckHints writes
         * this same key.
         */
        @JvmStatic
        fun getTypeCheckHint(hint: Hint): Any? {
            run {
                return hint.get("sentry:typeCheckHint")
            }
        }

        /**
         * Only an exact Boolean TRUE counts. An absent entry, FALSE, or a value of another type
         * all give false.
         */
        @JvmStatic
        fun isFromHybridSdk(hint: Hint): Boolean {
            return java.lang.Boolean.TRUE == hint.getAs("sentry:isFromHybridSdk", java.lang.Boolean::class.java)
        }

        /**
         * Evaluates as (not d_2 and not b_2) or H_2. It is true when the type-check hint is
         * neither an io.sentry.hints.d_2 nor a b_2, and also whenever it is an H_2. A missing hint
         * value fails every isInstance check and therefore gives true.
         */
        @JvmStatic
        fun shouldSkipHint(hint: Hint): Boolean {
            return !Cached::class.java.isInstance(getTypeCheckHint(hint)) && !Backfillable::class.java.isInstance(getTypeCheckHint(hint)) || H_2::class.java.isInstance(getTypeCheckHint(hint))
        }

        /**
         * A missing hint value gives false, because isInstance(null) is false for every class.
         */
        @JvmStatic
        fun isHintInstance(hint: Hint, cls: Class<*>): Boolean {
            return cls.isInstance(getTypeCheckHint(hint))
        }

        /**
         * The orientation is first possibly swapped by resolveOrientation. VERTICAL then takes the
         * grid theme's cell options and HORIZONTAL takes the list theme's. A null anywhere along
         * either chain falls back to appConfig's plp options. Any VennConfig that is not a
         * VennConfigImpl fails the cast with ClassCastException.
         */
        @JvmStatic
        fun getProductCellOptionsFor(vennConfig: VennConfig, orientation: ProductCardOrientation): ProductCellOptions {
            val resolvedOrientation = resolveOrientation(vennConfig, orientation)
            val productCellOptions = when (resolvedOrientation) {
                ProductCardOrientation.VERTICAL -> (vennConfig as VennConfigImpl).theme.productListTheme?.gridTheme?.cell?.options
                ProductCardOrientation.HORIZONTAL -> (vennConfig as VennConfigImpl).theme.productListTheme?.listTheme?.cell?.options
            }
            return productCellOptions ?: (vennConfig as VennConfigImpl).appConfig.productCellOptionsConfiguration.plp ?: ProductCellOptions()
        }

        /**
         * The override is read from the opposite theme: a VERTICAL request checks
         * listTheme.cellOverride, and a HORIZONTAL request checks gridTheme.cellOverride. For
         * example, VERTICAL with a list cellOverride of "list" becomes HORIZONTAL. Any value other
         * than "grid" or "list", including null, keeps the requested orientation.
         */
        @JvmStatic
        fun resolveOrientation(vennConfig: VennConfig, orientation: ProductCardOrientation): ProductCardOrientation {
            val cellOverride = when (orientation) {
                ProductCardOrientation.VERTICAL -> (vennConfig as VennConfigImpl).theme.productListTheme?.listTheme?.cellOverride
                ProductCardOrientation.HORIZONTAL -> (vennConfig as VennConfigImpl).theme.productListTheme?.gridTheme?.cellOverride
            }
            return when (cellOverride) {
                "grid" -> ProductCardOrientation.VERTICAL
                "list" -> ProductCardOrientation.HORIZONTAL
                else -> orientation
            }
        }

        /**
         * A blank URL, meaning empty or whitespace only, skips the network load and draws the
         * placeholder directly. A non-blank URL still passes the same placeholder to NetworkImage.
         */
        @JvmStatic
        @Composable
        fun ProductImage(modifier: Modifier, imageUrl: String) {
            Box(modifier = modifier, contentAlignment = Alignment.Center) {
                if (imageUrl.isNotBlank()) {
                    NetworkImage(Modifier.fillMaxSize(), imageUrl, contentScale = ContentScale.FillWidth, errorResId = R.drawable.product_placeholder)
                } else {
                    Image(painterResource(R.drawable.product_placeholder), null, Modifier.fillMaxSize())
                }
            }
        }

        @JvmStatic
        @Composable
        fun WishlistContent(
            selectedStyle: VennStyles,
            vennConfig: VennConfig,
            theme: WishlistTheme?,
            state: WishlistState,
            userManager: Customer?,
            onProductClicked: (ProductState, Int) -> Unit,
            onAddToBasketClicked: (ProductState) -> Unit,
            onAddToWishlistClicked: (ProductState) -> Unit,
            onSubscribeToRestockNotification: (ProductState) -> Unit,
            onQuantityUpdated: (ProductState, Int) -> Unit,
            onOpenButtonLinkerClicked: (String) -> Unit,
            onNumberPickerClicked: (ProductState) -> Unit,
            goToChooseProductBundle: (String) -> Unit,
            goToQuickAdd: (String) -> Unit,
        ) {
            // The mere presence of a WishlistListCell entry, whatever its value, selects
            // HORIZONTAL. Otherwise VERTICAL is used, even when a WishlistGridCell entry exists.
            val orientation = if (LocalInfoConfig.current.screenConfigurations[ScreenConfigurations.WishlistListCell] != null) ProductCardOrientation.HORIZONTAL else ProductCardOrientation.VERTICAL
            when (selectedStyle) {
                VennStyles.Einstein -> {
                    // Both branches resolve styles the same way and differ only in the target
                    // composable and argument order. The Einstein version takes the basket
                    // callback before the wishlist callback, while the default version takes them
                    // the other way round.
                    val wishlistStyles = resolveWishlistStyles()
                    EinsteinWishlistContent(state, userManager, wishlistStyles, orientation, theme, onAddToBasketClicked, onAddToWishlistClicked, onSubscribeToRestockNotification, onOpenButtonLinkerClicked, onNumberPickerClicked, goToChooseProductBundle, goToQuickAdd, onProductClicked, onQuantityUpdated, vennConfig)
                }
                else -> {
                    val wishlistStyles2 = resolveWishlistStyles()
                    DefaultWishlistContent(state, userManager, wishlistStyles2, orientation, theme, onAddToWishlistClicked, onAddToBasketClicked, onSubscribeToRestockNotification, onOpenButtonLinkerClicked, onNumberPickerClicked, goToChooseProductBundle, goToQuickAdd, onProductClicked, onQuantityUpdated, vennConfig)
                }
            }
        }

        /**
         * A WishlistListCell entry wins over a WishlistGridCell entry, and Hypatia is used when
         * neither exists. An entry holding something other than VennStyles makes the cast throw.
         */
        @JvmStatic
        @Composable
        fun resolveWishlistStyles(): VennStyles {
            val styles = LocalInfoConfig.current.screenConfigurations[ScreenConfigurations.WishlistListCell] as VennStyles?
                ?: LocalInfoConfig.current.screenConfigurations[ScreenConfigurations.WishlistGridCell] as VennStyles?
            return styles ?: VennStyles.Hypatia
        }

        /**
         * Returns true only for SYNTHESIZED descriptors whose containing declaration gp.d_2.m
         * matches against g_2.ENUM_CLASS. All other descriptors, including declared members,
         * return false.
         */
        @JvmStatic
        fun isEnumSpecialMethod(descriptor: v_2): Boolean {
            if (descriptor.kind == Kind.SYNTHESIZED) {
                val containingDeclaration = descriptor.containingDeclaration
                val descriptorUtilsFlag = DescriptorUtils.JVM_NAME
                if (DescriptorUtils.isKindOf(containingDeclaration, g_2.ENUM_CLASS)) {
                    return true
                }
            }
            return false
        }

        /**
         * Computes the mapped type of valueParameter through mapToJvmType. A one-parameter "remove"
         * qualifies for special handling when its own parameter maps to a j_2 of kind lp.c_2.INT
         * and its overridden declaration from No.e_2.a sits in m.K.a with a parameter mapped to
         * "java/lang/Object". In that case the type is first passed through g6.l.P.
         */
        @JvmStatic
        fun getRemoveBridgeType(f: v_2, valueParameter: W_2): k_2 {
            if (f.name.asString() == "remove" && f.valueParameters.size == 1) {
                if (DescriptorUtilsKt.getPropertyIfAccessor(f).containingDeclaration !is JavaClassDescriptor && !h_2.isBuiltIn(f)) {
                    val valueParameters = f.original.valueParameters
                    val type = valueParameters.single().type
                    val mappedType = MethodSignatureMappingKt.mapToJvmType(type)
                    val primitiveType = mappedType as? j_2
                    if (primitiveType?.jvmPrimitiveType == JvmPrimitiveType.INT) {
                        val overridden = BuiltinMethodsWithSpecialGenericSignature.getOverriddenBuiltinFunctionWithErasedValueParametersInJava(f)
                        if (overridden != null) {
                            val overriddenParameters = overridden.original.valueParameters
                            val type2 = overriddenParameters.single().type
                            val overriddenMappedType = MethodSignatureMappingKt.mapToJvmType(type2)
                            val containingDeclaration = overridden.containingDeclaration
                            if (DescriptorUtilsKt.getFqNameUnsafe(containingDeclaration) == StandardNames.FqNames.mutableCollection.toUnsafe() && overriddenMappedType is JvmType.Object && overriddenMappedType.internalName == "java/lang/Object") {
                                val type3 = valueParameter.type
                                return MethodSignatureMappingKt.mapToJvmType(TypeUtilsKt.makeNullable(type3))
                            }
                        }
                    }
                }
            }
            // Any function without exactly one parameter uses the parameter type unchanged.
            if (f.valueParameters.size != 1) {
                val type4 = valueParameter.type
                return MethodSignatureMappingKt.mapToJvmType(type4)
            }
            // When the container is not an Ao.f_2 class, the plain parameter type is used.
            val containingClass = f.containingDeclaration as? ClassDescriptor
            if (containingClass == null) {
                val type5 = valueParameter.type
                return MethodSignatureMappingKt.mapToJvmType(type5)
            }
            val valueParameters = f.valueParameters
            // g6.l.P is applied only when three conditions hold: the single parameter's type
            // resolves to a class, h_2.t finds something for the container, and kp.d_2.g gives
            // equal results for both classes.
            val parameterClass = valueParameters.single().type.constructor.declarationDescriptor as? ClassDescriptor
            if (parameterClass == null || h_2.getPrimitiveType(containingClass) == null || DescriptorUtilsKt.getFqNameSafe(containingClass) != DescriptorUtilsKt.getFqNameSafe(parameterClass)) {
                val type6 = valueParameter.type
                return MethodSignatureMappingKt.mapToJvmType(type6)
            }
            val type7 = valueParameter.type
            return MethodSignatureMappingKt.mapToJvmType(TypeUtilsKt.makeNullable(type7))
        }

        /**
         * A linear scan returns the first annotation whose derived name equals fqName. Later
         * matches are ignored, and an empty array or no match gives null.
         */
        @JvmStatic
        fun findAnnotation(annotations: Array<Annotation>, fqName: FqName): ReflectJavaAnnotation? {
            var annotation: Annotation? = null
            var i = 0
            while (true) {
                if (i < annotations.size) {
                    val annotation2 = annotations[i]
                    if (ReflectClassUtilKt.getClassId(annotation2.annotationType()).asSingleFqName() == fqName) {
                        annotation = annotation2
                        break
                    }
                    i++
                } else {
                    break
                }
            }
            return if (annotation != null) ReflectJavaAnnotation(annotation as kotlin.Annotation) else null
        }

        /**
         * Offers the event to handlers in order and stops at the first one that consumes it. On
         * API 28 and above it simply delegates to activity.superDispatchKeyEvent. Below that, the
         * path depends on the source: an Activity goes through the action bar and its window, a
         * Dialog goes through its key listener and window, and anything else goes through the
         * compat view and then the activity.
         */
        @JvmStatic
        fun dispatchKeyEventCompat(activity: KeyEventDispatcher.Component?, compat: View?, eventSource: Window.Callback?, keyEvent: KeyEvent): Boolean {
            // A null activity returns false before the source is examined, even when the source is
            // a Dialog.
            if (activity == null) {
                return false
            }
            if (Build.VERSION.SDK_INT >= 28) {
                return activity.superDispatchKeyEvent(keyEvent)
            }
            if (eventSource is Activity) {
                // Called before any handler sees the event, so it runs even when nothing consumes
                // the key.
                eventSource.onUserInteraction()
                val window = eventSource.getWindow()
                if (window.hasFeature(8)) {
                    val supportActionBar = eventSource.actionBar
                    if (keyEvent.keyCode == 82 && supportActionBar != null) {
                        // Despite its name, this holds whether the action bar consumed the key. It
                        // starts false on every call.
                        var onMenuKeyEventMethodResolved = false
                        // The lookup runs once per process. The flag is set even when the method
                        // is missing, so the lookup is never retried.
                        if (!menuKeyMethodResolved) {
                            try {
                                onMenuKeyEventMethod = supportActionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                            } catch (e: NoSuchMethodException) {
                                // The action bar has no menu key hook.
                            }
                            menuKeyMethodResolved = true
                        }
                        val onMenuKeyEventMethod2 = onMenuKeyEventMethod
                        if (onMenuKeyEventMethod2 != null) {
                            try {
                                val invoke4 = onMenuKeyEventMethod2.invoke(supportActionBar, keyEvent)
                                // A null return counts as not consumed, as do the two reflective
                                // invocation failures caught below.
                                if (invoke4 != null) {
                                    onMenuKeyEventMethodResolved = (invoke4 as Boolean)
                                }
                            } catch (e2: IllegalAccessException) {
                                onMenuKeyEventMethodResolved = false
                            } catch (e3: InvocationTargetException) {
                                onMenuKeyEventMethodResolved = false
                            }
                        }
                        if (onMenuKeyEventMethodResolved) {
                            return true
                        }
                    }
                }
                // Short-circuit order: the window first, then T_2.c on the decor view, and finally
                // KeyEvent.dispatch using the decor view's dispatcher state, which is null when
                // there is no decor view.
                return window.superDispatchKeyEvent(keyEvent) || T_2.dispatchUnhandledKeyEventBeforeCallback(window.getDecorView(), keyEvent) || keyEvent.dispatch(eventSource, window.getDecorView()?.getKeyDispatcherState(), eventSource)
            }
            if (!(eventSource is Dialog)) {
                // For a source that is neither an Activity nor a Dialog, the compat view gets the
                // first chance. A null compat goes straight to the activity.
                return (compat != null && T_2.dispatchUnhandledKeyEventBeforeCallback(compat, keyEvent)) || activity.superDispatchKeyEvent(keyEvent)
            }
            val dialog = eventSource
            if (!onKeyFieldResolved) {
                try {
                    // Fetches a private framework field reflectively and makes it accessible. If
                    // NoSuchFieldException occurs, the field stays null and the listener step is
                    // skipped on every later call.
                    val declaredField = Dialog::class.java.getDeclaredField("mOnKeyListener")
                    onKeyListenerField = declaredField
                    declaredField.isAccessible = true
                } catch (e4: NoSuchFieldException) {
                    // The dialog keeps no key listener field.
                }
                onKeyFieldResolved = true
            }
            // Stays null when the field is missing or unreadable, or when the dialog has no
            // listener set.
            var onKeyListener: DialogInterface.OnKeyListener? = null
            val onKeyListenerField2 = onKeyListenerField
            if (onKeyListenerField2 != null) {
                try {
                    onKeyListener = onKeyListenerField2.get(dialog) as DialogInterface.OnKeyListener?
                } catch (e5: IllegalAccessException) {
                    onKeyListener = null
                }
            }
            // A listener returning true consumes the event. Otherwise the dialog's window chain
            // runs, as for an Activity. dialog.window!! throws if the dialog has no window.
            return if (onKeyListener != null && onKeyListener.onKey(dialog, keyEvent.keyCode, keyEvent)) {
                true
            } else {
                val window2 = dialog.window!!
                window2.superDispatchKeyEvent(keyEvent) || T_2.dispatchUnhandledKeyEventBeforeCallback(window2.decorView, keyEvent) || keyEvent.dispatch(dialog, window2.decorView?.keyDispatcherState, dialog)
            }
        }

        /**
         * Does work only below API 28 and always returns false on 28 and above. An f2.S_2 manager
         * kept in a view tag tracks two things: a weak reference to the last event seen, in c, and
         * a map from key code to weakly held target views, in b. The method returns true when a
         * captured target reference exists for the key.
         */
        @JvmStatic
        fun preDispatchUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
            val viewCompatRegistry: WeakHashMap<*, *> = WeakHashMap<View, Any>()
            if (Build.VERSION.SDK_INT < 28) {
                val managerRegistry = UnhandledKeyEventState.d
                // The manager is created on first use and stored under the same tag, so later
                // calls reuse it and its captured keys.
                var manager = view.getTag(2131363916) as UnhandledKeyEventState?
                var reference: WeakReference<*>? = null
                if (manager == null) {
                    manager = UnhandledKeyEventState()
                    manager.a = null
                    manager.b = null
                    manager.c = null
                    view.setTag(2131363916, manager)
                }
                val lastEvent = manager.c
                // The same event instance seen again, compared by identity, falls through to
                // false. Holding it weakly means the event is not kept alive by the view.
                if (lastEvent == null || lastEvent.get() !== event) {
                    manager.c = WeakReference(event)
                    if (manager.b == null) {
                        manager.b = SparseArray()
                    }
                    val capturedKeys = manager.b
                    // For action 1, the captured entry is removed as it is read, so a key code's
                    // mapping is used once. Otherwise, or when nothing was removed, a plain lookup
                    // follows without removal.
                    if (event.action == 1) {
                        val indexOfKey = capturedKeys.indexOfKey(event.keyCode)
                        if (indexOfKey >= 0) {
                            reference = capturedKeys.valueAt(indexOfKey) as WeakReference<*>?
                            capturedKeys.removeAt(indexOfKey)
                        }
                    }
                    if (reference == null) {
                        reference = capturedKeys.get(event.keyCode) as WeakReference<*>?
                    }
                    if (reference != null) {
                        val target = reference.get() as View?
                        if (target != null && target.isAttachedToWindow) {
                            val listeners = target.getTag(2131363917) as ArrayList<*>?
                            if (listeners != null) {
                                // The most recently added listener runs first, and the first one
                                // that consumes the event stops the loop.
                                for (i in listeners.size - 1 downTo 0) {
                                    if ((listeners[i] as T_2.OnUnhandledKeyEventListenerCompat).onUnhandledKeyEvent(target, event)) {
                                        break
                                    }
                                }
                            }
                        }
                        // Reached as soon as a reference was found, even if the referenced view
                        // has been collected or is detached.
                        return true
                    }
                }
            }
            return false
        }

        /**
         * A null handler yields null instead of a proxy. The proxy implements only cls and is
         * defined in AppHelpers' class loader, and java.lang.reflect.Proxy rejects a cls that is
         * not an interface with IllegalArgumentException.
         */
        @JvmStatic
        fun <T> createProxy(cls: Class<T>, handler: InvocationHandler?): T? {
            return if (handler == null) {
                null
            } else {
                cls.cast(Proxy.newProxyInstance(AppHelpers::class.java.classLoader, arrayOf(cls), handler))
            }
        }

        @JvmStatic
        fun invokeLambda(func: () -> Any?, p: KProperty<*>): Any? {
            return func.invoke()
        }

        /**
         * api.a runs with an r2.g_2 built from migrations and the cleanUps list, which it is given
         * to fill. Afterwards every collected cleanup runs, even after an earlier one fails.
         * Example: if A succeeds, B throws X and C throws Y, then X is thrown with Y suppressed.
         * An exception from api.a itself propagates before any cleanup runs.
         */
        @JvmStatic
        suspend fun runSuspendChain(migrations: List<*>, api: InitializerApi<Any?>) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            api.updateData(migrationsStep(migrations, cleanUps))
            var cleanUpFailure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e2: Throwable) {
                    val failure = cleanUpFailure
                    if (failure == null) {
                        cleanUpFailure = e2
                    } else {
                        failure.addSuppressed(e2)
                    }
                }
            }
            val failure = cleanUpFailure
            if (failure != null) {
                throw failure
            }
        }

        /**
         * A cause that is already a CancellationException is reused as is. Any other cause,
         * including null, is wrapped as the cause of a new CancellationException carrying the
         * message.
         */
        @JvmStatic
        fun cancelConsumed(channel: ReceiveChannel<*>, cause: Throwable?) {
            var exception = cause as? CancellationException
            if (exception == null) {
                exception = CancellationException("Channel was consumed, consumer had failed")
                exception.initCause(cause)
            }
            channel.cancel(exception)
        }

        /**
         * Pairs the content type with a wrapper around the given json instance inside a
         * Y9.a_2.
         */
        @JvmStatic
        fun asConverterFactory(json: Json, contentType: MediaType): Converter.Factory {
            return json.asConverterFactory(contentType)
        }

        /**
         * The getter takes its modality from propertyDescriptor.l() and its visibility from the
         * property. Its kind is always DECLARATION, and the three flags after isDefault are fixed
         * false.
         */
        @JvmStatic
        fun createGetterDescriptor(propertyDescriptor: O_2, annotations: Annotations, isDefault: Boolean, sourceElement: SourceElement): N_2 {
            return N_2(propertyDescriptor, annotations, propertyDescriptor.modality, propertyDescriptor.visibility, isDefault, false, false, Kind.DECLARATION, null, sourceElement)
        }

        /**
         * Unlike the getter, the setter's visibility is chosen by the caller. Its value parameter
         * is built by Do.O_2.H1 from the property's type and parameterAnnotations, and is assigned
         * to field n before the setter is returned.
         */
        @JvmStatic
        fun createSetterDescriptor(propertyDescriptor: O_2, annotations: Annotations, parameterAnnotations: Annotations, isDefault: Boolean, visibility: DescriptorVisibility, sourceElement: SourceElement): PropertySetterDescriptorImpl {
            val setter = PropertySetterDescriptorImpl(propertyDescriptor, annotations, propertyDescriptor.modality, visibility, isDefault, false, false, Kind.DECLARATION, null, sourceElement)
            setter.initialize(PropertySetterDescriptorImpl.createSetterParameter(setter, propertyDescriptor.type, parameterAnnotations))
            return setter
        }

        /**
         * Applies only when the sub descriptor is a Po.f_2 and the super descriptor is a v_2.
         * Parameters are paired by position, with zip stopping at the shorter list. The result is
         * true at the first pair where exactly one side's getRemoveBridgeType result is a j_2.
         */
        @JvmStatic
        fun hasValueParameterBoxingMismatch(superDescriptor: CallableDescriptor, subDescriptor: CallableDescriptor): Boolean {
            if ((subDescriptor is JavaMethodDescriptor) && (superDescriptor is v_2)) {
                subDescriptor.valueParameters.size
                superDescriptor.valueParameters.size
                val subParameters = subDescriptor.original.valueParameters
                val superParameters = superDescriptor.original.valueParameters
                for ((first, second) in subParameters.zip(superParameters)) {
                    if ((getRemoveBridgeType(subDescriptor as v_2, first as W_2) is j_2) != (getRemoveBridgeType(superDescriptor, second as W_2) is j_2)) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Builds a SYNTHESIZED method named xo.n_2.c with a single parameter "value" at index 0,
         * typed from kp.d_2.e(enumClass).u(). It returns enumClass.i() and is FINAL with
         * visibility q_2.e. It has no receivers and no type parameters.
         */
        @JvmStatic
        fun createEnumValueOfMethod(enumClass: ClassDescriptor): SimpleFunctionDescriptorImpl {
            val valueOfMethod = SimpleFunctionDescriptorImpl.create(enumClass, Annotations.Companion.EMPTY, StandardNames.ENUM_VALUE_OF, Kind.SYNTHESIZED, enumClass.source)
            val name = Name.identifier("value")
            val type = DescriptorUtilsKt.getBuiltIns(enumClass).stringType
            val sourceElement = enumClass.source
            val annotations = Annotations.Companion.EMPTY
            val valueParameter = W_2(valueOfMethod, null, 0, annotations, name, type, false, false, false, null, sourceElement)
            val emptyList: List<Nothing> = Collections.emptyList()
            return valueOfMethod.initialize(null, null, emptyList, emptyList, Collections.singletonList<ValueParameterDescriptor>(valueParameter), enumClass.defaultType, Modality.FINAL, q_2.PUBLIC)
        }

        /**
         * Returns null when Pj.g_2.x cannot find class dp.h_2.A in the enum's module. Otherwise it
         * returns a FINAL SYNTHESIZED property with a default getter, whose type is that class
         * applied to the enum's own type.
         */
        @JvmStatic
        fun createEnumEntriesProperty(enumClass: ClassDescriptor): PropertyDescriptor? {
            val module = DescriptorUtils.getContainingModule(enumClass)
            val capability = StdlibClassFinderKt.getStdlibClassFinder(module)
            val classFinder: StdlibClassFinder? = capability
            val entriesClass = FindClassInModuleKt.findClassAcrossModuleDependencies(module, StandardClassIds.INSTANCE.enumEntries) ?: return null
            val modality = Modality.FINAL
            val visibility = q_2.PUBLIC
            val name = StandardNames.ENUM_ENTRIES
            val sourceElement = enumClass.source
            val kind = Kind.SYNTHESIZED
            val property = M_2.create(enumClass, Annotations.Companion.EMPTY, modality, visibility, false, name, kind, sourceElement, false, false, false, false, false, false)
            val sourceElement2 = enumClass.source
            val annotations = Annotations.Companion.EMPTY
            val getter = N_2(property, annotations, modality, visibility, false, false, false, kind, null, sourceElement2)
            property.initialize(getter, null, null, null)
            val attributes = TypeAttributes.Empty
            val constructor = entriesClass.typeConstructor
            val arguments = Collections.singletonList(TypeProjectionImpl(enumClass.defaultType))
            val emptyList: List<Nothing> = Collections.emptyList()
            property.setType(KotlinTypeFactory.simpleType(attributes, constructor, arguments, false), emptyList, null, null, emptyList)
            // Must follow M1, because the property's return type is only set by that call, and the
            // getter copies it here.
            getter.initialize(property.returnType)
            return property
        }

        /**
         * Builds a parameterless SYNTHESIZED method named xo.n_2.a whose return type is builtIns.h
         * applied to the enum's type. It is FINAL with visibility q_2.e.
         */
        @JvmStatic
        fun createEnumValuesMethod(enumClass: ClassDescriptor): SimpleFunctionDescriptorImpl {
            val valuesMethod = SimpleFunctionDescriptorImpl.create(enumClass, Annotations.Companion.EMPTY, StandardNames.ENUM_VALUES, Kind.SYNTHESIZED, enumClass.source)
            val emptyList: List<Nothing> = Collections.emptyList()
            val builtIns = DescriptorUtilsKt.getBuiltIns(enumClass)
            val variance = c0_2.INVARIANT
            return valuesMethod.initialize(null, null, emptyList, emptyList, emptyList, builtIns.getArrayType(variance, enumClass.defaultType), Modality.FINAL, q_2.PUBLIC)
        }

        /**
         * A null receiverType gives null. Otherwise the parameter's name comes from
         * dp.f_2.a(index), and customLabelName goes into the receiver value.
         */
        @JvmStatic
        fun createContextReceiverParameterForCallable(owner: CallableDescriptor, receiverType: x_2?, customLabelName: Name?, annotations: Annotations, index: Int): ReceiverParameterDescriptorImpl? {
            return if (receiverType == null) null else ReceiverParameterDescriptorImpl(owner, ContextReceiver(owner, receiverType, customLabelName, null), annotations, Name.identifier("_context_receiver_$index"))
        }

        /**
         * Same as the context variant but takes no index or name. A null receiverType again gives
         * null.
         */
        @JvmStatic
        fun createExtensionReceiverParameterForCallable(owner: CallableDescriptor, receiverType: x_2?, annotations: Annotations): ReceiverParameterDescriptorImpl? {
            return if (receiverType == null) null else ReceiverParameterDescriptorImpl(owner, ExtensionReceiver(owner, receiverType, null), annotations)
        }

        /**
         * Stores the instance under the key that getTypeCheckHint and the other hint checks read.
         */
        @JvmStatic
        fun createTypeCheckHints(instance: Any?): Hint {
            val hint = Hint()
            hint.set("sentry:typeCheckHint", instance)
            return hint
        }

        @JvmStatic
        fun setDrawableTint(drawable: Drawable, i: Int) {
            drawable.setTint(i)
        }

        /**
         * Requires a no-argument constructor. The three reflective failures are rethrown as
         * RuntimeException naming the class, while exceptions thrown by the constructor itself are
         * not among those caught.
         */
        @JvmStatic
        fun createViewModel(modelClass: Class<*>): ViewModel {
            return try {
                val obj = modelClass.getDeclaredConstructor().newInstance()
                obj!! as ViewModel
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e2: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e2)
            } catch (e3: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e3)
            }
        }

        /**
         * Marks the getter as default and takes the source element from the property itself.
         */
        @JvmStatic
        fun createDefaultGetter(propertyDescriptor: O_2, annotations: Annotations): N_2 {
            return createGetterDescriptor(propertyDescriptor, annotations, true, propertyDescriptor.source)
        }

        /**
         * Uses the property's own visibility and the empty annotations Bo.i_2.a for the setter's
         * parameter.
         */
        @JvmStatic
        fun createDefaultSetter(propertyDescriptor: O_2, annotations: Annotations): PropertySetterDescriptorImpl {
            val sourceElement = propertyDescriptor.source
            val visibility = propertyDescriptor.visibility
            return createSetterDescriptor(propertyDescriptor, annotations, Annotations.Companion.EMPTY, true, visibility, sourceElement)
        }

        /**
         * Size 0 gives an empty map and size 1 gives a singletonMap. Larger maps are copied into a
         * LinkedHashMap, which keeps iteration order, and then wrapped as unmodifiable. Every
         * branch copies or extracts, so later changes to the input never show through.
         */
        @JvmStatic
        fun <K, V> unmodifiableMapCopy(map: Map<K, V>): Map<K, V> {
            return when (map.size) {
                0 -> emptyMap()
                1 -> {
                    val entry = map.entries.first()
                    Collections.singletonMap(entry.key, entry.value)
                }
                else -> Collections.unmodifiableMap(LinkedHashMap(map))
            }
        }

        /**
         * Mirrors unmodifiableMapCopy: an empty list, a singleton, or an unmodifiable ArrayList
         * copy, none of which reflect later changes to the input.
         */
        @JvmStatic
        fun <T> unmodifiableListCopy(list: List<T>): List<T> {
            return when (list.size) {
                0 -> emptyList()
                1 -> Collections.singletonList(list.first())
                else -> Collections.unmodifiableList(ArrayList(list))
            }
        }

        /**
         * Keeps the input order and wraps each annotation in its own Go.d_2. The list is presized
         * to the array length.
         */
        @JvmStatic
        fun wrapAnnotations(annotations: Array<Annotation>): ArrayList<ReflectJavaAnnotation> {
            val wrapped = ArrayList<ReflectJavaAnnotation>(annotations.size)
            for (annotation in annotations) {
                wrapped.add(ReflectJavaAnnotation(annotation as kotlin.Annotation))
            }
            return wrapped
        }

        /**
         * Density and fontScale come from the context's resources. When x1.b_2.a returns null for
         * that font scale, w1.n_2(fontScale) is used as the converter instead.
         */
        @JvmStatic
        fun createDensityScale(context: Context): Density {
            val fontScale = context.resources.configuration.fontScale
            val a2 = FontScaleConverterFactory.forScale(fontScale)
            return Density(context)
        }

        /**
         * For a span of zero or less, O.a_2.a is called with the message. Otherwise the span is
         * returned widened to Long.
         */
        @JvmStatic
        fun gridItemSpan(currentLineSpan: Int): Long {
            if (!(currentLineSpan > 0)) {
                throw IllegalArgumentException("The span value should be higher than 0")
            }
            return currentLineSpan.toLong()
        }

        /**
         * Maps 0..5 to 1..6; anything else gives 1. For example, 0 gives 1, 5 gives 6, and both 6
         * and -1 give 1.
         */
        @JvmStatic
        fun mapToOneBasedIndex(variant: Int): Int {
            for (i in intArrayOf(1, 2, 3, 4, 5, 6)) {
                if (i - 1 == variant) {
                    return i
                }
            }
            return 1
        }

        /**
         * The optional background image fills the Box behind the content. Inside, two equally
         * weighted spacers centre the image, header and body block, and push the two buttons to
         * the bottom. With a null theme the labels are empty, and the buttons fall back to the
         * resource strings.
         */
        @JvmStatic
        @Composable
        fun NotificationsPermissionPanel(theme: NotificationsTheme?, onDenyClicked: () -> Unit, onAllowClicked: () -> Unit) {
            Box {
                val permissionRationalImageTheme: ImageTheme? = theme?.backgroundImage
                permissionRationalImageTheme?.let {
                    ThemedImage(Modifier.fillMaxSize(), it.url, imageTheme = it, contentScale = ContentScale.FillBounds)
                }
                Column(modifier = Modifier.padding(16.dp)) {
                    // Equal 1.0 weights on both spacers split the spare height evenly above and
                    // below the message block.
                    Spacer(Modifier.weight(1.0f))
                    Column(
                        verticalArrangement = Arrangement.spacedBy(32.dp, Alignment.CenterVertically),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        ThemedImage(url = theme?.image?.url, imageTheme = theme?.image)
                        ThemedLabel(Modifier.fillMaxWidth(1.0f), text = theme?.headerText?.text ?: "", labelTheme = theme?.headerText)
                        ThemedLabel(Modifier.fillMaxWidth(1.0f), text = theme?.bodyText?.text ?: "", labelTheme = theme?.bodyText)
                    }
                    Spacer(Modifier.weight(1.0f))
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The decline button sits above the accept button. Each uses the theme's
                        // text when set and the resource string otherwise.
                        ThemedTextButton(theme?.disallowButton, stringResource(R.string.permission_rational_decline)) { onDenyClicked() }
                        ThemedTextButton(theme?.allowButton, stringResource(R.string.permission_rational_accept)) { onAllowClicked() }
                    }
                }
            }
        }

        /**
         * Text priority is the theme's text, then defaultValue, then "". The label is at least
         * 48dp tall and full width, and x6.b_2.P attaches onClicked to that modifier.
         */
        @JvmStatic
        @Composable
        fun ThemedTextButton(labelTheme: LabelTheme?, defaultValue: String?, onClicked: () -> Unit) {
            ThemedLabel(
                Modifier.heightIn(min = 48.dp).fillMaxWidth(1.0f).clickable(onClick = onClicked),
                text = labelTheme?.text ?: defaultValue ?: "",
                labelTheme = labelTheme,
            )
        }

        /**
         * Emits one composable per module in list order. Module types other than the three handled
         * below produce nothing.
         */
        @JvmStatic
        @Composable
        fun ProductModulesSection(
            state: QuickAddState,
            modules: ArrayList<ModuleConfig>,
            thirdPartyMessageTheme: LabelTheme?,
            onOptionSelectorClicked: (Any?, Any?) -> Unit,
            onSingleVariationClicked: (Any?) -> Unit,
            onRestockNotificationClicked: (Any?) -> Unit,
            onProductCardClicked: (Any?, Any?) -> Unit,
            dismiss: () -> Unit,
        ) {
            for (moduleConfig in modules) {
                when (moduleConfig.moduleType) {
                    ModuleType.VSingleVariationSelector -> {
                        // Only the single-variation selector is wrapped in 12dp horizontal padding
                        // here.
                        Column(modifier = Modifier.padding(horizontal = 12.dp)) {
                            SingleVariationSelector(moduleConfig, true, state.product.productState, null, state.selection.selectedVariation, onSingleVariationClicked, onRestockNotificationClicked)
                        }
                    }
                    ModuleType.VOptionsSelector -> {
                        OptionsSelector(moduleConfig, state.product.productState, state.product.optionsSelector, state.selection.selectedOptionsSelector, onOptionSelectorClicked, onRestockNotificationClicked)
                    }
                    ModuleType.VProductRelations -> {
                        ProductRelations(moduleConfig, state.product.productState, onProductCardClicked)
                    }
                    else -> {
                    }
                }
            }
            // An empty module list still shows a default single-variation selector, this time
            // without the padded Column.
            if (modules.isEmpty()) {
                val moduleConfig2 = ModuleConfig(ModuleType.VSingleVariationSelector)
                SingleVariationSelector(moduleConfig2, true, state.product.productState, null, state.selection.selectedVariation, onSingleVariationClicked, onRestockNotificationClicked)
            }
        }
    }

    /**
     * A null entity returns -1 without touching the connection. The statement is closed by use
     * after it executes. The row id is read only when y.a_2.y(connection) is non-zero; otherwise
     * the result is -1.
     */
    fun insertAndGetId(connection: SQLiteConnection, entity: Any?): Long {
        if (entity != null) {
            val sql = when (variant) {
                // Variant 0 writes the cart table with OR REPLACE, so a row with a conflicting key
                // is replaced instead of failing. Variant 1 does the same for cart_items, while
                // any other variant inserts plainly.
                0 -> "INSERT OR REPLACE INTO `cart` (`cartId`,`storeKey`,`price`) VALUES (?,?,?)"
                1 -> "INSERT OR REPLACE INTO `cart_items` (`cartLineId`,`ownerCartId`,`productId`,`variationId`,`variationName`,`quantity`,`price`,`sellingPlanId`,`bundleProducts`,`attributes`,`giftDetails`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
                else -> "INSERT INTO `cart_items` (`cartLineId`,`ownerCartId`,`productId`,`variationId`,`variationName`,`quantity`,`price`,`sellingPlanId`,`bundleProducts`,`attributes`,`giftDetails`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
            }
            // Placeholders must be bound before step executes the statement. bindInsertParams binds
            // them by 1-based index in the column order of these SQL strings.
            connection.prepare(sql).use { p1 ->
                bindInsertParams(p1, entity)
                p1.step()
            }
            if (getTotalChangedRows(connection) != 0) {
                // In SQLite, last_insert_rowid is tracked per connection, which is why it is
                // queried on the same connection right after the insert.
                return connection.prepare("SELECT last_insert_rowid()").use { p2 ->
                    p2.step()
                    p2.getLong(0)
                }
            }
        }
        return -1L
    }

    /**
     * Variant 0 expects a CartEntity and every other variant a CartItemEntity, so a mismatched
     * entity fails its cast with ClassCastException. Null fields are bound with bindNull(index) and
     * values with bindText(index, value).
     */
    fun bindInsertParams(stmt: SQLiteStatement, entity: Any?) {
        when (variant) {
            0 -> {
                entity as CartEntity
                if (entity.cartId == null) {
                    stmt.bindNull(1)
                } else {
                    stmt.bindText(1, entity.cartId)
                }
                if (entity.storeKey == null) {
                    stmt.bindNull(2)
                } else {
                    stmt.bindText(2, entity.storeKey)
                }
                // The price is turned into text by cartCostConverter, and a null result is bound
                // as SQL NULL in column 3.
                val value = converters.cartCostDataConverter.fromCartCostData(entity.price)
                if (value == null) {
                    stmt.bindNull(3)
                } else {
                    stmt.bindText(3, value)
                }
            }
            else -> {
                entity as CartItemEntity
                if (entity.cartLineId == null) {
                    stmt.bindNull(1)
                } else {
                    stmt.bindText(1, entity.cartLineId)
                }
                if (entity.ownerCartId == null) {
                    stmt.bindNull(2)
                } else {
                    stmt.bindText(2, entity.ownerCartId)
                }
                if (entity.productId == null) {
                    stmt.bindNull(3)
                } else {
                    stmt.bindText(3, entity.productId)
                }
                if (entity.variationId == null) {
                    stmt.bindNull(4)
                } else {
                    stmt.bindText(4, entity.variationId)
                }
                if (entity.variationName == null) {
                    stmt.bindNull(5)
                } else {
                    stmt.bindText(5, entity.variationName)
                }
                stmt.bindLong(6, entity.quantity.toLong())
                // Line price, bundle products, attributes and gift details are each stored as
                // converter output in columns 7, 9, 10 and 11. Any converter returning null leaves
                // its column NULL.
                val priceJson = converters.cartLineItemCostConverter.fromCartLineItemCost(entity.price)
                if (priceJson == null) {
                    stmt.bindNull(7)
                } else {
                    stmt.bindText(7, priceJson)
                }
                if (entity.sellingPlanId == null) {
                    stmt.bindNull(8)
                } else {
                    stmt.bindText(8, entity.sellingPlanId)
                }
                val bundleJson = converters.bundleProductsConverter.fromBundleProductList(entity.bundleProducts)
                if (bundleJson == null) {
                    stmt.bindNull(9)
                } else {
                    stmt.bindText(9, bundleJson)
                }
                val attrsJson = converters.attributesConverter.fromAttributeList(entity.attributes)
                if (attrsJson == null) {
                    stmt.bindNull(10)
                } else {
                    stmt.bindText(10, attrsJson)
                }
                val giftJson = converters.giftDetailsConverter.fromGiftDetails(entity.giftDetails)
                if (giftJson == null) {
                    stmt.bindNull(11)
                } else {
                    stmt.bindText(11, giftJson)
                }
            }
        }
    }
}


/**
 * The update runSuspendChain hands to InitializerApi.updateData: the data passes through each
 * migration that asks for it, in list order, and that migration's cleanUp is queued for afterwards.
 */
@Suppress("UNCHECKED_CAST")
private fun migrationsStep(migrations: List<*>, cleanUps: MutableList<suspend () -> Unit>): suspend (Any?) -> Any? = { startingData ->
    var data = startingData
    for (migration in migrations as List<DataMigration<Any?>>) {
        if (migration.shouldMigrate(data)) {
            cleanUps.add { migration.cleanUp() }
            data = migration.migrate(data)
        }
    }
    data
}
