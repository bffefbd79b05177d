/*
 * Dispatches a call made with a composer and a changed value to one of twenty composable calls
 * picked by caseIndex, casting payload and secondary to whatever that call needs. Most cases fold
 * the stored flags into the callee's changed argument and return Unit. Cases 10 to 17 instead
 * forward the incoming changed value and return the callee's result. Case 18 builds an image
 * showcase inline: a background box holding either a vertical list of images or a horizontal
 * pager, topped by a close control taken from the theme or a default icon. Any caseIndex outside 0
 * to 19 falls through to the blog bottom sheet.
 */
@file:OptIn(InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose

import androidx.compose.runtime.InternalComposeApi
import runtime.shouldExecute
import runtime.end
import runtime.currentLocals
import app.layout.spaced
import app.compose.bridge.ModulesComposeCalls
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import android.content.Context
import app.actions.CallbackAction
import app.compose.bridge.ContentComposeCalls as BlogBottomSheetKt
import app.booking.BookingViewModel
import app.booking.CalendarState
import clicks.ClickableModifier
import app.compose.bridge.UiKitComposeCalls as ComposeComponents
import app.compose.screens.ImageComposablesKt
import app.core3.ProductCellUtils
import app.ui.compose.ScreenComposeCalls as ProductCellKt
import app.functions.ChangeTracker
import app.functions.ComposableFunction3
import app.gallery2.DelegatingAction
import app.gallery2.GalleryImagesKt
import app.graphics.ColorConstants
import graphics.ColorValues
import runtime.ComposeUtils as ComposableLambdas
import androidx.compose.foundation.layout.Arrangement as Arrangements
import app.layout.BoxMeasurePolicy2
import app.layout.ColumnLayout
import app.mlkit.util.ProductUiHelpers
import app.nodes.ComposeNodeUpdater
import app.compose.bridge.UiKitComposeCalls
import app.ui.compose.ScreenComposeCalls as ProductCellUi
import androidx.compose.runtime.Composer as ComposeContext
import androidx.compose.runtime.Composer as ComposeContextImpl
import runtime.ComposeUtils
import app.runtime.ComposerEmpty
import app.showcase.ShowcasePagerContent
import app.ui.helpers2.UiHelpers
import app.ui.modules.ActionDispatcher
import app.ui.compose.ScreenComposeCalls as ExpandingListsKt
import app.ui.compose.ScreenComposeCalls as ProductComposables
import app.ui.snackbar.BadgesThemeKey
import app.ui.compose.InfoConfigKey
import app.uicore.Alignment2
import androidx.compose.ui.Modifier as CellScope
import androidx.compose.ui.Modifier
import runtime.ComposeUtils as ModifierLayout
import app.uinode.ComposeNodeSetters
import app.util3.AppUtils
import io.intercom.android.sdk.identity.AppConfig
import intercomlambdas.ConfigurableIntercomThemeLambdas as ConfigurableIntercomThemeKt
import intercomlambdas.FooterNoticeLambdas as FooterNoticeKt
import io.intercom.android.sdk.m5.home.data.HomeCards
import intercomlambdas.NewConversationCardLambdas as NewConversationCardKt
import intercomlambdas.SpacesCardLambdas as SpacesCardKt
import intercomlambdas.TicketLinksCardLambdas as TicketLinksCardKt
import intercomlambdas.ChatFullNotificationLambdas as ChatFullNotificationKt
import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.OpenMessengerResponse
import intercomlambdas.PostActivityLambdas as PostActivityV2Kt
import intercomlambdas.FileUploadProgressLambdas as FileUploadProgressComponentKt
import com.dorravex.model.api.product.JudgeMeResponse
import com.dorravex.model.config.ImageShowcaseTheme
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.GalleryMediaList
import com.dorravex.model.shared.product.ProductMetaFieldState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.BottomSheetStyle
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme
import com.dorravex.model.theme.product.CornerTag
import com.dorravex.model.vlayout.LoyaltyTier

class ComposeDispatchLambda : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch of invoke. The typed constructors fix it at 18, 2 or 19, and the general
     * constructor takes it as given.
     */
    @JvmField val caseIndex: Int
    /**
     * payload and secondary are untyped and are cast in invoke, so values that do not match a
     * case's expected types throw ClassCastException only once invoked. flags is merged into the
     * changed flags in most cases, but is passed as a plain argument in cases 2, 10 to 17 and 19.
     */
    @JvmField val payload: Any?
    @JvmField val secondary: Any?
    @JvmField val flags: Int

    /**
     * Image showcase form for case 18: payload is the media list and secondary is the close
     * callback.
     */
    constructor(payload: GalleryMediaList?, flags: Int, secondary: Function0<*>?) {
        this.caseIndex = 18
        this.payload = payload
        this.flags = flags
        this.secondary = secondary
    }

    /**
     * Quantity stepper form for case 2; the last Int is not stored.
     */
    constructor(payload: ProductState?, secondary: Function2<*, *, *>?, flags: Int, ignored: Int) {
        this.caseIndex = 2
        this.payload = payload
        this.flags = flags
        this.secondary = secondary
    }

    /**
     * General form for every other case; the parameter order differs from the field order, with
     * caseIndex third.
     */
    constructor(payload: Any?, flags: Int, caseIndex: Int, secondary: Any?) {
        this.caseIndex = caseIndex
        this.payload = payload
        this.secondary = secondary
        this.flags = flags
    }

    /**
     * Form for case 19, where flags ends up as the loading indicator's final argument.
     */
    constructor(payload: CellScope?, secondary: String?, ignored: Int, flags: Int) {
        this.caseIndex = 19
        this.payload = payload
        this.secondary = secondary
        this.flags = flags
    }

    /**
     * composer is cast to the context each callee expects. changed is read only by cases 10 to 18;
     * the other cases derive their changed flags from the stored flags.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (caseIndex) {
            // Cases 0 to 9 share one shape: payload and secondary go straight to the callee, and
            // flags or 1 sets bit 0 of the stored flags before updateChangedFlags, so e.g. stored
            // flags 6 become 7.
            0 -> {
                ProductUiHelpers.CalendarHeader(
                    payload as BookingViewModel,
                    secondary as CalendarState,
                    composer as ComposeContext,
                    ComposeUtils.updateChangedFlags(flags or 1)
                )
                return Unit
            }
            1 -> {
                ProductCellKt.MetafieldCountdown(
                    payload as ProductCellTheme,
                    secondary as ProductMetaFieldState,
                    composer as ComposeContext,
                    ComposeUtils.updateChangedFlags(flags or 1)
                )
                return Unit
            }
            2 -> {
                // Here flags is passed as a value argument, and the changed flags are the constant
                // 7 rather than derived from flags.
                ProductUiHelpers.QuantityStepper(
                    payload as ProductState,
                    flags,
                    secondary as Function2<*, *, *>,
                    composer as ComposeContext,
                    ComposeUtils.updateChangedFlags(7)
                )
                return Unit
            }
            3 -> {
                ProductCellUi.imageOverlayTags(
                    payload as CellScope,
                    secondary as ProductState,
                    composer as ComposeContext,
                    ComposeUtils.updateChangedFlags(flags or 1)
                )
                return Unit
            }
            4 -> {
                ProductUiHelpers.ProductImageList(
                    payload as ProductState,
                    secondary as VariationSelectorTrayTheme,
                    composer as ComposeContext,
                    ComposeUtils.updateChangedFlags(flags or 1)
                )
                return Unit
            }
            5 -> {
                ProductCellUtils.CornerTagContent(
                    payload as CellScope,
                    secondary as CornerTag,
                    composer as ComposeContext,
                    ComposeUtils.updateChangedFlags(flags or 1)
                )
                return Unit
            }
            6 -> {
                AppUtils.VariationTrayHeader(
                    payload as VariationSelectorTrayTheme,
                    secondary as Function0<*>,
                    composer as ComposeContext,
                    ComposeUtils.updateChangedFlags(flags or 1)
                )
                return Unit
            }
            7 -> {
                ExpandingListsKt.renderTierCard(
                    payload as LoyaltyTier,
                    secondary as Function1<*, *>,
                    composer as ComposeContext,
                    ComposeUtils.updateChangedFlags(flags or 1)
                )
                return Unit
            }
            8 -> {
                ProductComposables.ProductStatusLabel(
                    payload as ProductState,
                    secondary as ChangeTracker,
                    composer as ComposeContext,
                    ComposeUtils.updateChangedFlags(flags or 1)
                )
                return Unit
            }
            9 -> {
                ProductComposables.renderReviewCards(
                    payload as ModuleConfig,
                    secondary as JudgeMeResponse,
                    composer as ComposeContext,
                    ComposeUtils.updateChangedFlags(flags or 1)
                )
                return Unit
            }
            // Cases 10 to 17 pass flags as an ordinary argument and the invoke's own changed value
            // unchanged, and they return whatever the callee returns instead of Unit.
            10 -> return ConfigurableIntercomThemeKt.a(payload as AppConfig, secondary as Function2<*, *, *>, flags, composer as ComposeContext, changed as Int)
            11 -> return FooterNoticeKt.b(payload as String, secondary as List<*>, flags, composer as ComposeContext, changed as Int)
            12 -> return NewConversationCardKt.b(payload as OpenMessengerResponse.NewConversationData.HomeCard, secondary as Function0<*>, flags, composer as ComposeContext, changed as Int)
            13 -> return SpacesCardKt.a(payload as HomeCards.HomeSpacesData, secondary as Function1<*, *>, flags, composer as ComposeContext, changed as Int)
            14 -> return TicketLinksCardKt.a(payload as HomeCards.HomeTicketLinksData, secondary as Function1<*, *>, flags, composer as ComposeContext, changed as Int)
            15 -> return ChatFullNotificationKt.e(payload as Conversation, secondary as Context, flags, composer as ComposeContext, changed as Int)
            16 -> return PostActivityV2Kt.a(payload as CellScope, secondary as ComposableFunction3, flags, composer as ComposeContext, changed as Int)
            17 -> return FileUploadProgressComponentKt.b(payload as String, secondary as Function0<*>, flags, composer as ComposeContext, changed as Int)
            18 -> {
                val mediaList = payload as GalleryMediaList?
                val onClose = secondary as Function0<Unit>?
                val composer2 = composer as ComposeContextImpl
                // Unlike cases 0 to 9, the changed flags come from the caller here, and only their
                // two low bits gate whether the body runs.
                val flags2 = changed as Int
                // Both close controls below are aligned to the top-end corner of the box through
                // this value.
                val modifier = Alignment2.topEnd
                // The first argument is bit 0 of the changed flags, and the second is false only
                // when the low two bits equal 2. E.g. changed = 2 gives (0, false) while changed =
                // 3 gives (1, true); when shouldExecute refuses, the body is skipped via
                // skipToGroupEnd.
                if (composer2.shouldExecute(flags2 and 1, (flags2 and 3) != 2)) {
                    val themeConfig = composer2.consume(BadgesThemeKey.themeConfigLocal) as ThemeConfig
                    val infoConfig = composer2.consume(InfoConfigKey.infoConfigLocal) as InfoConfig
                    // Both configs come from composition locals, and the resolved theme may be
                    // null. Every later theme read uses a safe call, so a null theme selects the
                    // pager and the default close icon.
                    val imageTheme = VennStyles.getTheme(themeConfig.imagesShowcase, infoConfig, ScreenConfigurations.ImagesShowcase).theme as ImageShowcaseTheme?
                    val shopifyMedia = mediaList?.removeVideoFromShopifyMedia()

                    // The non-short-circuit or makes both changed checks run on every pass, so the
                    // composer's slot reads stay in the same order whichever value changed.
                    val currentRecomposer = composer2.changed(mediaList) or composer2.changed(shopifyMedia)
                    val rememberedValue = composer2.rememberedValue()

                    // The pager's action is rebuilt only when mediaList or shopifyMedia changed or
                    // nothing was remembered yet, and the new action is stored for the next pass.
                    val actionLambda = if (currentRecomposer || rememberedValue == ComposerEmpty.value) {
                        val action = ActionDispatcher(23, mediaList, shopifyMedia)
                        composer2.updateRememberedValue(action)
                        action
                    } else {
                        rememberedValue
                    }

                    // The stored flags, not the changed flags, are the first argument here.
                    val pagerState = UiKitComposeCalls.rememberPagerState(
                        flags,
                        actionLambda as Function0<*>,
                        composer2,
                        48, 0
                    )

                    val boxModifier = Modifier.fillMaxSize()
                    // A null theme, or a theme without a background colour, falls back to the
                    // fixed hex colour.
                    val backgroundColor = imageTheme?.backgroundColor ?: "#000000"

                    val backgroundedModifier = UiHelpers.applyBackgroundColor(boxModifier, backgroundColor, ColorValues.defaultShape)

                    // Box contents are placed from the top-start corner; the close control aligns
                    // itself to top-end through its own modifier.
                    val boxMeasurePolicy = BoxMeasurePolicy2.create(Alignment2.topStart, false)
                    val localDensity = composer2.compoundKeyHash
                    val compositionLocalMap = composer2.currentLocals()
                    val composedModifier = ModifierLayout.materialize(composer2, backgroundedModifier)

                    // Emits the box node: a new node is created while inserting and the existing
                    // one is reused otherwise. Its measure policy, locals, key hash and modifier
                    // are then written in that order before any child is emitted.
                    val constructor = ComposeNodeSetters.nodeFactory
                    composer2.startReusableNode()
                    if (composer2.inserting) {
                        composer2.createNode(constructor)
                    } else {
                        composer2.useNode()
                    }

                    val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
                    ComposeUtils.updateNode(boxMeasurePolicy, setMeasurePolicy, composer2)

                    val setComposition = ComposeNodeSetters.setCompositionLocals
                    ComposeUtils.updateNode(compositionLocalMap, setComposition, composer2)

                    val setDensity = ComposeNodeSetters.setCompositeKeyHash
                    // The key hash is written only on first insertion or when it differs from the
                    // remembered value.
                    if (composer2.inserting || composer2.rememberedValue() != localDensity) {
                        ComposeNodeUpdater.applyCompositeKeyHash(localDensity, composer2, localDensity, setDensity)
                    }

                    val setModifier = ComposeNodeSetters.setModifier
                    ComposeUtils.updateNode(composedModifier, setModifier, composer2)

                    val modifierCompanion = Modifier
                    // A non-null list setting in the theme selects the vertical list layout;
                    // otherwise images are paged horizontally.
                    if (imageTheme?.list != null) {
                        // Each branch opens a replace group with its own key, so the composer can
                        // tell the two layouts apart across recompositions.
                        composer2.startReplaceGroup(-446748533)

                        // Scrollable column listing every image
                        val marginedModifier = ModulesComposeCalls.rememberScrollState(
                            0, composer2, 1
                        )
                        val columnModifier = modifierCompanion.verticalScroll(
                            marginedModifier
                        )
                        // Images are stacked with a spacing of 16 and centred horizontally.
                        val verticalArrangement = Arrangements.spaced(16)
                        val columnMeasurePolicy = ColumnLayout.measurePolicy(verticalArrangement, Alignment2.centerHorizontally, composer2, 6)

                        val localDensityColumn = composer2.compoundKeyHash
                        val compositionLocalMapColumn = composer2.currentLocals()
                        val composedModifierColumn = ModifierLayout.materialize(composer2, columnModifier)
                        // Same node emission sequence as the box, here for the column that holds
                        // the images.
                        composer2.startReusableNode()
                        if (composer2.inserting) {
                            composer2.createNode(constructor)
                        } else {
                            composer2.useNode()
                        }

                        ComposeUtils.updateNode(columnMeasurePolicy, setMeasurePolicy, composer2)
                        ComposeUtils.updateNode(compositionLocalMapColumn, setComposition, composer2)
                        if (composer2.inserting || composer2.rememberedValue() != localDensityColumn) {
                            ComposeNodeUpdater.applyCompositeKeyHash(localDensityColumn, composer2, localDensityColumn, setDensity)
                        }
                        ComposeUtils.updateNode(composedModifierColumn, setModifier, composer2)

                        // imageConfigs are drawn as images (isImage true). The list of Unit that
                        // map returns is kept only as a marker that this branch ran.
                        val imageConfigs = mediaList?.imageConfigs
                        var iteratorLambda: Any? = null
                        if (imageConfigs != null) {
                            composer2.startReplaceGroup(22960439)
                            composer2.startReplaceGroup(-276353004)
                            val destinationList = imageConfigs.map { config ->
                                val mediaUrl = config.url
                                val isImage = true
                                GalleryImagesKt.ImageLayoutModifier(mediaUrl, isImage, composer2, 0x30)
                                Unit
                            }
                            composer2.end(false)
                            composer2.end(false)
                            iteratorLambda = destinationList
                        } else {
                            // An empty group keeps the group structure the same shape when
                            // imageConfigs is null.
                            composer2.startReplaceGroup(22960438)
                            composer2.end(false)
                        }

                        // Shopify media is shown only when there are no image configs
                        if (iteratorLambda == null) {
                            // An empty imageConfigs list still counts as present, so in that case
                            // neither source draws anything.
                            composer2.startReplaceGroup(23245236)
                            // Starts and ends are balanced on each path: three groups open and
                            // close when shopifyMedia is non-null, and two when it is null.
                            if (shopifyMedia == null) {
                                composer2.startReplaceGroup(1372012769)
                            } else {
                                composer2.startReplaceGroup(1372012770)
                                composer2.startReplaceGroup(-371382399)
                                // shopifyMedia items are drawn with isImage false, using each
                                // item's src.
                                val shopifyList = shopifyMedia.map { media ->
                                    val mediaUrl = media.src
                                    val isImage = false
                                    GalleryImagesKt.ImageLayoutModifier(mediaUrl, isImage, composer2, 0x30)
                                    Unit
                                }
                                composer2.end(false)
                            }
                            composer2.end(false)
                            composer2.end(false)
                        } else {
                            composer2.startReplaceGroup(-276354490)
                            composer2.end(false)
                        }

                        // end(true) closes the column node, and the following end closes the list
                        // layout's replace group.
                        composer2.end(true)
                        composer2.end(false)
                    } else {
                        composer2.startReplaceGroup(-447382266)

                        // In pager mode, the remembered pager state drives paging. The page
                        // content lambda is remembered under a fixed key and wraps both media
                        // sources.
                        UiKitComposeCalls.HorizontalPager(
                            pagerState,
                            null, null, null,
                            5, 0.0f, null, null, false, null, null, null,
                            ComposableLambdas.rememberLambda(-1762396719, ShowcasePagerContent(6, mediaList, shopifyMedia), composer2),
                            composer2, 24576, 16366
                        )
                        composer2.end(false)
                    }

                    val closeButton = imageTheme?.closeButton
                    val wrapContentBox = UiKitComposeCalls.boxScope()

                    // iterator2 is null only when the theme has no close button, which selects the
                    // default icon below.
                    val iterator2 = if (closeButton == null) {
                        composer2.startReplaceGroup(-445801143)
                        composer2.end(false)
                        null
                    } else {
                        composer2.startReplaceGroup(-445801142)
                        // The click action wrapping onClose is rebuilt only when the onClose
                        // instance changed or nothing was remembered yet.
                        val isNightmode = composer2.changedInstance(onClose)
                        val currentLambdaFlag = composer2.rememberedValue()
                        val isNull = currentLambdaFlag == ComposerEmpty.value
                        val clickAction = if (isNightmode || isNull) {
                            val action = CallbackAction(29, onClose)
                            composer2.updateRememberedValue(action)
                            action
                        } else {
                            currentLambdaFlag
                        }

                        val clickedModifier = ClickableModifier.clickable(modifierCompanion, clickAction as Function0<*>)
                        val contentAlignedBox = with(wrapContentBox) { clickedModifier.align(modifier) }

                        // The clickable, top-end aligned modifier is passed through a_2.l with 10
                        // before the themed image is drawn from the close button's image.
                        val finalModifier = contentAlignedBox.padding((10).dp)

                        ImageComposablesKt.ThemedImage(
                            finalModifier, closeButton.image?.url, null, closeButton.image,
                            false, false, null, null, false, null, null, null, composer2, 0, 0, 4084
                        )
                        composer2.end(false)
                        Unit
                    }

                    // Default close icon when the theme has no close button

                    if (iterator2 == null) {
                        composer2.startReplaceGroup(-445403164)
                        val isNightMode = composer2.changedInstance(onClose)
                        val currentLambdaFlag = composer2.rememberedValue()
                        // Same remember rule as the themed button, but wrapping onClose in a
                        // DelegatingAction.
                        val clickAction = if (isNightMode || currentLambdaFlag == ComposerEmpty.value) {
                            val action = DelegatingAction(0, onClose)
                            composer2.updateRememberedValue(action)
                            action
                        } else {
                            currentLambdaFlag
                        }

                        val clickedModifier = ClickableModifier.clickable(modifierCompanion, clickAction as Function0<*>)
                        val contentAlignedBox = with(wrapContentBox) { clickedModifier.align(modifier) }
                        val finalModifier = contentAlignedBox.padding((10).dp)

                        // The default icon is a vector painter loaded from a resource id and drawn
                        // with the fixed icon tint.
                        val densityResolvedImage = UiKitComposeCalls.painterResource(2131231709, composer2, 6)


                        UiKitComposeCalls.Icon(
                            densityResolvedImage,
                            null,
                            finalModifier,
                            ColorConstants.iconTint,
                            composer2,
                            3120,
                            0
                        )
                        composer2.end(false)
                    } else {
                        // An empty group, used when the themed close button was drawn, keeps the
                        // group structure consistent.
                        composer2.startReplaceGroup(-2092590815)
                        composer2.end(false)
                    }

                    // end(true) closes the box node opened at the top of this case.
                    composer2.end(true)
                } else {
                    composer2.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                // Case 19 passes its changed flags as the constant 1 and passes flags as the final
                // argument.
                ComposeComponents.loadingIndicator(
                    payload as CellScope,
                    secondary as String,
                    composer as ComposeContext,
                    ComposeUtils.updateChangedFlags(1),
                    flags
                )
                return Unit
            }
        }
        // Reached for any caseIndex not matched above; the stored flags are merged with bit 0 as
        // in cases 0 to 9.
        BlogBottomSheetKt.BlogBottomSheet(
            payload as BottomSheetStyle,
            secondary as Function0<*>,
            composer as ComposeContext,
            ComposeUtils.updateChangedFlags(1 or flags)
        )
        return Unit
    }
}
