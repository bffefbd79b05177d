/*
 * Gathers unrelated helpers in one stateless object: argument checks, theme color lookups, Compose
 * screens for a store password page, a basket/wishlist tab row, a homepage bar and product cards,
 * and reflection helpers over declaration descriptors for inline-class unboxing. It also holds
 * wrappers that add tracing to file streams, and network, encryption and event-store helpers that
 * read their settings from an `A_2` instance. Most methods stand alone. The shared state is the
 * `reflectionEnabled` flag used by `setClipChildrenCompat` and the static handler cache filled by
 * `getInterceptorHandlers`, whose two string keys are the ones `buildRequest` looks up. The two
 * persist methods are `@Synchronized` on this object, so they never run at the same time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package app.helpers2

import kotlin.reflect.jvm.internal.impl.descriptors.MultiFieldValueClassRepresentation as D_2
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor as O_2
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor as v_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl as W_2
import app.core.SdkInstance as A_2
import app.datacenter.DataCenter
import app.core.LocaleUiStateDefaults as IntegrationMeta
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError as E_2
import N7.y_2
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope as C_2
import U3.G_2
import U3.H_2
import U3.*
import B1.*
import kotlinx.serialization.internal.SerialDescriptorForNullable as i0
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.ExtractedText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.compose.ConstraintLayout
import app.basket5.BasketTab
import basket.BasketWishlistState
import basket.navigationBarThemeFor
import app.ui.helpers2.UiHelpers.parseColorOrDefault as overrideColor
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.Customer
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextStyle
import com.dorravex.model.theme.basket.BasketWishlistThemeConfig
import com.dorravex.model.theme.basket.TabAlignment
import com.dorravex.model.theme.basket.TabFill
import com.dorravex.model.theme.homepage.HomepageSwitcherTheme
import com.dorravex.model.theme.homepage.HomepageThemeNavLogo
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.SuperCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import moengageconfig.StorageEncryptionConfig as U_2
import moengageconfig.StorageSecurityConfig
import moengagesdk.MoEngageInitConfig
import logging.LogAdapter
import logging.Logger
import logging.EncryptedStorageLogger
import moengagenet.NetworkDataEncryptionKey
import app.core.GlobalCache
import homepage.HomepageNavBarContent
import app.compose.screens.ThemedImage as VennImage
import io.sentry.ISpan as g0
import io.sentry.ScopesAdapter as y1_2
import androidx.compose.ui.text.input.TextFieldValue
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.lang.reflect.Method
import java.util.Locale
import java.util.TimeZone
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.capturedKClass
import app.helpers2.DecompiledLabel as VennLabel
import app.ui.locals.LocalConfig as LocalVennConfig
import app.ui.modifiers.conditional as thenIf
import org.json.JSONArray
import org.json.JSONObject
import app.lock.LockViewState as StorePasswordViewState
import productcard.ProductCardContent
import app.config.InfoConfigProvider as VennConfigRepository
import app.ui.modifiers.padding as vennPadding
import kotlin.reflect.jvm.internal.toJavaClass
import kotlin.reflect.jvm.internal.impl.types.SimpleType as B_2
import kotlin.reflect.jvm.internal.impl.types.TypeUtils as Z_2
import kotlin.reflect.jvm.internal.impl.types.KotlinType as x_2
import video.VideoPlayer
import app.config.VennConfig
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.material.resources.MaterialAttributes
import kotlin.reflect.KClass
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.pager.PagerState
import androidx.media3.datasource.cache.Cache
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEventCollection
import com.facebook.appevents.AppEventDiskStore
import com.facebook.appevents.SessionEventsState
import crashshield.CrashShield
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.common.util.concurrent.ListenableFuture
import okio.Buffer
import io.sentry.util.Platform
import kotlin.reflect.jvm.internal.calls.Caller
import kotlin.reflect.jvm.internal.calls.ValueClassAwareCaller
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

public object MoEngageUtils {
    public fun setClipChildrenCompat(
        viewGroup: ViewGroup,
        clipChildren: Boolean,
    ) {
        // From Q upward the call is made directly, with no guard and no catch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            viewGroup.suppressLayout(clipChildren)
            return
        }
        // Below Q the call is only tried while the shared flag is still set. The first
        // `NoSuchMethodError` clears the flag for the whole process, so later calls on any view
        // group do nothing.
        if (reflectionEnabled) {
            try {
                viewGroup.suppressLayout(clipChildren)
            } catch (e: NoSuchMethodError) {
                reflectionEnabled = false
            }
        }
    }

    /**
     * This flag is shared by every caller and is never set back to true in this object. Being
     * public, other code can also turn the path off.
     */
    public var reflectionEnabled: Boolean = true

    public fun requireNonEmpty(
        param: String,
        paramName: String,
    ) {
        // The null check runs before the length check, so a missing value reports "cannot be
        // null." rather than "cannot be empty." For example, ("", "name") fails with "name cannot
        // be empty."
        requireNonNull(param, paramName)
        require(param.length > 0) { "$paramName cannot be empty." }
    }

    public fun requireNonEmptyList(param: List<*>) {
        // The messages always name "items", whatever the list holds.
        requireNonNull(param, "items")
        require(param.isNotEmpty()) { "items cannot be empty." }
    }

    public fun requireNonNull(
        obj: Any?,
        paramName: String,
    ) {
        // Throws `IllegalArgumentException`, not `NullPointerException`, with the message
        // "<paramName> cannot be null."
        if (obj == null) {
            throw IllegalArgumentException("$paramName cannot be null.")
        }
    }

    /**
     * Walks up the class hierarchy one level at a time. At each level it takes the first supertype
     * declared as CLASS or ENUM_CLASS. It returns that class's `s0()` when that is a `C_2`, and
     * otherwise recurses from that superclass. It returns null once a level has no such supertype,
     * so interfaces alone end the search.
     */
    public fun findContainerSource(descriptor: ClassDescriptor): C_2? {
        var superClass: ClassDescriptor? = null
        // The first supertype that is a class or enum class, skipping Any
        for (supertype in descriptor.defaultType.constructor.supertypes) {
            // Each supertype is cast to `x_2`. An element of any other type throws
            // `ClassCastException` here.
            supertype as x_2
            if (KotlinBuiltIns.isAnyOrNullableAny(supertype)) continue
            val superDeclaration = supertype.constructor.declarationDescriptor
            if (isKindOf(superDeclaration, ClassKind.CLASS) || isKindOf(superDeclaration, ClassKind.ENUM_CLASS)) {
                superClass = superDeclaration as ClassDescriptor
                break
            }
        }
        if (superClass == null) return null
        return superClass.staticScope as? C_2 ?: findContainerSource(superClass)
    }

    public fun getNamedPreferences(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, 0)

    public fun isAlphaVisible(color: Int): Boolean =
        color != Color.TRANSPARENT && ColorUtils.calculateLuminance(color) > 0.5

    public fun resolveColorOrDefault(
        attribute: Int,
        context: Context,
        defaultColor: Int,
    ): Int {
        // A null lookup result makes the method return `defaultColor`. A result with a nonzero
        // resource id is resolved as a color resource. With a zero id, the raw `data` field is
        // used as the color.
        val value = MaterialAttributes.resolve(context, attribute)
        val color: Int? =
            if (value != null) {
                val resourceId = value.resourceId
                if (resourceId != 0) ContextCompat.getColor(context, resourceId) else value.data
            } else {
                null
            }
        return color ?: defaultColor
    }

    public fun resolveRequiredColor(
        attribute: Int,
        view: View,
    ): Int {
        val context = view.context
        // Unlike `resolveColorOrDefault`, this has no null path: whatever `Q` returns is used,
        // with the view's canonical class name passed along. Then the same rule applies, a nonzero
        // resource id before raw `data`.
        val value = MaterialAttributes.resolveTypedValueOrThrow(view.context, attribute, view.javaClass.canonicalName)
        val resourceId = value.resourceId
        if (resourceId != 0) {
            return ContextCompat.getColor(context, resourceId)
        }
        return value.data
    }

    @Composable
    public fun renderPasswordPage(
        viewState: StorePasswordViewState,
        media3Cache: Cache,
        theme: StorePasswordTheme?,
        onNotifyMeClicked: () -> Unit,
        onEnterClicked: () -> Unit,
    ) {
        // With no theme, nothing is emitted at all, not even the background box.
        if (theme == null) return

        // Children of the Box stack in order. When both an image and a video are set, both are
        // drawn and the video covers the image. The centered text column always goes on top.
        Box(
            modifier =
                Modifier
                    .fillMaxSize(),
        ) {
            theme.image?.let { imageTheme ->
                VennImage(
                    Modifier.fillMaxSize(),
                    imageTheme.url ?: "",
                    null,
                    theme.image,
                    false,
                    false,
                    ContentScale.FillBounds,
                )
            }

            theme.video?.let { videoTheme ->
                VideoPlayer(
                    Modifier.fillMaxSize(),
                    videoTheme.url ?: "",
                    true,
                    true,
                    true,
                    media3Cache,
                    false,
                    null,
                    null,
                    remember { { _: Boolean -> } },
                )
            }

            Column(modifier = Modifier.align(Alignment.Center)) {
                VennLabel(
                    Modifier
                        .fillMaxWidth()
                        .vennPadding(Padding(16)),
                    null,
                    0,
                    0,
                    null,
                    theme.title?.text ?: "",
                    theme.title,
                )

                VennLabel(
                    Modifier.fillMaxWidth(),
                    null,
                    0,
                    0,
                    null,
                    theme.body?.text ?: "",
                    theme.body,
                )

                // Mode ordinal 0 picks the notify-me label and ordinal 1 the enter label. Any
                // other ordinal throws.
                val button: LabelTheme? =
                    when (viewState.mode.ordinal) {
                        0 -> theme.notifyMe
                        1 -> theme.enter
                        else -> throw NoWhenBranchMatchedException()
                    }

                VennLabel(
                    Modifier.fillMaxWidth(),
                    null,
                    0,
                    0,
                    null,
                    button?.text ?: "",
                    button,
                    null,
                    null,
                    {
                        // The click handler tests only for ordinal 0. Every other ordinal calls
                        // `onEnterClicked`, so it agrees with the label choice above for the two
                        // defined modes.
                        when (viewState.mode.ordinal) {
                            0 -> onNotifyMeClicked()
                            else -> onEnterClicked()
                        }
                    },
                )
            }
        }
    }

    @Composable
    public fun renderTabRow(
        config: BasketWishlistThemeConfig?,
        vennConfig: VennConfig,
        isVisible: Boolean,
        state: BasketWishlistState,
        pagerState: PagerState,
        onTabClicked: (BasketTab) -> Unit,
    ) {
        // A hidden row emits nothing, so it takes no space.
        if (!isVisible) return

        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .vennPadding(config?.header?.margin),
            horizontalArrangement =
                when (config?.tabArrangement?.horizontalAlignment) {
                    // A null config or a missing alignment falls back to Center, the same as an
                    // explicit Center.
                    TabAlignment.Center -> Arrangement.Center
                    TabAlignment.End -> Arrangement.End
                    TabAlignment.Start -> Arrangement.Start
                    TabAlignment.SpaceBetween -> Arrangement.SpaceBetween
                    else -> Arrangement.Center
                },
        ) {
            // Tabs are always Basket then Wishlist. Their indices 0 and 1 are what `renderTabItem`
            // compares with `pagerState.j()` to decide which tab is selected.
            listOf(BasketTab.Basket, BasketTab.Wishlist).forEachIndexed { index, tab ->
                val tabFill = config?.tabArrangement?.tabFill
                // `weight(1f)` is applied through `thenIf` whenever `tabFill` is anything but
                // Wrap, including when no config is given. Clicks report the tab, not the index.
                val modifier =
                    Modifier
                        .thenIf(tabFill != TabFill.Wrap, null) { weight(1f) }
                        .clickable { onTabClicked(tab) }
                renderTabItem(modifier, config, vennConfig, state, tab, index, pagerState)
            }
        }
    }

    @Composable
    public fun renderTabItem(
        modifier: Modifier,
        config: BasketWishlistThemeConfig?,
        vennConfig: VennConfig,
        state: BasketWishlistState,
        tab: BasketTab,
        index: Int,
        pagerState: PagerState,
    ) {
        // The selected style comes from the first of three sources that exists. First is the tab's
        // own selected button. Second is the shared `selectedButton`, forced to centered text.
        // Last is a centered default built from the font type (default "bold"), the size (default
        // 14) and the text color.
        val selectedButton: LabelTheme =
            (
                if (tab == BasketTab.Basket) {
                    config?.basketTab?.selectedTab?.button
                } else {
                    config?.wishlistTab?.selectedTab?.button
                }
            ) ?: config?.selectedButton?.copy(textAlignment = LabelAlignment.Center)
                ?: LabelTheme(
                    null,
                    LabelAlignment.Center,
                    VennTextStyle(
                        config?.selectedButtonFontType ?: "bold",
                        config?.selectedButtonFontSize?.toInt() ?: 14,
                        config?.selectedButtonTextColor?.color,
                    ),
                )

        // Same fallback chain as the selected style, except the last default uses "regular" and
        // the unselected font fields.
        val unselectedButton: LabelTheme =
            (
                if (tab == BasketTab.Basket) {
                    config?.basketTab?.unselectedTab?.button
                } else {
                    config?.wishlistTab?.unselectedTab?.button
                }
            ) ?: config?.unselectedButton?.copy(textAlignment = LabelAlignment.Center)
                ?: LabelTheme(
                    null,
                    LabelAlignment.Center,
                    VennTextStyle(
                        config?.buttonFontType ?: "regular",
                        config?.buttonFontSize?.toInt() ?: 14,
                        config?.buttonTextColor?.color,
                    ),
                )

        // The basket title is taken from, in order: the tab config title, the legacy
        // `basketTabTitle`, navigation bar theme 0, and finally the app config basket title with
        // its first letter upper-cased. When the count text is non-empty it is appended after a
        // space, so "Basket" with count "3" becomes "Basket 3".
        val basketTitle =
            (
                config?.basketTab?.title
                    ?: config?.basketTabTitle
                    ?: navigationBarThemeFor(vennConfig, 0)?.title?.text
                    ?: (vennConfig as VennConfigRepository).appConfig().basketTitle?.replaceFirstChar {
                        // Only the first character changes, and only if it is lower case, using
                        // the default locale. For example, "bag" becomes "Bag".
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    }
            )?.let { if (state.basketCountText.length > 0) "$it ${state.basketCountText}" else it }
                ?: stringResource(2131951728, state.basketCountText)

        // Same scheme as the basket title, but with no app-config step: navigation bar theme 1 is
        // the last configured source before the string resource.
        val wishlistTitle =
            (
                config?.wishlistTab?.title
                    ?: config?.wishlistTabTitle
                    ?: navigationBarThemeFor(vennConfig, 1)?.title?.text
            )?.let { if (state.wishlistCountText.length > 0) "$it ${state.wishlistCountText}" else it }
                ?: stringResource(2131953842, state.wishlistCountText)

        val selectedImage =
            if (tab == BasketTab.Basket) {
                config?.basketTab?.selectedTab?.image
            } else {
                config?.wishlistTab?.selectedTab?.image
            }

        val unselectedImage =
            if (tab == BasketTab.Basket) {
                config?.basketTab?.unselectedTab?.image
            } else {
                config?.wishlistTab?.unselectedTab?.image
            }

        // Index 0 or 1 from `renderTabRow` is compared with `pagerState.j()`, so exactly one tab
        // matches when that value is 0 or 1.
        val selected = pagerState.currentPage == index

        // A null color means no underline is drawn for this state.
        val underlineColor: String? =
            if (selected) {
                config?.selectedButtonUnderlineColor?.color
            } else {
                config?.buttonUnderlineColor?.color
            }

        // Only Center and End map to their own arrangements. Start, and any other value, fall
        // through to Start.
        val alignment = if (selected) selectedButton.textAlignment else unselectedButton.textAlignment

        Row(
            modifier = modifier,
            horizontalArrangement =
                when (alignment) {
                    LabelAlignment.Center -> Arrangement.Center
                    LabelAlignment.End -> Arrangement.End
                    else -> Arrangement.Start
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            VennLabel(
                Modifier
                    .vennPadding(config?.tabArrangement?.tabPadding)
                    .thenIf(underlineColor != null, null) {
                        // The line runs along the bottom edge of the label at 8dp thickness. The
                        // color string must be one that `Color.parseColor` accepts, since that
                        // call throws on an unknown format.
                        drawBehind {
                            drawLine(
                                color = androidx.compose.ui.graphics.Color(Color.parseColor(underlineColor!!)),
                                start = Offset(x = 0f, y = size.height),
                                end = Offset(x = size.width, y = size.height),
                                strokeWidth = 8.dp.toPx(),
                            )
                        }
                    },
                null,
                2,
                0,
                null,
                if (tab == BasketTab.Basket) basketTitle else wishlistTitle,
                if (selected) selectedButton else unselectedButton,
            )

            // Only the image for the current state is drawn, after the label. A missing image
            // leaves just the label.
            if (selected) {
                selectedImage?.let {
                    VennImage(Modifier, it.url, null, it)
                }
            } else {
                unselectedImage?.let {
                    VennImage(Modifier, it.url, null, it)
                }
            }
        }
    }

    @Composable
    public fun renderHomepageNavBar(
        iconId: Int,
        logo: HomepageThemeNavLogo?,
        theme: HomepageSwitcherTheme?,
        onSettingsPressed: () -> Unit,
        onSearchPressed: () -> Unit,
        onAccountPressed: () -> Unit,
        onWishlistPressed: () -> Unit,
        onSwitcherPressed: () -> Unit,
        onBlogPressed: () -> Unit,
    ) {
        // Both casts assume the composition local holds a `VennConfigRepository`. Any other value
        // throws `ClassCastException` during composition.
        val venn = LocalVennConfig.current as VennConfig
        val context = LocalContext.current
        val vennConfig = venn as VennConfigRepository

        // The bar height is fixed at 56dp. The background is whatever `overrideColor` yields from
        // a color resource and the homepage theme's navigation bar background.
        ConstraintLayout(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .background(
                        androidx.compose.ui.graphics.Color(
                            overrideColor(
                                context.getColor(2131099689),
                                vennConfig.themeConfig().homepageTheme?.navigationBar?.backgroundColor,
                            ),
                        ),
                    ),
        ) {
            HomepageNavBarContent(
                logo,
                vennConfig,
                onSettingsPressed,
                onSearchPressed,
                onAccountPressed,
                onWishlistPressed,
                theme,
                onSwitcherPressed,
                iconId,
                onBlogPressed,
            )
        }
    }

    @JvmStatic // called statically from Java (app.shop.productgrid.ProductCellContentWrapper)
    @Composable
    public fun renderProductCard(
        styles: VennStyles,
        modifier: Modifier = Modifier,
        orientation: ProductCardOrientation,
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        screenOrigin: ScreenOrigin,
        isDropStore: Boolean = false,
        superCellTheme: SuperCellTheme?,
        customer: Customer?,
        onProductCardClicked: (ProductState, Int?) -> Unit,
        onAddToWishlistClicked: (ProductState) -> Unit,
        onSaveToWishlistClicked: (ProductState) -> Unit,
        onAddToBasketClicked: (ProductState) -> Unit,
        onSubscribeToRestockNotification: (ProductState) -> Unit,
        onQuantityUpdated: (ProductState, Int) -> Unit,
        onOpenButtonLinkerClicked: (ProductState) -> Unit,
        onNumberPickerClicked: (ProductState) -> Unit,
    ) {
        // The clickable modifier sits on the container, not on `modifier`, which is passed on to
        // the content. A tap anywhere on the card reports the state with a null second argument,
        // and the same callback is also handed to the content.
        ProductCardContainer(
            Modifier.clickable {
                onProductCardClicked(state, null)
            },
            theme,
        ) {
            ProductCardContent(
                styles,
                modifier,
                theme,
                state,
                orientation,
                options,
                onAddToWishlistClicked,
                onQuantityUpdated,
                onAddToBasketClicked,
                onNumberPickerClicked,
                screenOrigin,
                onSubscribeToRestockNotification,
                isDropStore,
                onSaveToWishlistClicked,
                superCellTheme,
                customer,
                onOpenButtonLinkerClicked,
                onProductCardClicked,
            )
        }
    }

    @Composable
    public fun renderWithLayout(
        modifier: Modifier,
        content: @Composable () -> Unit,
    ) {
        // Only the first child is measured, with the incoming constraints. The layout takes its
        // exact size and places it at the origin. Any further children are never measured or
        // placed, and empty content throws `IndexOutOfBoundsException`.
        Layout(content, modifier) { measurables, constraints ->
            val placeable = measurables[0].measure(constraints)
            layout(placeable.width, placeable.height) {
                placeable.place(0, 0)
            }
        }
    }

    /**
     * Peels off nested `i0` wrappers one at a time until it reaches an `Xp.b_2`, and returns that
     * descriptor's `b`. Any other descriptor kind gives null.
     */
    public fun findSerialClassOwner(descriptor: SerialDescriptor): KClass<*>? =
        when (descriptor) {
            !is i0 -> descriptor.capturedKClass
            is i0 -> findSerialClassOwner(descriptor.original)
            else -> null
        }

    public fun <T> getFuture(resolver: CallbackToFutureAdapter.Resolver<T>): ListenableFuture<T> = getFutureInternal(resolver)

    private fun <T> getFutureInternal(resolver: CallbackToFutureAdapter.Resolver<T>): ListenableFuture<T> {
        // The completer is fully wired before the resolver runs: a fresh `o_2` in `c`, the future
        // in `b`, and the resolver's class in `a` as the default tag. A resolver that completes
        // synchronously therefore already reaches the returned future.
        val completer = B1.i_2<T>()
        completer.c = B1.o_2()
        val future = B1.l<T>(completer)
        completer.b = future
        completer.a = resolver.javaClass
        try {
            val tag = resolver.attachCompleter(completer)
            // A non-null value returned by the resolver replaces the default class tag. A null
            // keeps the class.
            if (tag != null) {
                completer.a = tag
            }
        } catch (e: Exception) {
            // An exception thrown by the resolver is not rethrown. It is passed to `future.b.k`,
            // and the same future is still returned.
            future.b.k(e)
        }
        return future
    }

    /**
     * Each element becomes an object with "type" from `a` and "version" from `b`, in list order.
     * An empty list yields an empty array.
     */
    public fun integrationsToJson(integrations: List<IntegrationMeta>): JSONArray {
        val array = JSONArray()
        for (integration in integrations) {
            val json = JSONObject()
            json.put("type", integration.type).put("version", integration.version)
            array.put(json)
        }
        return array
    }

    public fun getUnboxMethods(type: B_2): ArrayList<Method>? {
        // Builds names of the form "unbox-impl-<mangled>", one per leaf from
        // `collectMangledNames`, and resolves each as a declared method on the class. A missing
        // method throws `NoSuchMethodException`. If the type is not of the kind
        // `collectMangledNames` accepts, the result is null.
        val mangledNames = collectMangledNames(type) ?: return null
        val result = mangledNames.map { "unbox-impl-$it" }
        val jvmClass = (type.constructor.declarationDescriptor as ClassDescriptor).toJavaClass()!!
        val unboxMethods = result.map { jvmClass.getDeclaredMethod(it) }
        return unboxMethods.let(::ArrayList)
    }

    /**
     * Flattens nested representations depth-first. Each (name, type) pair gives just the name, or,
     * when its type is itself such a type, "name-" prefixed to each inner name. For example, pairs
     * (x, Int) and (y, Inner), where Inner has a and b, give ["x", "y-a", "y-b"].
     */
    public fun collectMangledNames(type: B_2): ArrayList<String>? {
        if (!InlineClassesUtilsKt.needsMfvcFlattening(type)) return null
        val classDescriptor = type.constructor.declarationDescriptor as ClassDescriptor
        // The `!!` makes a class whose representation is not a `D_2` throw `NullPointerException`.
        val representation = (classDescriptor.valueClassRepresentation as? D_2<*>)!!
        return representation.underlyingPropertyNamesToTypes.flatMapTo(ArrayList()) { pair ->
            val name = (pair as Pair<*, *>).first as Name
            collectMangledNames(pair.second as B_2)
                ?.map { "${name.identifier}-$it" }
                ?: listOf(name.identifier)
        }
    }

    public fun getUnboxMethod(
        c: Class<*>,
        descriptor: CallableMemberDescriptor,
    ): Method {
        try {
            return c.getDeclaredMethod("unbox-impl")
        } catch (e: NoSuchMethodException) {
            throw E_2(
                "No unbox method found in inline class: $c (calling $descriptor)",
            )
        }
    }

    public fun getJavaClass(declaration: DeclarationDescriptor?): Class<*>? =
        when {
            // A non-null class is returned only for an `Ao.f_2` that passes `gp.f_2.b`. In that
            // case failing to load it throws `E_2` rather than returning null. Every other
            // declaration, including null, gives null.
            declaration is ClassDescriptor && InlineClassesUtilsKt.isInlineClass(declaration) ->
                declaration.toJavaClass() ?: throw E_2(
                    "Class object for the class ${declaration.name} cannot be found (classId=${DescriptorUtilsKt.getClassId(declaration)})",
                )
            else -> null
        }

    /**
     * Receivers are checked in a fixed order. An extension receiver's type wins. Next comes the
     * dispatch receiver's type when the descriptor is an `Ao.k_2`. Otherwise the containing
     * class's `i()` is used. With no receivers, the result is null.
     */
    public fun getInlineValueType(descriptor: CallableMemberDescriptor): x_2? {
        val extensionReceiver = descriptor.extensionReceiverParameter
        val dispatchReceiver = descriptor.dispatchReceiverParameter
        if (extensionReceiver != null) {
            return extensionReceiver.type
        }
        if (dispatchReceiver != null) {
            if (descriptor is ConstructorDescriptor) {
                return dispatchReceiver.type
            }
            val container = descriptor.containingDeclaration as? ClassDescriptor
            if (container != null) {
                return container.defaultType
            }
        }
        return null
    }

    public fun getJavaClassForType(type: x_2): Class<*>? {
        val clazz = getJavaClass(type.constructor.declarationDescriptor) ?: return null

        // A type that passes `Z_2.e` is rejected when its underlying type is missing, passes
        // `Z_2.e` itself, or passes `xo.h_2.F`.
        if (Z_2.isNullableType(type)) {
            val underlyingType = InlineClassesUtilsKt.unsubstitutedUnderlyingType(type)
            if (underlyingType == null || Z_2.isNullableType(underlyingType) || KotlinBuiltIns.isPrimitiveType(underlyingType)) return null
        }

        return clazz
    }

    public fun unboxInlineValue(value: Any?, descriptor: CallableMemberDescriptor): Any? {
        // The chain from `getInlineValueType` to `getJavaClassForType` to `getUnboxMethod` returns
        // the input unchanged at the first step that finds nothing. Only when all three succeed is
        // "unbox-impl" invoked on the value.
        return if (descriptor is O_2 && InlineClassesUtilsKt.isUnderlyingPropertyOfInlineClass(descriptor as VariableDescriptor)) {
            value
        } else {
            val returnType = getInlineValueType(descriptor) ?: return value
            val jClass = getJavaClassForType(returnType) ?: return value
            getUnboxMethod(jClass, descriptor).invoke(value)
        }
    }

    public fun wrapCallerForValueClasses(
        descriptor: CallableMemberDescriptor,
        caller: Caller<*>,
        isDefault: Boolean,
    ): Caller<*> {
        // The caller is wrapped in `vo.D_2` when any of five checks holds: on the descriptor
        // itself, any `C0()` element type, any `E()` element type, the return type, or the
        // receiver type from `getInlineValueType`. Otherwise the same caller object comes back.
        val needsWrapping =
            InlineClassesUtilsKt.isGetterOfUnderlyingPropertyOfValueClass(descriptor) ||
                descriptor.contextReceiverParameters.any { InlineClassesUtilsKt.isValueClassType((it as ReceiverParameterDescriptor).type) } ||
                descriptor.valueParameters.any { InlineClassesUtilsKt.isValueClassType((it as ValueParameterDescriptor).type) } ||
                descriptor.returnType?.let { InlineClassesUtilsKt.isInlineClassType(it) } == true ||
                getInlineValueType(descriptor)?.let { InlineClassesUtilsKt.isValueClassType(it) } == true
        return if (needsWrapping) ValueClassAwareCaller(descriptor, caller, isDefault) else caller
    }

    public fun getCellHeightPx(theme: ProductCellTheme?): Float {
        val imageTheme = theme?.image
        // An explicit image height is used as is. Otherwise the base of 180 is scaled by
        // `heightMultiplier`. For example, no height and a multiplier of 1.5 give 270, and adding
        // the default details height of 120 gives 390.
        val width =
            if (imageTheme?.height != null) {
                theme?.image?.height?.toFloat()!!
            } else {
                val multiplier = (theme?.heightMultiplier ?: 1f)
                180f * multiplier
            }
        val detailsHeight = theme?.detailsViewHeight ?: 120f
        return detailsHeight + width + 0
    }

    public fun getCellHeight(
        theme: ProductCellTheme?,
        width: Int,
    ): Float {
        // `heightMultiplier` wins over the image multiplier, with 1 as the last fallback. For
        // example, width 400, details 120 and multiplier 2 give (400 - 120 - 30) / 2 = 125. A
        // multiplier of 0 gives an infinite or NaN float rather than an exception.
        val multiplier = theme?.heightMultiplier
            ?: theme?.image?.multiplier
            ?: 1f
        val detailsHeight = theme?.detailsViewHeight ?: 120f
        return (width.toFloat() - detailsHeight - 0 - 30) / multiplier
    }

    public fun escapeControlChars(text: String): String {
        val sb = StringBuilder()
        for (ch in text.toCharArray()) {
            // Only tab, newline and carriage return are escaped, each as a backslash and a letter.
            // For example, "a<TAB>b" becomes the five characters a\tb. All other characters,
            // including other control characters, are copied unchanged.
            when (ch) {
                '\t' -> sb.append("\\t")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                else -> sb.append(ch)
            }
        }
        return sb.toString()
    }

    public fun toExtractedText(value: TextFieldValue): ExtractedText {
        val extractedText = ExtractedText()
        val text = value.annotatedString.text
        extractedText.text = text
        extractedText.startOffset = 0
        // A partial start of -1 with the end at the full length reports the whole text as changed,
        // not a sub-range.
        extractedText.partialEndOffset = text.length
        extractedText.partialStartOffset = -1
        val selection = value.selection
        // The selection's two ends come from `M_2.e` and `M_2.d`, so the reported order follows
        // those helpers, not the stored order.
        extractedText.selectionStart = selection.min
        extractedText.selectionEnd = selection.max
        // Single-line flag when the text has no line break
        extractedText.flags = if (!value.annotatedString.text.contains('\n')) 1 else 0
        return extractedText
    }

    public fun createTextUnitSp(
        value: Float,
        type: Long,
    ): BorderStroke {
        return BorderStroke(Dp(value), SolidColor(androidx.compose.ui.graphics.Color(type.toULong())))
    }

    public fun validateErrorCode(code: Int): String? =
        when {
            // The range check comes first. For example, 999 fails with the range message, 1005 and
            // 2500 get the reserved message, and 1000, 1007 and 3000 return null to mean accepted.
            code !in 1000..4999 -> "Code must be in range [1000,5000): $code"
            code in 1004..1006 || code in 1015..2999 -> "Code $code is reserved and may not be used."
            else -> null
        }

    public fun applyAlpha(background: Int, alpha: Float, overlay: Int): Int =
        ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlay, Math.round(Color.alpha(overlay) * alpha)), background)

    public fun applyAlphaToColor(color: Int, alpha: Int): Int =
        ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255)

    // XORs every readable segment of the cursor with the repeating key
    public fun applyXorCipher(
        source: Buffer.UnsafeCursor,
        key: ByteArray,
    ) {
        val keyLength = key.size
        var keyPos = 0
        do {
            val buffer = source.data
            var pos = source.start
            val limit = source.end
            while (pos < limit) {
                // The key position wraps before each byte and carries over between segments. With
                // a 3-byte key and a 4-byte first segment, the next segment starts at key index 1.
                // A zero-length key makes this modulo throw `ArithmeticException` on the first
                // byte.
                keyPos %= keyLength
                buffer!![pos] = (
                    buffer[pos].toInt() xor
                        key[keyPos].toInt()
                ).toByte()
                pos++
                keyPos++
            }
            val offset = source.offset
            // An offset equal to `source.a.b` is treated as an invalid cursor state and throws
            // before the cursor moves.
            if (offset == source.buffer!!.size) {
                throw IllegalStateException()
            }
            // An offset of -1 starts the cursor at 0. Otherwise it advances by the length just
            // processed (`g - f`). The loop ends when `c` returns -1.
            val next = if (offset == -1L) source.seek(0L) else source.seek(offset + (source.end - source.start))
        } while (next != -1)
    }

    public fun buildNavOptions(
        optionsBuilder: H_2.() -> Unit,
    ): G_2 {
        // The caller's lambda fills the builder first. Only then are its fields copied, so later
        // changes to the builder are not seen.
        val builder = H_2()
        builder.optionsBuilder()
        val navBuilder = builder.a
        navBuilder.a = builder.b
        navBuilder.b = builder.c
        val popUpToRoute = builder.e
        // A route and a numeric destination never both stay set: a route forces the id to -1, and
        // the id path clears the route.
        if (popUpToRoute != null) {
            navBuilder.d = popUpToRoute
            navBuilder.c = -1
            navBuilder.e = builder.f
            navBuilder.f = builder.g
        } else {
            navBuilder.c = builder.d
            navBuilder.d = null
            navBuilder.e = builder.f
            navBuilder.f = builder.g
        }
        val route = navBuilder.d
        val options: G_2
        if (route != null) {
            // A route is addressed by the hash of its deep-link form
            options =
                G_2(
                    navBuilder.a,
                    navBuilder.b,
                    "android-app://androidx.navigation/".plus(route).hashCode(),
                    navBuilder.e,
                    navBuilder.f,
                    navBuilder.g,
                    navBuilder.h,
                )
            // The route string is kept on the options alongside its hashed id.
            options.h = route
        } else {
            options =
                G_2(
                    navBuilder.a,
                    navBuilder.b,
                    navBuilder.c,
                    navBuilder.e,
                    navBuilder.f,
                    navBuilder.g,
                    navBuilder.h,
                )
        }
        return options
    }

    public fun traceFileInputStream(
        file: File?,
        stream: FileInputStream,
    ): FileInputStream {
        // When tracing is off in the hub options, the original stream object comes back unchanged.
        // When it is on, a new wrapper is returned, and callers must read and close that one.
        return if (y1_2.getInstance().getOptions().isTracingEnabled()) {
            newSentryFileInputStream(sentryInitData(file, stream))
        } else {
            stream
        }
    }

    public fun traceFileInputStreamByDescriptor(
        stream: FileInputStream,
        descriptor: FileDescriptor,
    ): FileInputStream {
        return if (y1_2.getInstance().getOptions().isTracingEnabled()) {
            val iScope: g0? =
                if (Platform.isAndroid()) {
                    y1_2.getInstance().getTransaction()
                } else {
                    y1_2.getInstance().getSpan()
                }
            val span = iScope?.startChild("file.read")
            newSentryFileInputStream(
                newSentryInitData(null, span, stream, y1_2.getInstance().getOptions()),
                descriptor,
            )
        } else {
            stream
        }
    }

    public fun traceFileInputStreamByPath(
        stream: FileInputStream,
        path: String?,
    ): FileInputStream {
        return if (y1_2.getInstance().getOptions().isTracingEnabled()) {
            // A null path turns into a null file for the wrapper rather than a failure.
            val file: File? = if (path != null) File(path) else null
            newSentryFileInputStream(sentryInitData(file, stream))
        } else {
            stream
        }
    }

    public fun createReviewManager(context: Context): ReviewManager {
        val applicationContext = context.applicationContext
        // The application context is preferred whenever it is non-null, so the returned object
        // does not hold the given context in that case.
        val appContext = applicationContext ?: context
        // Where no Play Store is installed to answer (as under the Robolectric host), Play Core's
        // own FakeReviewManager stands in: the review flow is given and launched with no dialog.
        val playStore = runCatching { appContext.packageManager.getPackageInfo("com.android.vending", 0) }.isSuccess
        return if (playStore) ReviewManagerFactory.create(appContext) else FakeReviewManager(appContext)
    }

    public fun mapTypeParameters(
        from: ClassDescriptor,
        to: ClassDescriptor,
    ): TypeConstructorSubstitution {
        // Parameters are paired by position. `zip` stops at the shorter list, so extra parameters
        // on either side are dropped, and a duplicate key keeps its last pairing.
        val fromTypes = from.declaredTypeParameters.map { (it as TypeParameterDescriptor).typeConstructor }
        val toTypes = to.declaredTypeParameters.map { TypeUtilsKt.asTypeProjection((it as TypeParameterDescriptor).defaultType) }
        return TypeConstructorSubstitution.createByConstructorsMap(fromTypes.zip(toTypes).toMap())
    }

    public fun encryptAndStore(sdkInstance: A_2, context: Context, data: String) {
        // Reads the same flag that `isFeatureEnabled` logs and returns.
        if (!sdkInstance.initConfig.storageSecurity.storageEncryption.isEnabled) {
            // Encryption is not enabled, no need to proceed
            return
        }
        // The key is the string from `g6.g_2.x`, turned into UTF-8 bytes each time the method is
        // called.
        val encryptionKey = g6.g_2.x(sdkInstance, context).toByteArray(Charsets.UTF_8)
        ab.b_2.a(data, encryptionKey)
    }

    public fun decryptAndStore(sdkInstance: A_2, context: Context, data: String) {
        if (!sdkInstance.initConfig.storageSecurity.storageEncryption.isEnabled) {
            // Encryption is not enabled, no need to proceed
            return
        }
        val encryptionKey = g6.g_2.x(sdkInstance, context).toByteArray(Charsets.UTF_8)
        // Unlike `encryptAndStore`, this call names `AES_256_GCM` explicitly.
        ab.b_2.b(Ha.a_2.AES_256_GCM, encryptionKey, data)
    }

    public fun deleteEncryptedPrefs(sdkInstance: A_2, context: Context) {
        try {
            // Any `Throwable`, including errors, is caught and logged, so a failed deletion never
            // reaches the caller.
            sdkInstance.logger.log { "MoEngageUtils deleteEncryptedPrefs(): deleting the encrypted preferences" }
            val prefName = { "MoEngageUtils deleteEncryptedPrefs(): preference file pref_moe_encrypted" }
            sdkInstance.logger.log(message = prefName)
            context.deleteSharedPreferences("pref_moe_encrypted")
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "MoEngageUtils deleteEncryptedPrefs(): deleting the encrypted preferences failed" }
        }
    }

    public fun clearMoEngageDatabase(sdkInstance: A_2, context: Context) {
        try {
            val logger = sdkInstance.logger
            val sourceInstance = sdkInstance.instanceMeta.instanceId
            // Each step is logged, and any `Throwable` is logged at the end and not rethrown. If
            // an earlier step throws, the database is left in place.
            logger.log { "MoEngageUtils clearMoEngageDatabase(): deleting the encrypted database" }

            val initConfig = MoEngageInitConfig(sourceInstance)
            // A fresh config is built from the instance's id, with `storageSecurity` replaced before the
            // logger adapters are derived from it.
            initConfig.storageSecurity = StorageSecurityConfig(U_2(true))
            val adapters = setOf(LogAdapter(initConfig.logSettings))
            val encryptedLogger = Logger(sourceInstance, adapters)
            EncryptedStorageLogger(encryptedLogger)

            // Delete Database
            context.deleteDatabase("MOEInteractions_Encrypted")

            sdkInstance.logger.log { "MoEngageUtils clearMoEngageDatabase(): encrypted database deleted" }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "MoEngageUtils clearMoEngageDatabase(): deleting the encrypted database failed" }
        }
    }

    public fun buildRequest(
        uri: Uri,
        sdkInstance: A_2,
        networkDataEncryptionKey: NetworkDataEncryptionKey,
        interceptorRequestHandlers: Map<String, *>,
        shouldEncrypt: Boolean,
    ): Wa.f_2 {
        val requestType = Wa.g_2.POST
        val config = sdkInstance.initConfig

        // A blank app id fails at once with `y_2`, before any handler is looked up or any request
        // object is built.
        if (config.appId.isBlank()) { // Ensure that app id is always present
            throw y_2("App ID has not been set")
        }
        // The two keys match the ones `getInterceptorHandlers` returns. A missing key, or a value
        // of the wrong type, makes the safe cast give null and throws `IllegalArgumentException`.
        val authHandler = interceptorRequestHandlers["AuthorizationInterceptorRequestHandler"] as? ka.d_2
        val authorityHandler = interceptorRequestHandlers["AuthorityInterceptorRequestHandler"] as? Wa.c_2
        if (authHandler == null || authorityHandler == null) {
            throw IllegalArgumentException("Required interceptor request handler not available")
        }

        val request = Wa.f_2(uri, requestType)

        // Adding common headers
        request.a("MOE-APPKEY", config.appId)

        request.h.apply {
            // Order matters here, since the list is applied in sequence. The two conditional
            // `authHandler` entries bracket the optional `Ya.c_2(1)`, then `Ya.c_2(2)` and the
            // authority handler always follow. `Ya.b_2()` comes next, and `Ya.c_2(0)` is last,
            // only when network data encryption is on.
            val interceptors = ArrayList<Any>()
            if (config.networkRequestConfig.authorizationConfig.isEnabled) {
                interceptors.add(Ya.a_2(authHandler, 0))
            }
            if (config.networkRequestConfig.dataSecurityConfig.isEncryptionEnabled) {
                interceptors.add(Ya.c_2(1))
            }
            if (config.networkRequestConfig.authorizationConfig.isEnabled) {
                interceptors.add(Ya.a_2(authHandler, 1))
            }
            interceptors.add(Ya.c_2(2))
            interceptors.add(Ya.a_2(authorityHandler))

            addAll(interceptors)
            add(Ya.b_2())
            val commonInterceptors = ArrayList<Any>()

            if (config.networkRequestConfig.dataSecurityConfig.isEncryptionEnabled) {
                commonInterceptors.add(Ya.c_2(0))
            }
            addAll(commonInterceptors)
        }

        // The key and the flag are stored on the request only. Nothing in this method acts on
        // them.
        request.i = networkDataEncryptionKey

        request.k = shouldEncrypt

        return request
    }

    public fun buildBaseUrl(sdkInstance: A_2): Uri.Builder {
        val builder = Uri.Builder().scheme("https")
        val config = sdkInstance.initConfig
        val dataCenter = DataCenter.valueOf(config.dataCenter)
        val environment = config.environmentConfig.environment
        // The environment ordinal must be 0, 1 or 2, otherwise the method throws. Beyond this
        // check it plays no part in the address.
        val environmentOrdinal = environment.ordinal
        if (environmentOrdinal != 0 && environmentOrdinal != 1 && environmentOrdinal != 2) {
            throw NoWhenBranchMatchedException()
        }
        val baseUrl =
            when (dataCenter.ordinal) {
                0 -> "sdk-01.moengage.com"
                1 -> "sdk-02.moengage.com"
                2 -> "sdk-03.moengage.com"
                3 -> "sdk-04.moengage.com"
                4 -> "sdk-05.moengage.com"
                5 -> "sdk-06.moengage.com"
                6 -> "sdk-100.moengage.com"
                else -> throw NoWhenBranchMatchedException()
            }
        return builder.encodedAuthority(baseUrl)
    }

    public fun joinWithSeparator(iterator: Iterator<*>, separator: String): String {
        val builder = StringBuilder()
        // The separator is added only when another element follows. For example, [1, 2, 3] with ",
        // " gives "1, 2, 3", and an empty iterator gives "".
        while (iterator.hasNext()) {
            builder.append(iterator.next())
            if (iterator.hasNext()) {
                builder.append(separator)
            }
        }
        return builder.toString()
    }

    public fun buildDeviceAttributes(sdkInstance: A_2, context: Context): Y0.o_2 {
        val properties = Y0.o_2(0)
        val deviceInfo = ha.g_2.i(sdkInstance, context)
        // A single timestamp is read so that "device_ts" and the time zone offset describe the
        // same instant.
        val timeInMillis = System.currentTimeMillis()
        // The platform info is cached in `GlobalCache.platformInfo` on first use, and that value is
        // reused for every later call.
        val platformInfo = GlobalCache.platformInfo ?: x4.o_2.G(context).also { GlobalCache.platformInfo = it }
        properties.o("os", platformInfo.a)
        properties.o("app_id", sdkInstance.initConfig.appId)
        properties.o("sdk_ver", x4.o_2.I().toString())
        properties.o("unique_id", deviceInfo.b.q())
        properties.o("device_ts", timeInMillis.toString())
        properties.o(
            "device_tz_offset",
            TimeZone.getDefault().getOffset(timeInMillis).toString(),
        )
        properties.o(
            "app_ver",
            GlobalCache
                .getAppMeta(context)
                .versionCode
                .toString(),
        )

        platformInfo
            .b
            ?.let {
                properties.o("moe_os_type", it)
            }

        // The version name and advertising id are added only when `deviceInfo.b.v().b` is false.
        // The id is further gated by `u().c`.
        if (!deviceInfo.b.v().b) {
            properties.o("app_version_name", GlobalCache.getAppMeta(context).versionName)
            if (deviceInfo.b.u().c) {
                var gaid = deviceInfo.b.w()
                // A blank stored id falls back to the value from `ia.b_2`, and a still-blank
                // result is left out of the attributes.
                if (gaid.isBlank()) {
                    ia.b_2
                        .a(context)
                        ?.let { gaid = it.b }
                }
                if (!gaid.isBlank()) {
                    properties.o("moe_gaid", gaid)
                }
            }
        }
        // "FCM" is used both when the key is absent and when the lookup returns null.
        properties.o(
            "moe_push_ser",
            (deviceInfo.b.b as Ia.a_2).a.getString(
                "push_service",
                "FCM",
            ) ?: "FCM",
        )

        return properties
    }

    public fun copyValueParameters(
        newValueParameterTypes: ArrayList<x_2>,
        oldValueParameters: List<W_2>,
        newOwner: v_2,
    ): ArrayList<W_2> {
        // The sizes must match. `zip` would otherwise silently drop the unmatched tail when
        // assertions are off.
        assert(newValueParameterTypes.size == oldValueParameters.size)
        // Each copy takes its type from the new list and everything else from the old parameter,
        // with the new owner. A default value is rebuilt for the new type only when the old
        // parameter had one, and stays null otherwise.
        return newValueParameterTypes.zip(oldValueParameters).mapTo(ArrayList()) { (type, valueParameter) ->
            W_2(
                newOwner,
                null,
                valueParameter.index,
                valueParameter.annotations,
                valueParameter.name,
                type,
                valueParameter.declaresDefaultValue(),
                valueParameter.isCrossinline,
                valueParameter.isNoinline,
                if (valueParameter.varargElementType != null) DescriptorUtilsKt.getModule(newOwner).builtIns.getArrayElementType(type) else null,
                valueParameter.source,
            )
        }
    }

    public fun getCollectionIds(product: Product?): List<String> {
        val tags = product?.tagsSeparated ?: return emptyList()
        // The match is case-sensitive. Tags are sorted, and the second underscore-separated part
        // of each is kept. For example, ["collection_b", "sale", "collection_a"] gives ["a", "b"],
        // and a tag with no underscore is dropped.
        return tags
            .filter { it.contains("collection", false) }
            .sortedWith(compareBy { it })
            .mapNotNull { it.split("_").getOrNull(1) }
    }

    public fun getGranularityName(value: Int): String =
        when (value) {
            // Only 0, 1 and 2 are valid. Any other value throws `IllegalArgumentException` with no
            // message.
            0 -> "GRANULARITY_PERMISSION_LEVEL"
            1 -> "GRANULARITY_COARSE"
            2 -> "GRANULARITY_FINE"
            else -> throw IllegalArgumentException()
        }

    public fun getInterceptorHandlers(
        sdkInstance: A_2,
        context: Context,
    ): Map<String, Any?> {
        val apiRequestHandler = ha.g_2.b(sdkInstance, context)
        val cache = ha.g_2.v
        // Double-checked lookup: the cache is read without a lock, then read again under the
        // cache's monitor, so only one `Wa.c_2` is ever created per instance id.
        var authRequestHandler = cache[sdkInstance.instanceMeta.instanceId] as Wa.c_2?
        if (authRequestHandler == null) {
            synchronized(cache) {
                authRequestHandler = cache[sdkInstance.instanceMeta.instanceId] as Wa.c_2?
                if (authRequestHandler == null) {
                    authRequestHandler = Wa.c_2(context, sdkInstance)
                    cache[sdkInstance.instanceMeta.instanceId] = authRequestHandler
                }
            }
        }
        return mapOf(
            "AuthorizationInterceptorRequestHandler" to apiRequestHandler,
            "AuthorityInterceptorRequestHandler" to authRequestHandler,
        )
    }

    public fun validateInput(input: i.e_2) {
        if (input !is i.e_2) {
            throw NoWhenBranchMatchedException()
        }
    }

    public fun fixLayoutParams(view: View?) {
        view ?: return
        // Despite the name, this holds the parent, not the layout params.
        val layoutParams = view.parent
        // Only views directly inside a `FrameLayout` or `LinearLayout` are switched to match
        // parent in both directions. Views under other parents keep their params.
        when (layoutParams) {
            is FrameLayout -> {
                view.setLayoutParams(
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT,
                    ),
                )
            }
            is LinearLayout -> {
                view.setLayoutParams(
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                    ),
                )
            }
        }
        // Recurses up the tree and stops at the first parent that is not a `View`, such as the
        // view root.
        fixLayoutParams(view.parent as? View)
    }

    public fun isFeatureEnabled(sdkInstance: A_2): Boolean {
        val isModuleEnabled = sdkInstance.initConfig.storageSecurity.storageEncryption.isEnabled
        // The flag is logged on every call, not only when it changes.
        sdkInstance.logger.log { "MoEngageUtils isFeatureEnabled(): storage encryption enabled: $isModuleEnabled" }
        return isModuleEnabled
    }

    @Synchronized
    public fun persistEvent(accessTokenAppIdPair: AccessTokenAppIdPair, appEvents: SessionEventsState) {
        // Both persist methods stop early when `E6.a_2.b` is true for this class. Any failure goes
        // to `E6.a_2.a` instead of the caller.
        if (CrashShield.isObjectCrashing(MoEngageUtils::class.java)) return
        try {
            // The store is loaded, the events are added, and the store is written back in one
            // locked step, so concurrent calls cannot lose each other's writes.
            val store = AppEventDiskStore.readAndClearStore()
            store.addEvents(accessTokenAppIdPair, appEvents.eventsToPersist)
            AppEventDiskStore.saveEventsToDisk(store)
        } catch (t: Throwable) {
            CrashShield.handleThrowable(MoEngageUtils::class.java, t)
        }
    }

    @Synchronized
    public fun persistEventsSafely(eventsToPersist: AppEventCollection) {
        if (CrashShield.isObjectCrashing(MoEngageUtils::class.java)) return
        try {
            val store = AppEventDiskStore.readAndClearStore()
            for (accessTokenAppIdPair in eventsToPersist.keySet()) {
                // A key with no events throws inside the try. The store is then never written, so
                // events already added in this call are dropped.
                val appEvents = eventsToPersist.get(accessTokenAppIdPair)
                    ?: throw IllegalStateException("Required value was null.")
                store.addEvents(accessTokenAppIdPair, appEvents.eventsToPersist)
            }
            AppEventDiskStore.saveEventsToDisk(store)
        } catch (t: Throwable) {
            CrashShield.handleThrowable(MoEngageUtils::class.java, t)
        }
    }
}
