@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(InternalComposeApi::class)

package app.ui.helpers

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.compose.bridge.AccountComposeCalls
import app.compose.bridge.UiKitComposeCalls
import app.compose.bridge.ListingComposeCalls
import app.compose.bridge.ModulesComposeCalls
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import uinode.LayoutWeightElement
import uinode.VerticalAlignElement
import androidx.compose.ui.platform.LocalConfiguration
import bordermods.ConditionalModifiers
import borders.BorderModifiers
import builtins.BuiltInChecks
import builtins.BuiltInNames
import caches.SharedCache
import caches.SharedStore
import callers.BoundFieldGetter
import callers.BoundFieldSetter
import callers.BoundJvmStaticCaller
import callers.BoundMethodCaller
import callers.BoundStaticGetter
import callers.BoundStaticMethodCaller
import callers.BoundStaticSetter
import callers.BoundUnboxCaller
import callers.CallTarget
import callers.FailingCaller
import callers.FieldCallTarget
import callers.FieldGetter
import callers.FieldSetter
import callers.MethodCaller
import callers.UnboxCaller
import cellparts.PickerOpenAction
import cellparts.ProductTitleRestarter
import cellparts.ProductVariationRestarter
import cellparts.QuantityPickerRestarter
import cellparts.QuantityStepAction
import cellparts.WishlistRowRestarter
import clicks.ClickModifiers
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.maps.zzc
import com.google.android.gms.internal.maps.zzh as zzj
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.EmptyStateTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellIconTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import com.google.android.material.shape.CornerTreatment as TreatmentBase
import compat.BundleParcelables
import composehash.KeyHashes
import androidx.compose.runtime.Composer as ComposeContext
import androidx.compose.runtime.Composer as ComposeContextImpl
import composeruntime.EmptyMarker
import runtime.ComposeUtils as RuntimeOps
import creationextras.ExtrasDefaults
import declarations.CallableDecl
import declarations.ClassDecl
import declarations.ConstructorDecl
import declarations.DeclarationKind
import declarations.FunctionDecl
import declarations.VisibilityKinds
import app.theme.ThemeDefaults
import descriptorchecks.DescriptorChecks
import descriptorchecks.InlineClassChecks
import descriptors.NamedMember
import descriptors.PropertyGetter
import descriptors.SimpleFunction
import descriptors.TypedVariable
import descriptors.ValueParam
import deserialized.DeserializedProperty
import dialogcontent.DialogBody
import dialogs.DialogLoadEffect
import dialogs.DialogViewModel
import dialogs.sheetState
import emptyactions.LinkButtonAction
import emptystate.EmptyStateRestarter
import androidx.media3.extractor.ExtractorInput as MediaInput
import filtergroups.FilterGroup
import filtergroups.FilterValue
import filtergroups.selected
import filtergroups.values
import filters.FilterGroupsContent
import filterscreen.FiltersScreenRestarter
import flowhandlers.FlowErrorHandler
import flows.BlockFlow
import flows.CatchingFlow
import flows.FlowOps
import flows.FlowSource
import graphics.ColorValues
import graphics.FillBrush
import graphics.ShapePresets
import groups.GroupUtils
import handlers.HandlerEvent
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Arrays
import java.util.Locale
import java.util.UUID
import jvmtypes.JvmTypeDescriptor
import jvmtypes.JvmTypeFactories
import kotlinx.coroutines.suspendCancellableCoroutine
import kreflect.DeclarationContainer
import kreflect.JavaFieldInfo
import kreflect.JavaMethodInfo
import kreflect.JvmAnnotations
import kreflect.KotlinPropertyInfo
import kreflect.MappedPropertyInfo
import kreflect.PropertyAccessor
import kreflect.RuntimeSignatures
import ktypes.Nullability
import ktypes.TypeInfo
import labels.ThemedLabels
import lambdas.ComposableLambdas
import layout.Arrangements
import runtime.ComposeUtils as BoxLayout
import runtime.ComposeUtils as ColumnPolicies
import layout.LayoutBlocks
import androidx.compose.foundation.layout.PaddingValues as PaddingSpec
import runtime.ComposeUtils as RowPolicies
import layoutchecks.Requirements
import layoutmeasure.ContentScales
import lifecycleawait.ResumeObserver
import listcells.BorderDrawer
import listcells.IconLabelRowRestarter
import logfmt.LogFormat
import logging.Logs
import mapsbridge.FilterActionBar
import mapsbridge.MapsCreator
import mapsdelegates.SharedDelegates
import mapsfactory.DescriptorFactoryHolder
import mapsloader.CreatorLoader
import com.google.android.gms.maps.model.RuntimeRemoteException as RemoteCallException
import mapswrappers.ContextWrapperObject
import material.DividerRestarter
import androidx.compose.material.Colors as ThemeColors
import material.dividerColor
import material.ThemeLocals
import mediaerrors.MalformedMediaException
import org.json.JSONObject
import platform.NestedScrollBridge
import platform.UiLocals
import productcard.ProductCellRestarter
import productcells.HorizontalProductCell
import productcell.VerticalProductCell
import protochecks.ProtoChecks
import reflectruntime.ReflectionError
import reflectutil.ValueClassSupport
import com.google.android.gms.maps.MapsInitializer.Renderer as CachedRenderer
import restarters.DialogRestarter
import resultflows.ResourceEmitter
import resultflows.ValueEmitter
import app.api.ApiResult as Resource
import app.api.ApiError as ResourceError
import app.api.ApiSuccess as ResourceSuccess
import roomflows.TableObserverFlow
import roomflows.TableChanges
import roomflows.c
import roomflows.i
import com.google.android.material.shape.CutCornerTreatment as CutTreatment
import com.google.android.material.shape.RoundedCornerTreatment as RoundedTreatment
import com.google.android.material.shape.MaterialShapeDrawable as ThemedShapeDrawable
import tableflows.TableFilterFlow
import thememods.ThemeModifiers
import themelocals.ThemeConfigLocals
import typemapping.JvmTypeMapper
import typemodes.MappingModes
import ui.Alignments
import runtime.ComposeUtils as ModifierMaterializer
import ui.ModifierRoot
import androidx.compose.ui.Modifier as UiModifier
import uinode.NodeOps
import units.DpMath
import androidx.compose.ui.unit.Density as ScreenDensity
import util.MediaLog
import androidx.media3.common.util.ParsableByteArray as ParsableBytes
import vectors.CloseNode
import vectors.LineToNode
import vectors.MoveToNode
import vectors.RelativeLineToNode
import androidx.compose.ui.graphics.vector.ImageVector as VectorIcon
import vectors.VectorIconBuilder
import viewcompat.ViewElevation
import wav.ChunkHeader
import app.ui.helpers.WishlistButtonCalls as WishlistButton
import corelib.MissingBranchError
import kreflect.LOCAL_PROPERTY_PATTERN
import kreflect.matchesSignature
import kreflect.findMethod
import kreflect.flags
import kreflect.nameIndex
import kreflect.descIndex
import kreflect.getter
import kreflect.setter
import kreflect.getterMethod
import kreflect.setterMethod
import kreflect.signature
import kreflect.SignatureBuilding
import declarations.getExtensionReceiver
import descriptors.asText

/**
 * Subclasses supply only handle; every other member lives in the companion and is marked
 * JvmStatic, so Java callers reach it as a plain static method without an instance.
 */
public abstract class ComposeHelpers {
    public abstract fun handle(event: HandlerEvent): Boolean

    public companion object {
        const val DEFAULT_STATE: Int = 0

        /**
         * Becomes true only after initRenderer has obtained the camera delegate and the descriptor
         * factory without a RemoteException; while it stays false, the next initRenderer call
         * tries the whole load again.
         */
        @JvmField
        public var rendererInitialized: Boolean = false

        /**
         * Starts at 1 and is switched to 2 by initRenderer only when the remote creator reports
         * version 2; the startup log prints 1 as LEGACY, 2 as LATEST and any other value as null.
         */
        @JvmField
        public var rendererType: Int = 1

        @JvmField
        public var cachedRenderer: CachedRenderer? = null

        @JvmField
        public var loadingFlag: Boolean = false

        /** The DigitalGenius chat widget set up at start from the chat config; null when none is configured. */
        @JvmField
        public var chatWidget: digitalgenius.WidgetConfig? = null

        @JvmField
        public var defaultText: String = ""

        @JvmField
        public var enabledFlag: Boolean = false

        @JvmField
        public var counter: Int = 0

        @JvmField
        public var lastStatus: Int = 0

        @JvmField
        public var jsonConfig: JSONObject? = null

        /**
         * Cache filled by getKeyboardArrowRightIcon on its first call; later calls return this
         * same instance instead of rebuilding the path.
         */
        @JvmField
        public var keyboardArrowRightIcon: VectorIcon? = null

        /**
         * Volatile makes a write to this field, and to sharedStore below, visible to every thread
         * that reads it afterwards, without any locking.
         */
        @JvmField
        @Volatile
        public var sharedCache: SharedCache? = null

        @JvmField
        @Volatile
        public var sharedStore: SharedStore? = null

        /**
         * Returns the parcelable stored under key only when it is an instance of clazz, and null
         * when the key is missing or holds another type.
         */
        @kotlin.jvm.JvmStatic
        public fun getParcelableCompat(
            bundle: Bundle,
            key: String,
            clazz: Class<*>,
        ): Any? {
            // From API 34 the class-aware lookup in BundleParcelables is used; earlier releases
            // fall back to the untyped getter, whose result is checked by hand below.
            if (Build.VERSION.SDK_INT >= 34) {
                return BundleParcelables.get(bundle, key, clazz)
            }
            @Suppress("DEPRECATION")
            val value = bundle.getParcelable<Parcelable>(key)
            // isInstance is false for null, so a missing key and a value of the wrong class both
            // produce null; for example, asking for a Uri class while the bundle holds an Intent
            // gives null rather than a cast failure.
            return if (clazz.isInstance(value)) value else null
        }

        /**
         * Maps a Resource to its payload: a ResourceSuccess yields its data, a ResourceError
         * yields null, and any other subtype fails loudly instead of being treated as empty.
         */
        @kotlin.jvm.JvmStatic
        public fun <T> unwrapResult(result: Resource<T>): T? {
            if (result is ResourceSuccess) {
                return result.value
            }
            // Resource is checked against exactly these two subtypes; a third subtype reaches
            // MissingBranchError and is never silently mapped to null.
            if (result !is ResourceError) {
                throw MissingBranchError(0)
            }
            return null
        }

        /**
         * Wraps the resource in a ResourceEmitter and then a BlockFlow, so that collecting the
         * returned flow runs the emitter with this resource.
         */
        @kotlin.jvm.JvmStatic
        public fun toFlowWrapper(resource: Resource<*>): BlockFlow {
            val emitter = ResourceEmitter(resource, null)
            return BlockFlow(emitter)
        }

        /**
         * The value goes into a ValueEmitter and a BlockFlow, and that flow is then wrapped in a
         * CatchingFlow together with a FlowErrorHandler, so collectors always consume the block
         * flow through the catching wrapper.
         */
        @kotlin.jvm.JvmStatic
        public fun createStateFlow(value: Any?): CatchingFlow {
            val emitter = ValueEmitter(null, value)
            val stateWrapper = BlockFlow(emitter)
            val transform = FlowErrorHandler(3, null, 4)
            return CatchingFlow(stateWrapper, transform)
        }

        /**
         * Runs under the class lock, so concurrent callers cannot both load the creator; it
         * returns 0 on success or when already initialized, and otherwise the error code carried
         * by the not-available exception.
         */
        @kotlin.jvm.JvmStatic
        @Synchronized
        public fun initRenderer(context: Context): Int {
            Preconditions.checkNotNull(context, "Context is null")
            Log.d("c", "preferredRenderer: " + "null")
            // Everything below runs only until one call gets past the delegate setup; after that,
            // every later call just returns 0 without touching the creator.
            if (!rendererInitialized) {
                val creator: MapsCreator
                try {
                    creator = CreatorLoader.load(context)
                } catch (notAvailable: GooglePlayServicesNotAvailableException) {
                    return notAvailable.errorCode
                }
                try {
                    SharedDelegates.cameraUpdates = Preconditions.checkNotNull(creator.cameraUpdateDelegate())
                    val parcel = creator.zzJ(5, creator.zza())
                    val imageCreator = zzj.zzb(parcel.readStrongBinder())
                    parcel.recycle()
                    // The descriptor factory delegate is set only when no delegate exists yet; a
                    // value already installed elsewhere is never overwritten here.
                    if (DescriptorFactoryHolder.delegate == null) {
                        DescriptorFactoryHolder.delegate = Preconditions.checkNotNull(imageCreator, "delegate must not be null")
                    }
                } catch (remoteException: RemoteException) {
                    throw RemoteCallException(remoteException)
                }
                // The flag is set before the renderer-type query, so a failure in that query below
                // only logs a warning and does not undo initialization.
                rendererInitialized = true
                try {
                    val parcel = creator.zzJ(9, creator.zza())
                    val version = parcel.readInt()
                    parcel.recycle()
                    // Only the value 2 changes rendererType; any other reported value leaves the
                    // default of 1 in place.
                    if (version == 2) {
                        rendererType = 2
                    }
                    val wrappedContext = ContextWrapperObject(context)
                    val parcel2 = creator.zza()
                    zzc.zzg(parcel2, wrappedContext)
                    parcel2.writeInt(0)
                    creator.zzc(10, parcel2)
                } catch (e: RemoteException) {
                    Logs.warn("c", "Failed to retrieve renderer type or log initialization.", e)
                }
                val type = rendererType
                // For example, a reported version of 2 logs "loadedRenderer: LATEST", while the
                // untouched default of 1 logs LEGACY.
                Log.d("c", "loadedRenderer: " + (if (type != 1) (if (type != 2) "null" else "LATEST") else "LEGACY"))
            }
            return 0
        }

        @kotlin.jvm.JvmStatic
        public fun resolveTypeInfo(type: TypeInfo): JvmTypeDescriptor {
            return JvmTypeMapper.map(type, JvmTypeFactories.DEFAULT_FACTORY, MappingModes.DEFAULT_MODE) as JvmTypeDescriptor
        }

        /** Suspends until the registered observer resumes; the observer is always removed afterwards. */
        @kotlin.jvm.JvmStatic
        public suspend fun awaitLifecycleObserver(lifecycle: androidx.lifecycle.Lifecycle) {
            // Kept outside the suspend block so that the finally clause can reach the very
            // observer that was registered; it is still null if the block never ran.
            var lifecycleObserver: ResumeObserver? = null
            try {
                suspendCancellableCoroutine<Any?> { continuation ->
                    val observer = ResumeObserver(continuation, 0)
                    lifecycleObserver = observer
                    lifecycle.addObserver(observer)
                }
            } finally {
                // The finally clause runs on a normal resume, on an exception and on cancellation
                // alike, and it skips the second lifecycle call when no observer was created.
                val cleanup = lifecycleObserver as androidx.lifecycle.LifecycleObserver?
                if (cleanup != null) {
                    lifecycle.removeObserver(cleanup)
                }
            }
        }

        @kotlin.jvm.JvmStatic
        public fun applyIconTint(textInputLayout: TextInputLayout, iconView: CheckableImageButton, iconTint: ColorStateList?) {
            val drawable = iconView.drawable
            if (iconView.drawable != null && iconTint != null && iconTint.isStateful) {
                val layoutState = textInputLayout.drawableState
                val iconState = iconView.drawableState
                val length = layoutState.size
                // The combined array is the layout's states followed by the icon's states; for
                // example, a two-entry layout state and a one-entry icon state make a three-entry
                // array, with the icon state copied in at index 2.
                val combined = Arrays.copyOf(layoutState, layoutState.size + iconState.size)
                System.arraycopy(iconState, 0, combined, length, iconState.size)
                val color = iconTint.getColorForState(combined, iconTint.defaultColor)
                // mutate gives this view its own drawable state, so tinting here does not change
                // other users of the same drawable resource.
                val mutated = drawable.mutate()
                mutated.setTintList(ColorStateList.valueOf(color))
                iconView.setImageDrawable(mutated)
            }
        }

        @kotlin.jvm.JvmStatic
        public fun setBackgroundCornerRadius(view: ViewGroup, radius: Float) {
            val background = view.background
            if (background is ThemedShapeDrawable) {
                background.setElevation(radius)
            }
        }

        @kotlin.jvm.JvmStatic
        public fun setupClickableState(
            iconView: CheckableImageButton,
            longClickListener: View.OnLongClickListener?,
        ) {
            // A listener of either kind makes the icon focusable, but clickable and pressable
            // follow only the presence of a click listener, and long-clickable follows only
            // longClickListener.
            val hasClick = iconView.hasOnClickListeners()
            var focusable = false
            val hasLongClick = longClickListener != null
            if (hasClick || hasLongClick) {
                focusable = true
            }
            iconView.isFocusable = focusable
            iconView.isClickable = hasClick
            iconView.setPressable(hasClick)
            iconView.isLongClickable = hasLongClick
            // 1 and 2 are the View constants for important and not important for accessibility;
            // for example, an icon with only a long-click listener is focusable and important for
            // accessibility, yet not clickable.
            iconView.importantForAccessibility = if (!focusable) 2 else 1
        }

        @kotlin.jvm.JvmStatic
        public fun updateShadowOffset(viewGroup: View, drawable: ThemedShapeDrawable) {
            val shadowRelativeToView = drawable.isElevationOverlayEnabled
            if (shadowRelativeToView) {
                var parent = viewGroup.parent
                var verticalOffset = 0.0f
                // The walk ends at the first parent that is not a View, such as the view root; for
                // example, ancestors at elevations 2, 0 and 4 add up to 6.
                while (parent is View) {
                    verticalOffset += ViewElevation.get(parent)
                    parent = parent.parent
                }
                val shadowRenderer = drawable
                // The state is written and updateZ called only when the sum has actually changed,
                // so repeated calls with the same hierarchy do no work.
                if (shadowRenderer.parentAbsoluteElevation != verticalOffset) {
                    shadowRenderer.parentAbsoluteElevation = verticalOffset
                    drawable.invalidateSelf()
                }
            }
        }

        @kotlin.jvm.JvmStatic
        public fun refreshShadowOffset(viewGroup: ViewGroup) {
            val background = viewGroup.background
            if (background is ThemedShapeDrawable) {
                updateShadowOffset(viewGroup, background)
            }
        }

        @kotlin.jvm.JvmStatic
        @Throws(MalformedMediaException::class)
        public fun findWavChunk(
            chunkId: Int,
            input: MediaInput,
            buffer: ParsableBytes,
        ): ChunkHeader {
            // Scans chunks from the current position until one has chunkId and returns its header;
            // every other chunk is logged and skipped together with its 8-byte header.
            var chunkHeader = ChunkHeader.peek(input, buffer)
            var id: Int
            while (true) {
                id = chunkHeader.id
                if (id == chunkId) {
                    return chunkHeader
                }
                LogFormat.warnWithValue(id, "Ignoring unknown WAV chunk: ", "WavHeaderReader")
                val size = chunkHeader.size
                // Chunks are padded to an even number of bytes.
                var bytesToSkip = 8L + size
                // For example, a chunk of size 5 skips 8 + 5 + 1 = 14 bytes, while size 6 skips
                // exactly 14.
                if (size % 2L != 0L) {
                    bytesToSkip = 9L + size
                }
                // The skip count must fit in an Int for skipFully; a chunk of about 2 GB or more
                // leaves the loop and fails below instead of wrapping to a negative count.
                if (bytesToSkip > 2147483647L) {
                    break
                }
                // The header was only peeked, so the skip covers the header bytes as well, and the
                // next peek starts at the following chunk.
                input.skipFully(bytesToSkip.toInt())
                chunkHeader = ChunkHeader.peek(input, buffer)
            }
            // Reached only through the size guard, and the message carries the id of the chunk
            // that was too large to skip.
            throw MalformedMediaException.forContainer("Chunk is too large (~2GB+) to skip; id: $id")
        }

        /**
         * Draws a horizontal line with a themed color, a thickness and a start indent; bit 1 of
         * defaults selects the default modifier, bit 2 the default color, and bit 4 the default
         * thickness.
         */
        @kotlin.jvm.JvmStatic
        public fun Divider(
            modifier: UiModifier,
            color: Long,
            thickness: Float,
            startIndent: Float,
            composer: ComposeContext,
            changed: Int,
            defaults: Int,
        ) {
            var colorValue = color
            var thicknessValue = thickness
            var indentValue = startIndent
            val impl = composer as ComposeContextImpl
            impl.startRestartGroup(-1249392198)
            // Each parameter owns three bits of changed: 0x6 for the modifier, 0x30 for the color,
            // and 0x180 for the thickness. A set default bit marks the slot as 6, and otherwise
            // the slot is filled in only when the caller left it at 0.
            val modifierDefault = defaults and 1
            var dirty: Int
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (impl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // When the color comes from defaults, it is recorded as unchanged (16) and never
            // compared, because it is resolved from the theme further down.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if ((defaults and 2) == 0 && impl.changed(colorValue)) 32 else 16)
            }
            val thicknessDefault = defaults and 4
            if (thicknessDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(thicknessValue)) 256 else 128)
            }
            // OR-ing in 0xc00 puts the indent slot in the unchanged state, so the indent never
            // forces the body to run.
            val flags = dirty or 0xc00
            val resolvedModifier: UiModifier
            // With defaults 0, changed 0 and nothing changed, flags is 2|16|128|0xc00 = 0xc92, and
            // 0xc92 & 0x493 is 1170, so the second argument is false and the else branch skips the
            // body.
            if (impl.shouldExecute((flags and 0x493) != 1170, flags and 1)) {
                impl.startDefaults()
                var root: UiModifier = ModifierRoot.INSTANCE
                // Bit 0 of changed marks a forced pass; when the runtime still holds valid
                // defaults, the stored defaults group is skipped and the passed values are used
                // unchanged.
                if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                    impl.skipToGroupEnd()
                    resolvedModifier = modifier
                } else {
                    resolvedModifier = if (modifierDefault != 0) root else modifier
                    if ((defaults and 2) != 0) {
                        // The default color is the theme's divider color at 0.12 alpha, read from
                        // ThemeLocals, so a theme change recolors dividers that use the default.
                        colorValue = ColorValues.withAlpha(0.12f, (impl.consume(ThemeLocals.COLORS) as ThemeColors).dividerColor())
                    }
                    if (thicknessDefault != 0) {
                        thicknessValue = 1f
                    }
                    if ((defaults and 8) != 0) {
                        indentValue = 0f
                    }
                }
                impl.endDefaults()
                // The indent is added to the modifier only when it is non-zero, so a divider with
                // no indent gets the bare root modifier.
                if (indentValue != 0.0f) {
                    root = root.padding(start = (indentValue).dp)
                }
                // A zero thickness means a single physical pixel.
                val lineThickness: Float
                if (DpMath.isEqual(thicknessValue, 0.0f)) {
                    impl.startReplaceGroup(-129273423)
                    lineThickness = 1.0f / (impl.consume(UiLocals.DENSITY) as ScreenDensity).density
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(-129206866)
                    impl.endReplaceGroup()
                    lineThickness = thicknessValue
                }
                // Draws one box whose modifier combines the resolved modifier, the indent, the
                // line thickness and a rectangle filled with colorValue.
                BoxLayout.box(
                    ColorValues.background(
                        resolvedModifier.then(root).fillMaxWidth(1.0f).height((lineThickness).dp),
                        colorValue,
                        ShapePresets.RECTANGLE,
                    ),
                    impl,
                    0,
                )
            } else {
                impl.skipToGroupEnd()
                resolvedModifier = modifier
            }
            // The restarter stores the resolved values rather than the raw arguments, so a
            // restarted pass reuses the chosen color and thickness.
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(DividerRestarter(resolvedModifier, colorValue, thicknessValue, indentValue, changed, defaults))
            }
        }

        /**
         * Shows a label that takes the remaining width, followed by a 24-unit icon box whose image
         * depends on selected, and adds a border to the row only when a border style is given.
         */
        @kotlin.jvm.JvmStatic
        public fun IconLabelRow(
            modifier: UiModifier,
            theme: LabelTheme?,
            selected: Boolean,
            text: String?,
            iconTheme: ListCellIconTheme?,
            style: BorderStyle?,
            composer: ComposeContext,
            changed: Int,
        ) {
            val impl = composer as ComposeContextImpl
            impl.startRestartGroup(-215772084)
            // Every parameter is compared on every pass, with no check of changed first: 4, 32,
            // 256, 2048, 16384 or 131072 marks the matching argument as changed, and the
            // half-value marks it as unchanged.
            val dirty = changed or (if (impl.changed(modifier)) 4 else 2) or (if (impl.changedInstance(theme)) 32 else 16) or
                (if (impl.changed(selected)) 256 else 128) or (if (impl.changed(text)) 2048 else 1024) or
                (if (impl.changedInstance(iconTheme)) 16384 else 8192) or (if (impl.changedInstance(style)) 131072 else 65536)
            // 0x12493 tests bit 0 and the low bit of each of the six slots; the result equals
            // 74898 only when every slot holds its unchanged marker, and only then may the body be
            // skipped.
            if (impl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
                // BorderDrawer is applied through thenIf only when style is not null; otherwise
                // the modifier passes through as it is.
                val rowModifier = ConditionalModifiers.thenIf(modifier, style != null, null, BorderDrawer(style, 0))
                val rowPolicy = RowPolicies.rowPolicy(Arrangements.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, impl, 54)
                val rowHash = impl.compoundKeyHash
                val rowLocals = impl.currentCompositionLocalMap
                val rowMaterialized = ModifierMaterializer.materialize(impl, rowModifier)
                // Node pattern used throughout: a new node is created while inserting and the
                // existing one is reused otherwise. Then the measure policy, the locals and the
                // modifier are set, and end(true) closes the node.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(NodeOps.CONSTRUCTOR)
                } else {
                    impl.useNode()
                }
                RuntimeOps.set(rowPolicy, NodeOps.SET_MEASURE_POLICY, impl)
                RuntimeOps.set(rowLocals, NodeOps.SET_LOCALS, impl)
                // The key hash is written only while inserting or when it differs from the
                // remembered value, which avoids rewriting it on every pass.
                if (impl.inserting || impl.rememberedValue() != rowHash) {
                    KeyHashes.update(rowHash, impl, rowHash, NodeOps.SET_KEY_HASH)
                }
                RuntimeOps.set(rowMaterialized, NodeOps.SET_MODIFIER, impl)
                if (!(1.0f > 0.0)) {
                    Requirements.fail("invalid weight; must be greater than zero")
                }
                // The flags shift the text slot (0x1c00) left by 6 to 0x70000 and the theme slot
                // (0x70) left by 15 to 0x380000, so the label sees the same change state that this
                // row computed.
                ThemedLabels.text(
                    LayoutWeightElement(1.0f, true), null, 2, 0, null, text, theme, null, null, null, null, 0, null,
                    false, null, null, impl, ((dirty shl 6) and 0x70000) or 0x180 or ((dirty shl 15) and 0x380000), 0, 65434,
                )
                val padding = iconTheme?.padding
                val root = ModifierRoot.INSTANCE
                // The icon box takes padding from iconTheme when present, and the 24 value is
                // applied on top of that padded root.
                val iconModifier = SharedDelegates.withPadding(root, padding).size((24f).dp)
                val center = Alignments.CENTER
                val boxPolicy = BoxLayout.boxPolicy(center, false)
                val boxHash = impl.compoundKeyHash
                val boxLocals = impl.currentCompositionLocalMap
                val boxMaterialized = ModifierMaterializer.materialize(impl, iconModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(NodeOps.CONSTRUCTOR)
                } else {
                    impl.useNode()
                }
                RuntimeOps.set(boxPolicy, NodeOps.SET_MEASURE_POLICY, impl)
                RuntimeOps.set(boxLocals, NodeOps.SET_LOCALS, impl)
                if (impl.inserting || impl.rememberedValue() != boxHash) {
                    KeyHashes.update(boxHash, impl, boxHash, NodeOps.SET_KEY_HASH)
                }
                RuntimeOps.set(boxMaterialized, NodeOps.SET_MODIFIER, impl)
                val alignedModifier = AccountComposeCalls.alignInBox(root, center)
                // The two painter branches sit in replace groups with different keys, so flipping
                // selected replaces the painter rather than reading state from the other branch.
                val painter = if (selected) {
                    impl.startReplaceGroup(526111686)
                    val selectedPainter = UiKitComposeCalls.painterResource(2131231774, impl, 6)
                    impl.endReplaceGroup()
                    selectedPainter
                } else {
                    impl.startReplaceGroup(526206980)
                    val unselectedPainter = UiKitComposeCalls.painterResource(2131231777, impl, 6)
                    impl.endReplaceGroup()
                    unselectedPainter
                }
                ListingComposeCalls.Image(painter, "", alignedModifier, null, ContentScales.FIT, 0.0f, null, impl, 24624, 104)
                // The first end closes the icon box node and the second closes the row node, in
                // reverse order of opening.
                impl.endNode()
                impl.endNode()
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(IconLabelRowRestarter(modifier, theme, selected, text, iconTheme, style, changed, 0))
            }
        }

        /**
         * Lays out the filter screen as a column: a top bar with a title and a cancel icon, an
         * optional separator, a weighted scrolling list of filter groups, and an action bar
         * showing how many values are selected.
         */
        @kotlin.jvm.JvmStatic
        public fun FiltersScreen(
            paddingValues: PaddingSpec,
            filterGroups: List<*>,
            onFilterValueClicked: Function2<Any?, Any?, Unit>,
            onApplyClicked: Function0<Unit>,
            onClearClicked: Function0<Unit>,
            onCancelClicked: Function0<Unit>,
            composer: ComposeContext,
            changed: Int,
        ) {
            val impl = composer as ComposeContextImpl
            impl.startRestartGroup(1339948340)
            // The six parameter slots are 0x6, 0x30, 0x180, 0xc00, 0x6000 and 0x30000, and each is
            // compared only when the caller left it at 0.
            var dirty = if ((changed and 6) == 0) (if (impl.changed(paddingValues)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(filterGroups)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(onFilterValueClicked)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(onApplyClicked)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changedInstance(onClearClicked)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.changedInstance(onCancelClicked)) 131072 else 65536)
            }
            // As in IconLabelRow, the body may be skipped only when all six slots hold their
            // unchanged marker and bit 0 is clear.
            if (impl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
                // filtersTheme can be null, and every later use reads it with safe calls, so a
                // config without a filters theme still renders with null colors and paddings.
                val filtersTheme = (impl.consume(ThemeConfigLocals.CONFIG) as ThemeConfig).filtersTheme
                val connection = NestedScrollBridge.remember(impl)
                val root = ModifierRoot.INSTANCE
                // The remembered nested-scroll connection is attached to the root before the rest
                // of the chain, so it is outermost on the column.
                val scrollModifier = root.nestedScroll(connection, null)
                    .then(UiModifier.fillMaxSize())
                val screenBackground = filtersTheme?.backgroundColor
                val rectangle = ShapePresets.RECTANGLE
                val columnModifier = ThemeModifiers.themedBackground(scrollModifier, screenBackground, rectangle).padding(paddingValues)
                // The column modifier gets the screen background first and then paddingValues, so
                // the background also covers the padded area.
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, impl, 0)
                val columnHash = impl.compoundKeyHash
                val columnLocals = impl.currentCompositionLocalMap
                val columnMaterialized = ModifierMaterializer.materialize(impl, columnModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(NodeOps.CONSTRUCTOR)
                } else {
                    impl.useNode()
                }
                RuntimeOps.set(columnPolicy, NodeOps.SET_MEASURE_POLICY, impl)
                RuntimeOps.set(columnLocals, NodeOps.SET_LOCALS, impl)
                if (impl.inserting || impl.rememberedValue() != columnHash) {
                    KeyHashes.update(columnHash, impl, columnHash, NodeOps.SET_KEY_HASH)
                }
                RuntimeOps.set(columnMaterialized, NodeOps.SET_MODIFIER, impl)
                val centerStart = Alignments.CENTER_START
                // The bar box uses the navigation bar's background color, and its contents align
                // to the center start.
                val barModifier = ThemeModifiers.themedBackground(
                    root.fillMaxWidth(1.0f),
                    filtersTheme?.navigationBar?.backgroundColor,
                    rectangle,
                )
                val barPolicy = BoxLayout.boxPolicy(centerStart, false)
                val barHash = impl.compoundKeyHash
                val barLocals = impl.currentCompositionLocalMap
                val barMaterialized = ModifierMaterializer.materialize(impl, barModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(NodeOps.CONSTRUCTOR)
                } else {
                    impl.useNode()
                }
                RuntimeOps.set(barPolicy, NodeOps.SET_MEASURE_POLICY, impl)
                RuntimeOps.set(barLocals, NodeOps.SET_LOCALS, impl)
                if (impl.inserting || impl.rememberedValue() != barHash) {
                    KeyHashes.update(barHash, impl, barHash, NodeOps.SET_KEY_HASH)
                }
                RuntimeOps.set(barMaterialized, NodeOps.SET_MODIFIER, impl)
                // The title row centers its contents, and the title label is the only child.
                val titleRowModifier = root.fillMaxWidth(1.0f)
                val titleRowPolicy = RowPolicies.rowPolicy(Arrangements.CENTER, Alignments.CENTER_VERTICALLY, impl, 54)
                val titleRowHash = impl.compoundKeyHash
                val titleRowLocals = impl.currentCompositionLocalMap
                val titleRowMaterialized = ModifierMaterializer.materialize(impl, titleRowModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(NodeOps.CONSTRUCTOR)
                } else {
                    impl.useNode()
                }
                RuntimeOps.set(titleRowPolicy, NodeOps.SET_MEASURE_POLICY, impl)
                RuntimeOps.set(titleRowLocals, NodeOps.SET_LOCALS, impl)
                if (impl.inserting || impl.rememberedValue() != titleRowHash) {
                    KeyHashes.update(titleRowHash, impl, titleRowHash, NodeOps.SET_KEY_HASH)
                }
                RuntimeOps.set(titleRowMaterialized, NodeOps.SET_MODIFIER, impl)
                val titleModifier = root.fillMaxWidth(1.0f)
                var title = filtersTheme?.navigationBar?.title?.text
                // The theme title text takes precedence; when it is null, the label falls back to
                // a string resource read inside its own group. The other branch opens and closes
                // an empty group, so both branches leave the same group shape.
                if (title == null) {
                    title = GroupUtils.stringInGroup(impl, 1239847353, 2131952371, impl, false)
                } else {
                    impl.startReplaceGroup(1239846206)
                    impl.endReplaceGroup()
                }
                val titleTheme = filtersTheme?.navigationBar?.title
                ThemedLabels.text(
                    titleModifier, null, 0, 0, null, title, titleTheme, null, null, null, null, 0, null, false, null, null,
                    impl, 6, 0, 65438,
                )
                // Closes the title row node; the bar box is still open and is closed after the
                // cancel row.
                impl.endNode()
                val cancelRowModifier = root.fillMaxWidth(1.0f)
                // A row arranged to the end holds the cancel icon, so it appears at the far side
                // of the bar.
                val cancelRowPolicy = RowPolicies.rowPolicy(Arrangements.END, Alignments.TOP, impl, 6)
                val cancelRowHash = impl.compoundKeyHash
                val cancelRowLocals = impl.currentCompositionLocalMap
                val cancelRowMaterialized = ModifierMaterializer.materialize(impl, cancelRowModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(NodeOps.CONSTRUCTOR)
                } else {
                    impl.useNode()
                }
                RuntimeOps.set(cancelRowPolicy, NodeOps.SET_MEASURE_POLICY, impl)
                RuntimeOps.set(cancelRowLocals, NodeOps.SET_LOCALS, impl)
                if (impl.inserting || impl.rememberedValue() != cancelRowHash) {
                    KeyHashes.update(cancelRowHash, impl, cancelRowHash, NodeOps.SET_KEY_HASH)
                }
                RuntimeOps.set(cancelRowMaterialized, NodeOps.SET_MODIFIER, impl)
                // The click handler is attached before the padding, so the padded area of the
                // cancel icon also reacts to taps.
                val clickModifier = ClickModifiers.clickable(root, onCancelClicked)
                val cancelPadding = filtersTheme?.navigationBar?.cancelButton?.padding
                val cancelModifier = SharedDelegates.withPadding(clickModifier, cancelPadding)
                ListingComposeCalls.Image(
                    UiKitComposeCalls.painterResource(2131231763, impl, 6), null, cancelModifier, null, null, 0.0f, null, impl, 48, 120,
                )
                impl.endNode()
                // These two ends close the cancel row node and then the bar box node.
                impl.endNode()
                // The separator is drawn only when the master list border style has a bottom edge,
                // and it takes that edge's color and width.
                val bottom = filtersTheme?.masterList?.borderStyle?.bottom
                if (bottom == null) {
                    impl.startReplaceGroup(1282156528)
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(1282156529)
                    AccountComposeCalls.ListSeparator(null, ListSeparatorTheme(color = bottom.color, width = bottom.width), impl, 0, 1)
                    impl.endReplaceGroup()
                }
                if (!(1.0f > 0.0)) {
                    Requirements.fail("invalid weight; must be greater than zero")
                }
                // The groups list is a weighted scrolling column; its content lambda is remembered
                // under a fixed key, and it receives the groups, the theme and
                // onFilterValueClicked.
                LayoutBlocks.scrollColumn(
                    LayoutBlocks.verticalScroll(
                        LayoutWeightElement(1.0f, true),
                        ModulesComposeCalls.rememberScrollState(0, impl, 1),
                        false,
                        true,
                        true,
                    ),
                    null, null, null, 0, 0,
                    ComposableLambdas.remember(-444578845, FilterGroupsContent(filterGroups, filtersTheme, onFilterValueClicked, 9), impl),
                    impl, 1572864, 62,
                )
                // Number of selected values across all groups, shown on the apply button.
                val selectedValues = filterGroups.map { (it as FilterGroup).values }.flatten()
                    .filter { (it as FilterValue).selected }
                // For example, groups holding values [selected, unselected] and [selected] give a
                // size of 2, which is passed along with the "(" and ")" strings to build the
                // button text.
                val size = selectedValues.size
                // The final flags shift the onApply slot (0xc00) and the onClear slot (0x6000)
                // right by 3 into 0x380 and 0x1c00, which mask 0x1f80 keeps.
                FilterActionBar.render(
                    LayoutBlocks.padding(
                        ThemeModifiers.themedBackground(
                            root.fillMaxWidth(1.0f),
                            filtersTheme?.backgroundColor,
                            rectangle,
                        ),
                        0.0f, 0.0f, 0.0f, 20f, 7,
                    ),
                    "(" + size + ")",
                    onApplyClicked,
                    onClearClicked,
                    impl,
                    (dirty shr 3) and 0x1f80,
                    0,
                )
                // Closes the outer column node that was opened at the top of the body.
                impl.endNode()
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The restarter keeps the original arguments and changed, so a restarted pass
                // calls FiltersScreen with the same inputs.
                scope.updateScope(FiltersScreenRestarter(
                    paddingValues, filterGroups, onFilterValueClicked, onApplyClicked, onClearClicked, onCancelClicked, changed, 1,
                ))
            }
        }

        /**
         * Chooses the vertical or horizontal product cell from orientation and forwards the state,
         * options, theme and callbacks to it; changed comes first here, and composer and modifier
         * come later in the list.
         */
        @kotlin.jvm.JvmStatic
        public fun renderProductCell(
            changed: Int,
            screenOrigin: ScreenOrigin,
            state: ProductState,
            theme: ProductCellTheme?,
            orientation: ProductCardOrientation,
            options: ProductCellOptions,
            onAddToWishlistClicked: Function1<Any?, Unit>,
            onSubscribeToRestockNotification: Function1<Any?, Unit>,
            onAddToBasketClicked: Function1<Any?, Unit>,
            onNumberPickerClicked: Function1<Any?, Unit>,
            onQuantityUpdated: Function2<Any?, Any?, Unit>,
            composer: ComposeContext,
            modifier: UiModifier,
            enabled: Boolean,
        ) {
            val impl = composer as ComposeContextImpl
            impl.startRestartGroup(201372580)
            // Every slot is compared directly on each pass, and 0x180 marks the third slot as
            // unchanged in all cases; orientation and screenOrigin are compared through their
            // ordinals.
            val dirty = changed or (if (impl.changed(modifier)) 4 else 2) or (if (impl.changedInstance(state)) 32 else 16) or 0x180 or
                (if (impl.changed(orientation.ordinal)) 2048 else 1024) or
                (if (impl.changedInstance(options)) 16384 else 8192) or
                (if (impl.changedInstance(theme)) 131072 else 65536) or
                (if (impl.changed(screenOrigin.ordinal)) 1048576 else 524288) or
                (if (impl.changed(enabled)) 8388608 else 4194304) or
                (if (impl.changedInstance(onAddToWishlistClicked)) 67108864 else 33554432) or
                (if (impl.changedInstance(onSubscribeToRestockNotification)) 536870912 else 268435456)
            // The mask has room for only ten three-bit slots, so the last three callbacks keep
            // their change state in a second mask, dirty1.
            val dirty1 = (if (impl.changedInstance(onAddToBasketClicked)) 4 else 2) or
                (if (impl.changedInstance(onQuantityUpdated)) 32 else 16) or
                (if (impl.changedInstance(onNumberPickerClicked)) 256 else 128)
            // The body may be skipped only when both masks show every slot unchanged: dirty must
            // match 306783378 under 0x12492493, and dirty1 must match 146 under 0x93.
            if (impl.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x93) != 146, dirty and 1)) {
                // Only the two orientations render; any other value goes to the throwing branch,
                // so a new orientation needs its own case here.
                when (orientation) {
                    ProductCardOrientation.VERTICAL -> {
                        impl.startReplaceGroup(245543221)
                        val shifted = dirty shr 6
                        // The flags keep the modifier and state slots of dirty as they are, move
                        // the remaining slots right by 6, and place the first dirty1 slot at
                        // 0xe000000, matching the argument order of the vertical cell.
                        VerticalProductCell.render(
                            (dirty and 0x7e) or (shifted and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000) or
                                (shifted and 0x70000) or (shifted and 0x380000) or (shifted and 0x1c00000) or
                                ((dirty1 shl 24) and 0xe000000),
                            screenOrigin, state, theme, options, onAddToWishlistClicked, onSubscribeToRestockNotification,
                            onAddToBasketClicked, impl, modifier, enabled,
                        )
                        impl.endReplaceGroup()
                    }
                    ProductCardOrientation.HORIZONTAL -> {
                        impl.startReplaceGroup(245558741)
                        // The horizontal cell is the only branch that wraps modifier in this extra
                        // call, and it also receives onQuantityUpdated and onNumberPickerClicked.
                        val cellModifier = modifier.fillMaxWidth(1.0f)
                        val shifted3 = dirty shr 3
                        val shifted6 = dirty shr 6
                        val shifted24 = dirty1 shl 24
                        HorizontalProductCell.render(
                            cellModifier, state, options, theme, screenOrigin, onAddToWishlistClicked,
                            onSubscribeToRestockNotification, onAddToBasketClicked, onQuantityUpdated,
                            onNumberPickerClicked, impl,
                            (shifted3 and 0x1c00) or (dirty and 0x3f0) or (shifted3 and 0xe000) or (shifted3 and 0x70000) or
                                (shifted6 and 0x380000) or (shifted6 and 0x1c00000) or (shifted24 and 0xe000000) or
                                (shifted24 and 0x70000000),
                            (dirty1 shr 6) and 0xe,
                        )
                        impl.endReplaceGroup()
                    }
                    else -> throw GroupUtils.unmatchedBranch(245541884, impl, false)
                }
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The restarter records orientation and every callback, so a restarted pass can
                // choose the same branch again.
                scope.updateScope(ProductCellRestarter(
                    modifier, state, orientation, options, theme, screenOrigin, enabled, onAddToWishlistClicked,
                    onSubscribeToRestockNotification, onAddToBasketClicked, onQuantityUpdated, onNumberPickerClicked, changed,
                ))
            }
        }

        /** renderProductCell under the name the product card dispatcher calls it by. */
        @kotlin.jvm.JvmStatic
        public fun ProductCell(
            changed: Int,
            screenOrigin: ScreenOrigin,
            state: ProductState,
            theme: ProductCellTheme?,
            orientation: ProductCardOrientation,
            options: ProductCellOptions,
            onAddToWishlistClicked: Function1<Any?, Unit>,
            onSubscribeToRestockNotification: Function1<Any?, Unit>,
            onAddToBasketClicked: Function1<Any?, Unit>,
            onNumberPickerClicked: Function1<Any?, Unit>,
            onQuantityUpdated: Function2<Any?, Any?, Unit>,
            composer: ComposeContext,
            modifier: UiModifier,
            enabled: Boolean,
        ) = renderProductCell(
            changed, screenOrigin, state, theme, orientation, options, onAddToWishlistClicked,
            onSubscribeToRestockNotification, onAddToBasketClicked, onNumberPickerClicked, onQuantityUpdated, composer,
            modifier, enabled,
        )

        /** renderProductCell under the name the shop product grid calls it by. */
        @kotlin.jvm.JvmStatic
        public fun ProductCellLayout(
            changed: Int,
            screenOrigin: ScreenOrigin,
            state: ProductState,
            theme: ProductCellTheme?,
            orientation: ProductCardOrientation,
            options: ProductCellOptions,
            onAddToWishlistClicked: Function1<Any?, Unit>,
            onSubscribeToRestockNotification: Function1<Any?, Unit>,
            onAddToBasketClicked: Function1<Any?, Unit>,
            onNumberPickerClicked: Function1<Any?, Unit>,
            onQuantityUpdated: Function2<Any?, Any?, Unit>,
            composer: ComposeContext,
            modifier: UiModifier,
            enabled: Boolean,
        ) = renderProductCell(
            changed, screenOrigin, state, theme, orientation, options, onAddToWishlistClicked,
            onSubscribeToRestockNotification, onAddToBasketClicked, onNumberPickerClicked, onQuantityUpdated, composer,
            modifier, enabled,
        )

        /**
         * Shows a minus label, the current quantity and a plus label in a bordered, themed row;
         * tapping the quantity opens the number picker, and the whole row is left out when the
         * cart's gift details hide the picker.
         */
        @kotlin.jvm.JvmStatic
        public fun QuantityPicker(
            modifier: UiModifier,
            state: ProductState,
            theme: ProductCellTheme?,
            onQuantityUpdated: Function2<Any?, Any?, Unit>,
            onNumberPickerClicked: Function1<Any?, Unit>,
            composer: ComposeContext,
            changed: Int,
        ) {
            val impl = composer as ComposeContextImpl
            impl.startRestartGroup(-2032043671)
            var dirty = if ((changed and 6) == 0) (if (impl.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(theme)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(onQuantityUpdated)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changedInstance(onNumberPickerClicked)) 16384 else 8192)
            }
            // 0x2493 covers bit 0 and the low bit of each of the five slots, and 9362 is the value
            // when all five are unchanged.
            if (impl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                val cartInfo = state.cartInfo
                // With no cart info, the picker shows a quantity of 1.
                val quantity = if (cartInfo != null) cartInfo.quantity else 1
                // A null theme, or a theme without a quantity picker, falls back to
                // ThemeDefaults.QUANTITY_PICKER for the border, background and label styles.
                val quantityPicker = theme?.quantityPicker ?: ThemeDefaults.QUANTITY_PICKER
                // The row is hidden only when the gift details explicitly set hide to true; a
                // missing cart, missing gift details or a null flag all leave it visible.
                val hidden = state.cartInfo?.giftDetails?.quantityPicker?.hide == true
                if (!hidden) {
                    impl.startReplaceGroup(951645805)
                    // The border is applied before the themed background in the modifier chain.
                    val rowModifier = ThemeModifiers.themedBackground(
                        BorderModifiers.border(
                            modifier.wrapContentWidth(),
                            quantityPicker.borderStyle,
                        ),
                        quantityPicker.backgroundColor,
                        ShapePresets.RECTANGLE,
                    )
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, impl, 48)
                    val rowHash = impl.compoundKeyHash
                    val rowLocals = impl.currentCompositionLocalMap
                    val rowMaterialized = ModifierMaterializer.materialize(impl, rowModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(NodeOps.CONSTRUCTOR)
                    } else {
                        impl.useNode()
                    }
                    RuntimeOps.set(rowPolicy, NodeOps.SET_MEASURE_POLICY, impl)
                    RuntimeOps.set(rowLocals, NodeOps.SET_LOCALS, impl)
                    if (impl.inserting || impl.rememberedValue() != rowHash) {
                        KeyHashes.update(rowHash, impl, rowHash, NodeOps.SET_KEY_HASH)
                    }
                    RuntimeOps.set(rowMaterialized, NodeOps.SET_MODIFIER, impl)
                    // Paddings from the theme only apply below xhdpi.
                    impl.startReplaceGroup(1307724050)
                    val configurationLocal = LocalConfiguration
                    // For example, densityDpi 240 gives false and adds the theme's minus padding,
                    // while 320 or above uses the bare root.
                    val highDensity = (impl.consume(configurationLocal) as Configuration).densityDpi >= 320
                    val root = ModifierRoot.INSTANCE
                    val minusModifier = if (!highDensity) {
                        SharedDelegates.withPadding(root, theme?.quantityPicker?.minus?.padding)
                    } else {
                        root
                    }
                    impl.endReplaceGroup()
                    // The minus label style comes from the theme and falls back to the resolved
                    // picker, but its padding above is read only from the theme, so with a null
                    // theme it gets no padding.
                    val minus = theme?.quantityPicker?.minus ?: quantityPicker.minus
                    val updatedFlag = dirty and 0x1c00
                    // The minus action is rebuilt when the onQuantityUpdated slot reports a change
                    // (2048 under 0x1c00), when state changes, or when quantity changes, so the
                    // action never keeps a stale quantity.
                    val minusInvalid = (updatedFlag == 2048) or impl.changedInstance(state) or impl.changed(quantity)
                    // rememberedValue hands out slots in call order, so the minus, picker and plus
                    // actions must always be read in this same sequence.
                    var minusAction = impl.rememberedValue()
                    if (minusInvalid || minusAction === EmptyMarker.VALUE) {
                        minusAction = QuantityStepAction(onQuantityUpdated, state, quantity, 8)
                        impl.updateRememberedValue(minusAction)
                    }
                    ThemedLabels.compactText(
                        minusModifier, null, 0, 0, "-", minus, null, null, minusAction as Function0<*>, null, false, 0, null,
                        impl, 24576, 6, 31438,
                    )
                    // The quantity label's padding falls back to the resolved picker's quantity
                    // padding, unlike the minus and plus labels, which use only the theme.
                    val quantityText = quantity.toString()
                    val quantityLabel = theme?.quantityPicker?.quantity ?: quantityPicker.quantity
                    impl.startReplaceGroup(1307750186)
                    val quantityModifier = if (!((impl.consume(configurationLocal) as Configuration).densityDpi >= 320)) {
                        val pickerQuantity = quantityPicker.quantity
                        SharedDelegates.withPadding(root, pickerQuantity?.padding)
                    } else {
                        root
                    }
                    impl.endReplaceGroup()
                    // The picker action is rebuilt when theme or state changes, or when the
                    // onNumberPickerClicked slot reports a change (16384 under 0xe000).
                    val pickerInvalid = impl.changedInstance(theme) or ((dirty and 0xe000) == 16384) or impl.changedInstance(state)
                    var pickerAction = impl.rememberedValue()
                    if (pickerInvalid || pickerAction === EmptyMarker.VALUE) {
                        pickerAction = PickerOpenAction(theme, onNumberPickerClicked, state, 3)
                        impl.updateRememberedValue(pickerAction)
                    }
                    // The click handler wraps the padded quantity modifier, so the padding area
                    // also opens the picker.
                    ThemedLabels.compactText(
                        ClickModifiers.clickable(quantityModifier, pickerAction as Function0<*>), null, 0, 0, quantityText,
                        quantityLabel, null, null, null, null, false, 0, null, impl, 0, 6, 31694,
                    )
                    impl.startReplaceGroup(1307769233)
                    val plusModifier = if (!((impl.consume(configurationLocal) as Configuration).densityDpi >= 320)) {
                        SharedDelegates.withPadding(root, theme?.quantityPicker?.plus?.padding)
                    } else {
                        root
                    }
                    impl.endReplaceGroup()
                    val plus = theme?.quantityPicker?.plus ?: quantityPicker.plus
                    // Uses the same invalidation rule as the minus action, because both capture
                    // onQuantityUpdated, state and quantity.
                    val plusInvalid = (updatedFlag == 2048) or impl.changedInstance(state) or impl.changed(quantity)
                    var plusAction = impl.rememberedValue()
                    if (plusInvalid || plusAction === EmptyMarker.VALUE) {
                        plusAction = QuantityStepAction(onQuantityUpdated, state, quantity, 9)
                        impl.updateRememberedValue(plusAction)
                    }
                    ThemedLabels.compactText(
                        plusModifier, null, 0, 0, "+", plus, null, null, plusAction as Function0<*>, null, false, 0, null,
                        impl, 24576, 6, 31438,
                    )
                    // Closes the row node; the replace group opened for the visible branch is
                    // still open.
                    impl.endNode()
                } else {
                    // The hidden branch opens an empty group with its own key, so the shared end
                    // below has a group to close on both paths.
                    impl.startReplaceGroup(950212985)
                }
                // Closes whichever replace group was opened above.
                impl.endReplaceGroup()
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(QuantityPickerRestarter(modifier, state, theme, onQuantityUpdated, onNumberPickerClicked, changed, 3))
            }
        }

        /**
         * Shows a sheet built from the dialog view model and launches an effect that receives
         * firstValue and secondValue; when no view model is supplied through defaults, one is
         * looked up from the current store owner.
         */
        @kotlin.jvm.JvmStatic
        public fun FilterDialog(
            viewModel: DialogViewModel?,
            firstValue: String?,
            secondValue: String?,
            dismissDialog: Function0<Unit>,
            composer: ComposeContext,
            changed: Int,
        ) {
            var viewModel_ = viewModel
            val impl = composer as ComposeContextImpl
            impl.startRestartGroup(-1808728087)
            // The view model slot is always recorded as 2 (unchanged), and the other three slots
            // are compared on every pass.
            val dirty = changed or 2 or (if (impl.changed(firstValue)) 32 else 16) or (if (impl.changed(secondValue)) 256 else 128) or
                (if (impl.changedInstance(dismissDialog)) 2048 else 1024)
            if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                impl.startDefaults()
                // On a forced pass with valid defaults, the stored defaults group is skipped and
                // viewModel_ keeps the passed value.
                if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                    impl.skipToGroupEnd()
                } else {
                    // Composing this without a ViewModelStoreOwner in scope throws instead of
                    // producing a dialog without a view model.
                    val owner = AccountComposeCalls.currentViewModelStoreOwner(impl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // An owner that is not of that type contributes no creation extras, so
                    // ExtrasDefaults.EMPTY is passed to the lookup.
                    val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else ExtrasDefaults.EMPTY
                    viewModel_ = AccountComposeCalls.viewModel(DialogViewModel::class, owner, null, null, extras, impl) as DialogViewModel
                }
                // The bits of the view model slot are cleared from the mask once defaults are
                // resolved.
                val adjusted = dirty and 0xe.inv()
                impl.endDefaults()
                // The effect is rebuilt when firstValue changes (32 under 0x70), when the view
                // model instance changes, or when secondValue changes (256 under 0x380).
                val invalid = ((adjusted and 0x70) == 32) or impl.changedInstance(viewModel_) or ((adjusted and 0x380) == 256)
                var effect = impl.rememberedValue()
                if (invalid || effect === EmptyMarker.VALUE) {
                    effect = DialogLoadEffect(null, firstValue, secondValue, viewModel_)
                    impl.updateRememberedValue(effect)
                }
                // The launched effect is keyed on Unit, and the effect lambda comes from the
                // remembered slot above.
                RuntimeOps.launchedEffect(Unit, effect as Function2<*, *, *>, impl)
                // The sheet state comes from the view model, and its content lambda is remembered
                // under a fixed key with the view model and dismissDialog.
                UiKitComposeCalls.VennTheme(
                    viewModel_!!.sheetState, null, null, false,
                    ComposableLambdas.remember(58501214, DialogBody(7, viewModel_, dismissDialog), impl),
                    impl, 24576, 14,
                )
            } else {
                impl.skipToGroupEnd()
            }
            val resolvedViewModel = viewModel_
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The restarter stores the resolved view model, so a restarted pass reuses it
                // without a new lookup.
                scope.updateScope(DialogRestarter(changed, 22, resolvedViewModel, firstValue, secondValue, dismissDialog))
            }
        }

        /**
         * Lays out a top-aligned row with the brand name label and, when wishlisting is enabled, a
         * spacer that pushes the wishlist button to the end.
         */
        @kotlin.jvm.JvmStatic
        public fun ProductWishlistRow(
            state: ProductState,
            options: ProductCellOptions,
            theme: ProductCellTheme?,
            animate: Boolean,
            onAddToWishlistClicked: Function1<Any?, Unit>,
            composer: ComposeContext,
            changed: Int,
        ) {
            val impl = composer as ComposeContextImpl
            impl.startRestartGroup(-1025157234)
            var dirty = if ((changed and 6) == 0) (if (impl.changedInstance(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(options)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(theme)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changed(animate)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changedInstance(onAddToWishlistClicked)) 16384 else 8192)
            }
            // Same five-slot test as QuantityPicker: 0x2493 against 9362.
            if (impl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                val top = Alignments.TOP
                val rowPolicy = RowPolicies.rowPolicy(Arrangements.START, top, impl, 0)
                val rowHash = impl.compoundKeyHash
                val rowLocals = impl.currentCompositionLocalMap
                val rowMaterialized = ModifierMaterializer.materialize(impl, ModifierRoot.INSTANCE)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(NodeOps.CONSTRUCTOR)
                } else {
                    impl.useNode()
                }
                RuntimeOps.set(rowPolicy, NodeOps.SET_MEASURE_POLICY, impl)
                RuntimeOps.set(rowLocals, NodeOps.SET_LOCALS, impl)
                if (impl.inserting || impl.rememberedValue() != rowHash) {
                    KeyHashes.update(rowHash, impl, rowHash, NodeOps.SET_KEY_HASH)
                }
                RuntimeOps.set(rowMaterialized, NodeOps.SET_MODIFIER, impl)
                // The brand label uses the theme's title style, which is null when theme is null.
                ThemedLabels.compactText(
                    null, null, 2, 1, state.brandName, theme?.title, null, null, null, null, false, 0, null, impl, 3456, 6, 31683,
                )
                // When wishlisting is disabled, only an empty group with its own key is opened, so
                // the end after the if closes a group on both paths.
                if (options.isAddToWishlistEnabled) {
                    impl.startReplaceGroup(-1497572636)
                    if (!(1.0f > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero")
                    }
                    // The weighted spacer takes all remaining width, so the button sits at the
                    // row's end no matter how long the brand name is.
                    AccountComposeCalls.Spacer(impl, LayoutWeightElement(1.0f, true))
                    val element = VerticalAlignElement(top)
                    // The flags move state (0x6 left 3 to 0x30), animate (0xc00 right 3 to 0x380),
                    // theme (0x180 left 6 to 0xe000) and the callback (0x6000 left 3 to 0x70000)
                    // into the button's parameter slots.
                    val shifted = dirty shl 3
                    WishlistButton.render(
                        element, state, animate, 0, theme, onAddToWishlistClicked, impl,
                        (shifted and 0x70000) or (((dirty shl 6) and 0xe000) or ((shifted and 0x70) or ((dirty shr 3) and 0x380))),
                        8,
                    )
                } else {
                    impl.startReplaceGroup(-1498698928)
                }
                // Closes whichever replace group was opened, and the next end closes the row node.
                impl.endReplaceGroup()
                impl.endNode()
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(WishlistRowRestarter(state, options, theme, animate, onAddToWishlistClicked, changed))
            }
        }

        /**
         * Shows the product name in a row, using the theme's subtitle style with its vertical
         * padding dropped; without a theme or subtitle, the label gets a null style.
         */
        @kotlin.jvm.JvmStatic
        public fun ProductTitle(state: ProductState, theme: ProductCellTheme?, composer: ComposeContext, changed: Int) {
            val impl = composer as ComposeContextImpl
            impl.startRestartGroup(2008403197)
            var dirty = if ((changed and 6) == 0) (if (impl.changedInstance(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(theme)) 32 else 16)
            }
            // Only the state (0x6) and theme (0x30) slots exist, so 0x13 against 18 decides
            // whether the body may be skipped.
            if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val rowPolicy = RowPolicies.rowPolicy(Arrangements.START, Alignments.TOP, impl, 0)
                val rowHash = impl.compoundKeyHash
                val rowLocals = impl.currentCompositionLocalMap
                val rowMaterialized = ModifierMaterializer.materialize(impl, ModifierRoot.INSTANCE)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(NodeOps.CONSTRUCTOR)
                } else {
                    impl.useNode()
                }
                RuntimeOps.set(rowPolicy, NodeOps.SET_MEASURE_POLICY, impl)
                RuntimeOps.set(rowLocals, NodeOps.SET_LOCALS, impl)
                if (impl.inserting || impl.rememberedValue() != rowHash) {
                    KeyHashes.update(rowHash, impl, rowHash, NodeOps.SET_KEY_HASH)
                }
                RuntimeOps.set(rowMaterialized, NodeOps.SET_MODIFIER, impl)
                val productName = state.productName
                val subtitle = theme?.subtitle
                // Keeps only the horizontal padding of the subtitle style.
                val style = if (theme != null && subtitle != null) {
                    // A missing side counts as 0; for example, a subtitle padding with left 8 and
                    // right 4 becomes Padding(0, 4, 0, 8) when passed by position.
                    val left = theme.subtitle?.padding?.left ?: 0
                    val right = theme.subtitle?.padding?.right ?: 0
                    subtitle.copy(padding = Padding(0, right, 0, left))
                } else {
                    null
                }
                // The label shows the product name with the adjusted style, which is null when
                // there is no theme or subtitle.
                ThemedLabels.compactText(
                    null, null, 2, 2, productName, style, null, null, null, null, false, 0, null, impl, 3456, 6, 31683,
                )
                impl.endNode()
            } else {
                impl.skipToGroupEnd()
            }
            val endRestartGroup = impl.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(ProductTitleRestarter(state, theme, changed, 0))
            }
        }

        /**
         * Emits an empty top-aligned row node; its inputs are compared so that recomposition can
         * skip it, and a restarter is stored with the state, theme and options.
         */
        @kotlin.jvm.JvmStatic
        public fun ProductVariation(
            state: ProductState,
            theme: ProductCellTheme?,
            options: ProductCellOptions,
            composer: ComposeContext,
            changed: Int,
        ) {
            val impl = composer as ComposeContextImpl
            impl.startRestartGroup(1230568424)
            // The state slot is never compared; only theme (0x30) and options (0x180) enter the
            // mask.
            var dirty = if ((changed and 0x30) == 0) (if (impl.changedInstance(theme)) 32 else 16) or changed else changed
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(options)) 256 else 128)
            }
            // 0x91 covers bit 0 and the low bits of the theme and options slots, and 144 is the
            // value when both are unchanged.
            if (impl.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
                val rowPolicy = RowPolicies.rowPolicy(Arrangements.START, Alignments.TOP, impl, 0)
                val rowHash = impl.compoundKeyHash
                val rowLocals = impl.currentCompositionLocalMap
                val rowMaterialized = ModifierMaterializer.materialize(impl, ModifierRoot.INSTANCE)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(NodeOps.CONSTRUCTOR)
                } else {
                    impl.useNode()
                }
                RuntimeOps.set(rowPolicy, NodeOps.SET_MEASURE_POLICY, impl)
                RuntimeOps.set(rowLocals, NodeOps.SET_LOCALS, impl)
                if (impl.inserting || impl.rememberedValue() != rowHash) {
                    KeyHashes.update(rowHash, impl, rowHash, NodeOps.SET_KEY_HASH)
                }
                RuntimeOps.set(rowMaterialized, NodeOps.SET_MODIFIER, impl)
                if (options.isVariationNameVisible && (theme == null || theme.variation == null) && theme != null) {
                    theme.subtitle
                }
                impl.endNode()
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ProductVariationRestarter(state, theme, options, changed, 0))
            }
        }

        /**
         * Draws the empty-state panel: an optional image, the message, an optional separator and a
         * row of buttons. Nothing is drawn when theme is null, and bit 0x10 of defaults makes
         * onButtonClicked default to null.
         */
        @kotlin.jvm.JvmStatic
        public fun EmptyStateContent(
            modifier: UiModifier,
            theme: EmptyStateTheme?,
            message: String?,
            buttonLinker: Function1<Any?, Unit>,
            onButtonClicked: Function0<Unit>?,
            composer: ComposeContext,
            changed: Int,
            defaults: Int,
        ) {
            val impl = composer as ComposeContextImpl
            impl.startRestartGroup(1650294668)
            var dirty = if ((changed and 6) == 0) (if (impl.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(theme)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(message)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(buttonLinker)) 2048 else 1024)
            }
            // A defaulted click callback marks its slot as 0x6000, so it never counts as changed.
            val clickDefault = defaults and 0x10
            var onClick = onButtonClicked
            if (clickDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changedInstance(onButtonClicked)) 16384 else 8192)
            }
            if (impl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                // The default is applied inside the body, so the restarter stored below receives
                // the resolved null.
                if (clickDefault != 0) {
                    onClick = null
                }
                // A null theme emits only an empty group, leaving no node in the layout.
                if (theme == null) {
                    impl.startReplaceGroup(-561869730)
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(-561869729)
                    // Background and padding come from the theme, and the background is applied
                    // first, so it also covers the padded area.
                    val outerModifier = SharedDelegates.withPadding(
                        ThemeModifiers.themedBackground(modifier, theme.backgroundColor, ShapePresets.RECTANGLE),
                        theme.padding,
                    )
                    val start = Alignments.START
                    val outerPolicy = ColumnPolicies.columnPolicy(Arrangements.CENTER, start, impl, 6)
                    val outerHash = impl.compoundKeyHash
                    val outerLocals = impl.currentCompositionLocalMap
                    val outerMaterialized = ModifierMaterializer.materialize(impl, outerModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(NodeOps.CONSTRUCTOR)
                    } else {
                        impl.useNode()
                    }
                    RuntimeOps.set(outerPolicy, NodeOps.SET_MEASURE_POLICY, impl)
                    RuntimeOps.set(outerLocals, NodeOps.SET_LOCALS, impl)
                    if (impl.inserting || impl.rememberedValue() != outerHash) {
                        KeyHashes.update(outerHash, impl, outerHash, NodeOps.SET_KEY_HASH)
                    }
                    RuntimeOps.set(outerMaterialized, NodeOps.SET_MODIFIER, impl)
                    val root = ModifierRoot.INSTANCE
                    val innerModifier = root.fillMaxWidth(1.0f)
                    // The inner column centers its children horizontally and holds the image and
                    // the message label.
                    val innerPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.CENTER_HORIZONTALLY, impl, 48)
                    val innerHash = impl.compoundKeyHash
                    val innerLocals = impl.currentCompositionLocalMap
                    val innerMaterialized = ModifierMaterializer.materialize(impl, innerModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(NodeOps.CONSTRUCTOR)
                    } else {
                        impl.useNode()
                    }
                    RuntimeOps.set(innerPolicy, NodeOps.SET_MEASURE_POLICY, impl)
                    RuntimeOps.set(innerLocals, NodeOps.SET_LOCALS, impl)
                    if (impl.inserting || impl.rememberedValue() != innerHash) {
                        KeyHashes.update(innerHash, impl, innerHash, NodeOps.SET_KEY_HASH)
                    }
                    RuntimeOps.set(innerMaterialized, NodeOps.SET_MODIFIER, impl)
                    // The image is drawn only when the theme image has a url, and it is cropped to
                    // fit its bounds.
                    val url = theme.image?.url
                    if (url == null) {
                        impl.startReplaceGroup(-746952136)
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(-746952135)
                        ListingComposeCalls.ThemedImage(
                            root.heightIn(0f.dp, 200f.dp).fillMaxWidth(1.0f),
                            url, null, theme.image, false, false, ContentScales.CROP, null, false, null, null, null,
                            impl, 1572870, 0, 4020,
                        )
                        impl.endReplaceGroup()
                    }
                    val messageTheme = theme.message
                    // The message slot (0x180) is shifted left by 9 to 0x70000, and the label
                    // falls back to ThemeDefaults.LABEL when the theme has no message style.
                    ThemedLabels.text(
                        null, null, 0, 0, null, message, messageTheme ?: ThemeDefaults.LABEL, null, null, null, null, 0,
                        null, false, null, null, impl, (dirty shl 9) and 0x70000, 0, 65439,
                    )
                    impl.endNode()
                    // The separator uses the theme's separator directly; both branches open a
                    // group with their own key, and the end that follows closes it.
                    if (theme.separator != null) {
                        impl.startReplaceGroup(1159298358)
                        AccountComposeCalls.ListSeparator(null, theme.separator, impl, 0, 1)
                    } else {
                        impl.startReplaceGroup(1157261100)
                    }
                    impl.endReplaceGroup()
                    // The value passed to the padding call is 8 when the theme has no padding and
                    // 0 when it does.
                    val buttonsModifier = root.padding(horizontal = (if (theme.padding == null) 8f else 0f).dp).fillMaxWidth(1.0f)
                    // A single button without theme padding takes its label's horizontal padding.
                    val singleButtonModifier: UiModifier = if (theme.buttons.size == 1 && theme.padding == null) {
                        // For example, a single button whose label padding is (top 6, left 12,
                        // bottom 6, right 12) gives the row a padding of left 12 and right 12,
                        // with top and bottom set to 0.
                        val button = theme.buttons.firstOrNull()
                        val padding = button?.label?.padding?.copy(top = 0, bottom = 0)
                        SharedDelegates.withPadding(root, padding)
                    } else {
                        root
                    }
                    val rowModifier = buttonsModifier.then(singleButtonModifier)
                    // Buttons are spaced 4 units apart, start-aligned and vertically centered.
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(4f, start), Alignments.CENTER_VERTICALLY, impl, 54)
                    val rowHash = impl.compoundKeyHash
                    val rowLocals = impl.currentCompositionLocalMap
                    val rowMaterialized = ModifierMaterializer.materialize(impl, rowModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(NodeOps.CONSTRUCTOR)
                    } else {
                        impl.useNode()
                    }
                    RuntimeOps.set(rowPolicy, NodeOps.SET_MEASURE_POLICY, impl)
                    RuntimeOps.set(rowLocals, NodeOps.SET_LOCALS, impl)
                    if (impl.inserting || impl.rememberedValue() != rowHash) {
                        KeyHashes.update(rowHash, impl, rowHash, NodeOps.SET_KEY_HASH)
                    }
                    RuntimeOps.set(rowMaterialized, NodeOps.SET_MODIFIER, impl)
                    impl.startReplaceGroup(388848654)
                    // The loop runs inside one group, and each pass reads its own remembered slot
                    // in order, so the buttons match their actions by position in theme.buttons.
                    for (button in theme.buttons) {
                        val buttonModifier = root.fillMaxWidth(1.0f)
                        val text = button.label.text ?: ""
                        val label = button.label
                        // A button's action is rebuilt when the buttonLinker slot (2048) or the
                        // click slot (16384) reports a change, or when the button itself changes.
                        val invalid = ((dirty and 0x1c00) == 2048) or ((0xe000 and dirty) == 16384) or impl.changedInstance(button)
                        var action = impl.rememberedValue()
                        if (invalid || action === EmptyMarker.VALUE) {
                            action = LinkButtonAction(onClick, buttonLinker, button, 28)
                            impl.updateRememberedValue(action)
                        }
                        ThemedLabels.text(
                            buttonModifier, null, 0, 0, null, text, label, null, null, action as Function0<*>, null, 0, null,
                            false, null, null, impl, 6, 0, 64926,
                        )
                    }
                    // At this point the loop group, the buttons row node and the outer column node
                    // are still open, and the end(false) that follows closes the group opened for
                    // a non-null theme.
                    GroupUtils.endGroups(impl, false, true, true)
                    impl.endReplaceGroup()
                }
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The restarter receives onClick after defaults were applied, together with the
                // original changed and defaults.
                scope.updateScope(EmptyStateRestarter(modifier, theme, message, buttonLinker, onClick, changed, defaults, 14))
            }
        }

        /**
         * Chooses how a property getter or setter is invoked: through a Kotlin accessor method, a
         * JvmStatic or static method, an inline-class unbox method, a backing field, or a Java
         * getter or setter. The result is then wrapped for value classes.
         */
        @kotlin.jvm.JvmStatic
        public fun createAccessorCaller(accessor: PropertyAccessor, isGetter: Boolean): CallTarget {
            // A property that matches the local property pattern gets a caller that always fails,
            // and no further lookup is done.
            if (DeclarationContainer.LOCAL_PROPERTY_PATTERN.matchesSignature(accessor.property().signature)) {
                return FailingCaller.INSTANCE
            }
            val jvmSignature = RuntimeSignatures.mapProperty(accessor.property().descriptor())
            val caller: CallTarget
            if (jvmSignature is KotlinPropertyInfo) {
                val nameResolver = jvmSignature.nameResolver
                val signature = jvmSignature.signature
                var method: Method? = null
                // A getter uses the signature's getter when it has one; a setter uses its setter
                // only when bit 8 of the flags is set, and otherwise it is null so that the field
                // fallback below is taken.
                val methodSignature = if (isGetter) {
                    if (signature.hasGetter()) signature.getter else null
                } else if ((signature.flags and 8) == 8) {
                    signature.setter
                } else {
                    null
                }
                if (methodSignature != null) {
                    // The method name and descriptor are read from the name resolver by index and
                    // looked up in the property's container.
                    method = accessor.property().container.findMethod(
                        nameResolver.getString(methodSignature.nameIndex),
                        nameResolver.getString(methodSignature.descIndex),
                    )
                }
                if (method == null) {
                    // With no accessor method, a private underlying property of an inline class is
                    // read through the class's unbox method, and the bound form uses the coerced
                    // receiver.
                    if (InlineClassChecks.isUnderlyingProperty(accessor.property().descriptor()) &&
                        accessor.property().descriptor().visibility == VisibilityKinds.PRIVATE
                    ) {
                        val inlineClass = ValueClassSupport.inlineClassOf(accessor.property().descriptor().getContainingDeclaration())
                            ?: throw ReflectionError("Underlying property of inline class " + accessor.property() + " should have a field")
                        val unboxMethod = ValueClassSupport.unboxMethodOf(inlineClass, accessor.property().descriptor())
                        if (accessor.isBound()) {
                            val receiver = getBoundReceiver(accessor)
                            caller = BoundUnboxCaller(receiver, unboxMethod)
                        } else {
                            val classes = listOf(unboxMethod.declaringClass)
                            caller = UnboxCaller(unboxMethod, classes)
                        }
                    } else {
                        // Any other accessor-less property must have a backing field; if it has
                        // none, resolution fails with ReflectionError instead of returning a
                        // caller.
                        val value = accessor.property().javaField
                            ?: throw ReflectionError("No accessors or field is found for property " + accessor.property())
                        caller = createFieldCaller(accessor, isGetter, value)
                    }
                } else if (!Modifier.isStatic(method.modifiers)) {
                    caller = if (accessor.isBound()) {
                        BoundMethodCaller(getBoundReceiver(accessor), method)
                    } else {
                        MethodCaller(method, 0)
                    }
                } else if (accessor.property().descriptor().annotations.hasAnnotation(JvmAnnotations.STATIC)) {
                    caller = if (accessor.isBound()) BoundJvmStaticCaller(method) else MethodCaller(method, 1)
                } else if (accessor.isBound()) {
                    caller = BoundStaticMethodCaller(method, false, getBoundReceiver(accessor))
                } else {
                    caller = MethodCaller(method, 2)
                }
            } else if (jvmSignature is JavaFieldInfo) {
                caller = createFieldCaller(accessor, isGetter, jvmSignature.field)
            } else {
                if (jvmSignature !is JavaMethodInfo) {
                    // Only the four signature kinds are handled; an unknown kind throws
                    // MissingBranchError.
                    if (jvmSignature !is MappedPropertyInfo) {
                        throw MissingBranchError(0)
                    }
                    val mapped = if (isGetter) {
                        jvmSignature.getterMethod
                    } else {
                        jvmSignature.setterMethod
                            ?: throw ReflectionError("No setter found for property " + accessor.property())
                    }
                    val container = accessor.property().container
                    val methodSignature = mapped.signature
                    val method = container.findMethod(methodSignature.name, methodSignature.desc)
                        ?: throw ReflectionError("No accessor found for property " + accessor.property())
                    Modifier.isStatic(method.modifiers)
                    // This branch returns its caller directly, so it does not pass through
                    // wrapCaller at the end of the method.
                    if (accessor.isBound()) {
                        return BoundMethodCaller(getBoundReceiver(accessor), method)
                    }
                    return MethodCaller(method, 0)
                }
                val accessorMethod: Method
                // A Java method property without a setter cannot build a setter caller, and the
                // error names the getter.
                if (isGetter) {
                    accessorMethod = jvmSignature.getter
                } else {
                    accessorMethod = jvmSignature.setter
                        ?: throw ReflectionError("No source found for setter of Java method property: " + jvmSignature.getter)
                }
                caller = if (accessor.isBound()) {
                    BoundMethodCaller(getBoundReceiver(accessor), accessorMethod)
                } else {
                    MethodCaller(accessorMethod, 0)
                }
            }
            // Every path that reaches this line goes through wrapCaller with the accessor's own
            // descriptor before returning.
            return ValueClassSupport.wrapCaller(accessor.accessorDescriptor(), caller, false)
        }

        /**
         * Reapplies the tint list and tint mode to the icon's drawable. A stateful tint is reduced
         * to the single color for the combined layout and icon state, while a stateless or null
         * tint is set as given.
         */
        @kotlin.jvm.JvmStatic
        public fun refreshIconTint(
            textInputLayout: TextInputLayout,
            iconView: CheckableImageButton,
            iconTint: ColorStateList?,
            mode: PorterDuff.Mode?,
        ) {
            var drawable: Drawable? = iconView.drawable
            if (drawable != null) {
                // The drawable is mutated before tinting, so the tint does not leak into other
                // users of the same drawable.
                drawable = drawable.mutate()
                if (iconTint != null && iconTint.isStateful) {
                    val layoutState = textInputLayout.drawableState
                    val iconState = iconView.drawableState
                    val length = layoutState.size
                    val combined = Arrays.copyOf(layoutState, layoutState.size + iconState.size)
                    System.arraycopy(iconState, 0, combined, length, iconState.size)
                    drawable.setTintList(ColorStateList.valueOf(iconTint.getColorForState(combined, iconTint.defaultColor)))
                } else {
                    // A null iconTint is passed on as null to setTintList, and the tint mode is
                    // still applied when it is given.
                    drawable.setTintList(iconTint)
                }
                if (mode != null) {
                    drawable.setTintMode(mode)
                }
            }
            // The image is replaced only when mutate returned a different instance, which avoids a
            // redundant update when the drawable is already mutated.
            if (iconView.drawable !== drawable) {
                iconView.setImageDrawable(drawable)
            }
        }

        /**
         * Returns true only when the first chunk id matches one of the two accepted values and the
         * next four bytes match the expected form type; any mismatch returns false and does not
         * throw.
         */
        @kotlin.jvm.JvmStatic
        public fun isWavHeader(input: MediaInput): Boolean {
            // The buffer holds 8 bytes, enough for one chunk header, and is then reused for the
            // 4-byte form type.
            val buffer = ParsableBytes(8)
            val chunkId = ChunkHeader.peek(input, buffer).id
            // "RIFF" or "RF64"
            if (chunkId != 1380533830 && chunkId != 1380333108) {
                return false
            }
            // The four form-type bytes are peeked into the start of the buffer, and the position
            // is reset to 0 so that readInt parses those bytes and not the earlier header.
            input.peekFully(buffer.data, 0, 4)
            buffer.setPosition(0)
            val formType = buffer.readInt()
            // "WAVE"
            if (formType != 1463899717) {
                MediaLog.warn("WavHeaderReader", "Unsupported form type: $formType")
                return false
            }
            return true
        }

        /**
         * Picks a getter or setter that works on the field directly, chosen by whether static
         * access is allowed, whether the field and property are static or JvmStatic, and whether
         * the accessor is bound. Setters are also told whether the property type is non-null.
         */
        @kotlin.jvm.JvmStatic
        public fun createFieldCaller(accessor: PropertyAccessor, isGetter: Boolean, field: Field): FieldCallTarget {
            val descriptor = accessor.property().descriptor()
            val container = descriptor.getContainingDeclaration()
            // Companion fields of interfaces and annotations are not read statically.
            var staticAllowed = true
            // staticAllowed becomes false for a companion property whose outer declaration is
            // neither an interface nor an annotation class, and also for a deserialized property
            // whose proto is marked as moved from an interface companion.
            if (DescriptorChecks.isCompanion(container)) {
                val outer = container.getContainingDeclaration()
                if (!DescriptorChecks.isKind(outer, DeclarationKind.INTERFACE) && !DescriptorChecks.isKind(outer, DeclarationKind.ANNOTATION_CLASS) ||
                    descriptor is DeserializedProperty && ProtoChecks.isMovedFromInterfaceCompanion(descriptor.proto)
                ) {
                    staticAllowed = false
                }
            }
            // A static field on a JvmStatic property gets the JvmStatic getters and setters: the
            // bound ones when bound, and flag 1 for unbound use.
            if (staticAllowed && Modifier.isStatic(field.modifiers)) {
                if (accessor.property().descriptor().annotations.hasAnnotation(JvmAnnotations.STATIC)) {
                    if (isGetter) {
                        if (accessor.isBound()) {
                            return BoundStaticGetter(field, false)
                        }
                        return FieldGetter(field, true, 1)
                    }
                    if (accessor.isBound()) {
                        val notNull = isPropertyTypeNotNull(accessor)
                        return BoundStaticSetter(field, notNull, false)
                    }
                    val notNull = isPropertyTypeNotNull(accessor)
                    return FieldSetter(field, notNull, true, 1)
                }
                // Other static fields use flag 2 and do not depend on isBound, because no receiver
                // is involved.
                if (isGetter) {
                    return FieldGetter(field, false, 2)
                }
                val notNull = isPropertyTypeNotNull(accessor)
                return FieldSetter(field, notNull, false, 2)
            }
            // Instance fields use the coerced bound receiver when the accessor is bound, and
            // otherwise flag 0 with a receiver supplied at call time.
            if (isGetter) {
                if (accessor.isBound()) {
                    val receiver = getBoundReceiver(accessor)
                    return BoundFieldGetter(field, receiver)
                }
                return FieldGetter(field, true, 0)
            }
            if (accessor.isBound()) {
                val notNull = isPropertyTypeNotNull(accessor)
                val receiver = getBoundReceiver(accessor)
                return BoundFieldSetter(field, notNull, receiver)
            }
            val notNull = isPropertyTypeNotNull(accessor)
            return FieldSetter(field, notNull, true, 0)
        }

        /**
         * True when the descriptor's type is not nullable; setters get this so they can treat a
         * null value for a non-null property differently.
         */
        @kotlin.jvm.JvmStatic
        public fun isPropertyTypeNotNull(accessor: PropertyAccessor): Boolean {
            return !Nullability.isNullable(accessor.property().descriptor().type)
        }

        /** Bit 1 of [mask] appends the return type, bit 2 prepends the name. */
        @kotlin.jvm.JvmStatic
        public fun buildSignature(function: FunctionDecl, mask: Int): String {
            // For example, with mask 3 a function foo with one parameter and a non-null Unit
            // return gives "foo(" followed by the parameter's mapped type and then ")V"; with mask
            // 0 it is just the bracketed parameter types.
            val withReturnType = (mask and 1) != 0
            val withName = (mask and 2) != 0
            val builder = StringBuilder()
            if (withName) {
                // Constructors are named <init>; every other function must be a NamedMember, or
                // the cast fails.
                val name = if (function is ConstructorDecl) {
                    "<init>"
                } else {
                    (function as NamedMember).name.asText()
                }
                builder.append(name)
            }
            builder.append("(")
            // The extension receiver, when present, is written before the value parameters, as if
            // it were the first argument.
            val receiver = function.getExtensionReceiver()
            if (receiver != null) {
                builder.append(resolveTypeInfo(receiver.type))
            }
            for (parameter in function.getValueParameters() as List<ValueParam>) {
                builder.append(resolveTypeInfo((parameter as TypedVariable).type))
            }
            builder.append(")")
            if (withReturnType) {
                // A constructor always ends in V, whatever its declared return type.
                if (function !is ConstructorDecl) {
                    val returnType = function.returnType!!
                    // A non-null Unit return is written as V, but a nullable Unit or a property
                    // getter returning Unit is written as its mapped type.
                    if (BuiltInChecks.isOfClass(returnType, BuiltInNames.UNIT)) {
                        val unitType = function.returnType!!
                        if (!Nullability.isNullable(unitType) && function !is PropertyGetter) {
                            builder.append("V")
                        } else {
                            builder.append(resolveTypeInfo(function.returnType!!))
                        }
                    } else {
                        builder.append(resolveTypeInfo(function.returnType!!))
                    }
                } else {
                    builder.append("V")
                }
            }
            return builder.toString()
        }

        @kotlin.jvm.JvmStatic
        public fun getJvmMethodSignature(member: CallableDecl): String? {
            if (!DescriptorChecks.isLocal(member)) {
                val owner = member.getContainingDeclaration() as? ClassDecl
                if (owner != null && !owner.name.isSpecial) {
                    val original = member.getOriginal() as? SimpleFunction
                    if (original != null) {
                        // Mask 3 puts both the name and the return type into the string passed to
                        // SignatureBuilding.signature.
                        return SignatureBuilding.signature(owner, buildSignature(original, 3))
                    }
                }
            }
            return null
        }

        @kotlin.jvm.JvmStatic
        public fun toScaleType(viewScale: Int): ImageView.ScaleType {
            val value = when (viewScale) {
                0 -> ImageView.ScaleType.FIT_XY
                1 -> ImageView.ScaleType.FIT_START
                2 -> ImageView.ScaleType.FIT_CENTER
                3 -> ImageView.ScaleType.FIT_END
                5 -> ImageView.ScaleType.CENTER_CROP
                6 -> ImageView.ScaleType.CENTER_INSIDE
                else -> ImageView.ScaleType.CENTER
            }
            return value
        }

        @kotlin.jvm.JvmStatic
        public fun createScaleStrategy(keywords: Int): TreatmentBase {
            val scaleStrategy = when (keywords) {
                0 -> RoundedTreatment()
                1 -> CutTreatment()
                else -> RoundedTreatment()
            }
            return scaleStrategy
        }

        @kotlin.jvm.JvmStatic
        public fun observeTables(
            database: androidx.room.RoomDatabase,
            inTransaction: Boolean,
            tables: Array<String>,
            block: Function1<Any?, Any?>,
        ): TableObserverFlow {
            val invalidationTracker = database.invalidationTracker
            // The table array is copied before it is handed to the tracker state, so the caller's
            // array is never passed in directly.
            val tableCopy = Arrays.copyOf(tables, tables.size)
            val trackerState = invalidationTracker.c
            val pair = trackerState.g(tableCopy)
            @Suppress("UNCHECKED_CAST")
            val resolvedTableNames = pair.first as Array<String>
            val tableIdArray = pair.second as IntArray
            var filteredIdsFlow: TableFilterFlow? = null
            val emitter = TableChanges(trackerState, tableIdArray, resolvedTableNames, null)
            val tableIds: FlowSource = BlockFlow(emitter)
            val multiInstance = invalidationTracker.i
            // The filtered invalidations flow exists only when the tracker has that extra source,
            // and otherwise the table id flow is used alone.
            if (multiInstance != null) {
                val invalidations = multiInstance.h
                filteredIdsFlow = TableFilterFlow(invalidations, resolvedTableNames, 5)
            }
            val limitedFlow = FlowOps.buffer(
                if (filteredIdsFlow != null) FlowOps.merge(tableIds, filteredIdsFlow) else tableIds,
                -1,
                2,
            )
            // The database, the transaction choice and block are passed through unchanged to the
            // returned flow.
            return TableObserverFlow(limitedFlow, database, inTransaction, block)
        }

        @kotlin.jvm.JvmStatic
        public fun areEqualOrNull(a: Any?, b: Any?): Boolean {
            return a === b || (a != null && a.equals(b))
        }

        /** Random version-4 UUID rendered as 32 lowercase hex characters without dashes. */
        @kotlin.jvm.JvmStatic
        public fun generateUuid(): String {
            val random = io.sentry.util.SentryRandom.current()
            val bytes = ByteArray(16)
            random.nextBytes(bytes)
            // The high nibble of byte 6 is forced to 4 and the top two bits of byte 8 to 10; for
            // example, 0xAB becomes 0x4B and 0xFF becomes 0xBF.
            bytes[6] = ((bytes[6].toInt() and 0xf) or 0x40).toByte()
            bytes[8] = ((bytes[8].toInt() and 0x3f) or 0x80).toByte()
            var leastBits = 0L
            var mostBits = 0L
            // Bytes 0 to 7 are packed most significant first into the high half, and bytes 8 to 15
            // into the low half.
            for (i in 0 until 8) {
                mostBits = (mostBits shl 8) or (bytes[i].toInt() and 0xff).toLong()
            }
            for (i in 8 until 16) {
                leastBits = (leastBits shl 8) or (bytes[i].toInt() and 0xff).toLong()
            }
            val uuid = UUID(mostBits, leastBits)
            val mostSignificantBits = uuid.mostSignificantBits
            val leastSignificantBits = uuid.leastSignificantBits
            val chars = CharArray(32)
            // This call receives the array and the high half, and the lines that follow write
            // chars 16 to 31 themselves from the low half.
            SentryIdChars.fillMostSignificantBits(chars, mostSignificantBits)
            val hex = SentryIdChars.HEX_DIGITS
            // Each char takes one nibble of the low half, most significant first; the ushr shift
            // of 60 on the top nibble keeps the sign bit from spreading into the index.
            chars[16] = hex[((-0x1000000000000000L and leastSignificantBits) ushr 60).toInt()]
            chars[17] = hex[((0xf00000000000000L and leastSignificantBits) ushr 56).toInt()]
            chars[18] = hex[((0xf0000000000000L and leastSignificantBits) ushr 52).toInt()]
            chars[19] = hex[((0xf000000000000L and leastSignificantBits) ushr 48).toInt()]
            chars[20] = hex[((0xf00000000000L and leastSignificantBits) ushr 44).toInt()]
            chars[21] = hex[((0xf0000000000L and leastSignificantBits) ushr 40).toInt()]
            chars[22] = hex[((0xf000000000L and leastSignificantBits) ushr 36).toInt()]
            chars[23] = hex[((0xf00000000L and leastSignificantBits) ushr 32).toInt()]
            chars[24] = hex[((0xf0000000L and leastSignificantBits) ushr 28).toInt()]
            chars[25] = hex[((0xf000000L and leastSignificantBits) ushr 24).toInt()]
            chars[26] = hex[((0xf00000L and leastSignificantBits) ushr 20).toInt()]
            chars[27] = hex[((0xf0000L and leastSignificantBits) ushr 16).toInt()]
            chars[28] = hex[((0xf000L and leastSignificantBits) ushr 12).toInt()]
            chars[29] = hex[((0xf00L and leastSignificantBits) ushr 8).toInt()]
            chars[30] = hex[((0xf0L and leastSignificantBits) ushr 4).toInt()]
            chars[31] = hex[(0xfL and leastSignificantBits).toInt()]
            return String(chars)
        }

        @kotlin.jvm.JvmStatic
        public fun getBoundReceiver(accessor: PropertyAccessor): Any? {
            val property = accessor.property()
            return ValueClassSupport.coerceReceiver(property.rawReceiver, property.descriptor())
        }

        @kotlin.jvm.JvmStatic
        public fun formatMonthYear(date: LocalDate): String {
            val monthName = date.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
            val formatted = "$monthName ${date.year}".toString()
            return formatted
        }

        @kotlin.jvm.JvmStatic
        public fun getKeyboardArrowRightIcon(): VectorIcon {
            val cached = keyboardArrowRightIcon
            // Once the field is set, every later call returns this same instance.
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
            val brush = FillBrush(ColorValues.BLACK)
            val list = ArrayList<Any>(32)
            // Path trace: move to (8.59, 16.59), lines to (13.17, 12), (8.59, 7.41) and (10, 6),
            // then relative steps reach (16, 12), (10, 18) and (8.59, 16.59) before closing the
            // shape.
            list.add(MoveToNode(8.59f, 16.59f))
            list.add(LineToNode(13.17f, 12.0f))
            list.add(LineToNode(8.59f, 7.41f))
            list.add(LineToNode(10.0f, 6.0f))
            list.add(RelativeLineToNode(6.0f, 6.0f))
            list.add(RelativeLineToNode(-6.0f, 6.0f))
            list.add(RelativeLineToNode(-1.41f, -1.41f))
            list.add(CloseNode.INSTANCE)
            VectorIconBuilder.addPath(builder, list, brush)
            val icon = builder.build()
            // The icon is stored only after it is fully built, so a reader never sees a partly
            // built icon.
            keyboardArrowRightIcon = icon
            return icon
        }
    }
}
