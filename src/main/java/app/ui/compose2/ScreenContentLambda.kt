/*
 * Dispatches to one of six screen bodies from a single two-argument function object, so one class
 * can be passed wherever a function taking a composer and change flags is expected. Each secondary
 * constructor fixes kind and routes its typed arguments into the nine untyped fields, and invoke
 * casts the same fields back in the order the chosen screen needs. A field's name says nothing
 * reliable about what it holds for a given kind. Kinds 0 to 3 forward straight to a screen
 * function. Kinds 4 and 5 decide for themselves whether to run or skip, and kind 4 also picks a
 * booking-slots, appointment or fallback layout from the host's current view state.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui.compose2

import androidx.compose.runtime.InternalComposeApi
import runtime.ComposeUtils
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.material.ModalBottomSheetState
import app.compose.bridge.ContentComposeCalls
import kotlinx.coroutines.CoroutineScope
import app.appointment.AppointmentContentLambda
import app.auth.AuthScreenContent
import app.booking.AppointmentState
import app.booking.ScreenContent as BookingContentLambda
import app.booking.BookingFallbackState
import app.booking.ButtonLinkerOwner as BookingScreenHost
import app.booking.BookingSlotsState
import app.booking.BookingViewState
import app.booking.sheet.BookingSheetLambda
import app.brands.BrandsScreenArgs
import app.brands.BrandsUiState
import app.brands.data.BrandsThemeSource
import app.brands.ui.BrandsScreen
import app.callbacks.ScreenContentLambda as TitleBarLambda
import app.login.model.AccountFormState
import app.login.model.AuthFormState
import app.login.ui.AccountScreenContent
import app.product.ProductListScreen
import app.shared.ScreenContext
import app.config.VennConfig as ThemeRepository
import com.dorravex.model.api.category.Category
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.brands.BrandsTheme
import com.dorravex.model.theme.login.AuthScreenState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * Composable bodies of several screens; [kind] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda private constructor(
    private val kind: Int,
    private val source: Any?,
    private val onAction: Any?,
    private val state: Any?,
    private val onDismiss: Any?,
    private val options: Any?,
    private val onLoad: Any?,
    private val content: Any?,
    private val onClose: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Builds kind 3, the account screen; the AccountFormState goes into source and the first
     * callback into onClose, and invoke reads them back with the same mapping. The flags argument
     * is not kept, because invoke uses fixed flags for this kind.
     */
    constructor(
        source: AccountFormState,
        onClose: Function1<*, *>,
        onAction: Function2<*, *, *>,
        content: Function0<*>,
        onDismiss: Function0<*>,
        options: Function0<*>,
        onLoad: Function0<*>,
        state: Function1<*, *>,
        flags: Int,
    ) : this(3, source, onAction, state, onDismiss, options, onLoad, content, onClose)

    /**
     * Builds kind 2; the AuthScreenState is kept in onAction, and invoke hands the lambdas to
     * AuthScreenContent as onClose, onDismiss, options, content, onLoad, state, which matches this
     * parameter order.
     */
    constructor(
        source: AuthFormState,
        onAction: AuthScreenState,
        onClose: Function1<*, *>,
        onDismiss: Function1<*, *>,
        options: Function1<*, *>,
        content: Function0<*>,
        onLoad: Function2<*, *, *>,
        state: Function0<*>,
        flags: Int,
    ) : this(2, source, onAction, state, onDismiss, options, onLoad, content, onClose)

    /**
     * Builds kind 5, the only value that reaches invoke's else branch; state must hold a
     * BrandsUiState, because invoke reads visibleBrands from its value on every run.
     */
    constructor(
        source: ScreenContext,
        onAction: BrandsScreenArgs,
        onDismiss: BrandsTheme,
        onClose: Function1<*, *>,
        content: Function0<*>,
        options: Function0<*>,
        onLoad: Function0<*>,
        state: MutableState<*>,
    ) : this(5, source, onAction, state, onDismiss, options, onLoad, content, onClose)

    /**
     * Builds kind 4, the booking host screen; invoke passes the four MutableState arguments on to
     * the booking content and sheet lambdas, and reads onDismiss back as a plain State.
     */
    constructor(
        source: BookingScreenHost,
        onAction: ModalBottomSheetState,
        onDismiss: State<*>,
        options: CoroutineScope,
        onLoad: MutableState<*>,
        state: MutableState<*>,
        onClose: MutableState<*>,
        content: MutableState<*>,
    ) : this(4, source, onAction, state, onDismiss, options, onLoad, content, onClose)

    /**
     * Builds kind 1, the product list; the three callbacks are stored in onClose, state and
     * content, and invoke passes them to ProductListScreen in that order.
     */
    constructor(
        source: Modifier,
        onAction: ProductState,
        onDismiss: ProductCardOrientation,
        options: ProductCellOptions,
        onLoad: ProductCellTheme,
        onClose: Function1<*, *>,
        state: Function1<*, *>,
        content: Function1<*, *>,
        flags: Int,
    ) : this(1, source, onAction, state, onDismiss, options, onLoad, content, onClose)

    /**
     * Builds kind 0, a single category row; state carries that row's list of categories and onLoad
     * the currently selected category, which may be null.
     */
    constructor(
        source: Modifier,
        onAction: ListCellTheme?,
        onDismiss: ListSeparatorTheme?,
        options: Category,
        state: List<*>,
        onLoad: Category?,
        onClose: Function1<*, *>,
        content: Function0<*>,
        flags: Int,
    ) : this(0, source, onAction, state, onDismiss, options, onLoad, content, onClose)

    /**
     * Casts the composer and then every field back to the type its constructor stored, so a field
     * read under the wrong kind fails with ClassCastException. Every kind returns Unit.
     */
    override fun invoke(
        composer: Any?,
        changed: Any?,
    ): Any? {
        val composer = composer as Composer
        when (kind) {
            0 -> {
                // Kinds 0 to 3 ignore the incoming changed argument and always pass
                // updateChangedFlags(1) to the screen they call.
                CategoryListRow(
                    source as Modifier,
                    onAction as ListCellTheme?,
                    onDismiss as ListSeparatorTheme?,
                    options as Category,
                    state as List<Category>,
                    onLoad as Category?,
                    onClose as Function1<*, *>,
                    content as Function0<*>,
                    composer,
                    ComposeUtils.updateChangedFlags(1),
                )
                return Unit
            }

            1 -> {
                ProductListScreen(
                    source as Modifier,
                    onAction as ProductState,
                    onDismiss as ProductCardOrientation,
                    options as ProductCellOptions,
                    onLoad as ProductCellTheme,
                    onClose as Function1<*, *>,
                    state as Function1<*, *>,
                    content as Function1<*, *>,
                    composer,
                    ComposeUtils.updateChangedFlags(1),
                )
                return Unit
            }

            2 -> {
                AuthScreenContent(
                    source as AuthFormState,
                    onAction as AuthScreenState,
                    onClose as Function1<*, *>,
                    onDismiss as Function1<*, *>,
                    options as Function1<*, *>,
                    content as Function0<*>,
                    onLoad as Function2<*, *, *>,
                    state as Function0<*>,
                    composer,
                    ComposeUtils.updateChangedFlags(1),
                )
                return Unit
            }

            3 -> {
                AccountScreenContent(
                    source as AccountFormState,
                    onClose as Function1<*, *>,
                    onAction as Function2<*, *, *>,
                    content as Function0<*>,
                    onDismiss as Function0<*>,
                    options as Function0<*>,
                    onLoad as Function0<*>,
                    state as Function1<*, *>,
                    composer,
                    ComposeUtils.updateChangedFlags(1),
                )
                return Unit
            }

            4 -> {
                val host = source as BookingScreenHost
                val sheetState = onAction as ModalBottomSheetState
                val pageState = onDismiss as State<*>
                val scope = options as CoroutineScope
                val loadState = onLoad as MutableState<Any?>
                val holderState = state as MutableState<Any?>
                val closeState = onClose as MutableState<Any?>
                val contentState = content as MutableState<Any?>
                val flags = changed as Int
                // Worked example: with flags = 2, flags and 3 is 2, so no parameter counts as
                // changed and the body runs only if shouldExecute still requires it. With flags =
                // 0 or 1, the first argument is true. When shouldExecute returns false,
                // skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The view state is read once here to pick the branch; a null or unrecognised
                    // value falls through to the fallback check below, which throws.
                    val viewState = host.bookingViewModel().viewState.value as BookingViewState?
                    if (viewState is BookingSlotsState) {
                        // Each branch opens its own replace group with a distinct key, so
                        // switching between the slots, appointment and fallback layouts replaces
                        // the previous branch's content instead of reusing its slots.
                        composer.startReplaceGroup(1053446467)
                        val bookingTheme =
                            (host.themeRepository() as ThemeRepository).currentTheme().bookingTheme
                        // The view state is read a second time and safe-cast, so slotsState is
                        // null whenever that value is not a BookingSlotsState.
                        val current = host.bookingViewModel().viewState.value
                        val slotsState = current as? BookingSlotsState
                        // The title bar gets bookingTheme and host. The booking content gets the
                        // scope, the sheet state, all four mutable states, pageState, host and
                        // slotsState.
                        ContentComposeCalls.Scaffold(
                            null, null, ComposeUtils.rememberLambda(576106479, TitleBarLambda(13, bookingTheme, host), composer), null,
                            null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                            ComposeUtils.rememberLambda(
                                469291670,
                                BookingContentLambda(
                                    scope, bookingTheme, sheetState, loadState, holderState, closeState,
                                    contentState, pageState, host, slotsState,
                                ),
                                composer,
                            ),
                            composer, 384, 12582912, 131067,
                        )
                        // This must pair with the startReplaceGroup above; an unbalanced group
                        // would corrupt the composition's slot table.
                        composer.endReplaceGroup()
                    } else if (viewState is AppointmentState) {
                        composer.startReplaceGroup(1080598065)
                        val appointmentTheme =
                            (host.themeRepository() as ThemeRepository).currentTheme().appointmentTheme
                        val current = host.bookingViewModel().viewState.value
                        // This is the same second read as in the slots branch. A null result leads
                        // to the non-loading layout, because the loading test below needs a
                        // non-null state.
                        val appointmentState: AppointmentState? =
                            if (current is AppointmentState) {
                                current
                            } else {
                                null
                            }
                        if (appointmentState != null && appointmentState.isLoading) {
                            // Full-screen centered box holding the loading indicator.
                            composer.startReplaceGroup(806512975)
                            val fillModifier: Modifier = Modifier.fillMaxSize()
                            val measurePolicy = ComposeUtils.boxPolicy(Alignment.Center, false)
                            val compositeKeyHash = composer.compoundKeyHash
                            val localMap = composer.currentCompositionLocalMap
                            val modifier = ComposeUtils.materialize(composer, fillModifier)
                            val factory = ComposeUtils.nodeConstructor()
                            // The node is emitted by hand. Its measure policy, composition locals,
                            // key hash and modifier are set after the node is created or reused
                            // and before the indicator child is composed, and endNode closes it
                            // after the child.
                            composer.startReusableNode()
                            // On first composition a new node is built from the factory; on
                            // recomposition the node already at this position is reused.
                            if (composer.inserting) {
                                composer.createNode(factory)
                            } else {
                                composer.useNode()
                            }
                            ComposeUtils.set(measurePolicy, ComposeUtils.setMeasurePolicy(), composer)
                            ComposeUtils.set(localMap, ComposeUtils.setLocals(), composer)
                            val setCompositeKeyHash = ComposeUtils.setKeyHash()
                            // The key hash is applied only when inserting or when it differs from
                            // the remembered one. It is then remembered again, so later passes
                            // with the same hash skip the apply.
                            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                                composer.updateRememberedValue(compositeKeyHash)
                                composer.apply(compositeKeyHash, setCompositeKeyHash as Any?.(Int) -> Unit)
                            }
                            ComposeUtils.set(modifier, ComposeUtils.setModifier(), composer)
                            // The indicator colour is read from the current theme each time this
                            // body runs.
                            LoadingIndicator(
                                null,
                                (host.themeRepository() as ThemeRepository).currentTheme().loadingIndicatorColor.color,
                                composer,
                                0,
                                1,
                            )
                            composer.endNode()
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(807127271)
                            // appointmentState may be null here if the second read did not yield
                            // an AppointmentState; AppointmentContentLambda receives it unchanged.
                            ContentComposeCalls.Scaffold(
                                null, null,
                                ComposeUtils.rememberLambda(302110567, TitleBarLambda(14, appointmentTheme, host), composer), null,
                                null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                                ComposeUtils.rememberLambda(
                                    -338528352,
                                    AppointmentContentLambda(appointmentTheme, appointmentState, host, 24),
                                    composer,
                                ),
                                composer, 384, 12582912, 131067,
                            )
                            composer.endReplaceGroup()
                        }
                        // This closes the appointment group opened before the loading check; both
                        // inner branches close their own groups first.
                        composer.endReplaceGroup()
                    } else {
                        // Any state other than the three handled types, including null, ends here.
                        // An empty group is opened and closed to keep groups balanced, and then
                        // NoWhenBranchMatchedException is thrown.
                        if (viewState !is BookingFallbackState) {
                            composer.startReplaceGroup(-1074382967)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                        composer.startReplaceGroup(1091053528)
                        val bookingTheme =
                            (host.themeRepository() as ThemeRepository).currentTheme().bookingTheme
                        // Unlike the other two layouts, no title bar is passed here. The sheet
                        // lambda gets pageState and three of the four mutable states, but not
                        // loadState.
                        ContentComposeCalls.Scaffold(
                            null, null, null, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                            ComposeUtils.rememberLambda(
                                388769335,
                                BookingSheetLambda(bookingTheme, host, pageState, holderState, closeState, contentState, 5),
                                composer,
                            ),
                            composer, 0, 12582912, 131071,
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    // Skipping reuses everything emitted for this group on the previous pass, so
                    // none of the view-state reads above happen.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Only kind 5 reaches this branch, since it is the one remaining value the
                // constructors assign.
                val screenContext = source as ScreenContext
                val args = onAction as BrandsScreenArgs
                val brandsTheme = onDismiss as BrandsTheme
                val onBrandClick = onClose as Function1<*, *>
                val onContent = content as Function0<*>
                val onOptions = options as Function0<*>
                val onLoadAction = onLoad as Function0<*>
                val uiState = state as State<*>
                val flags = changed as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Reading uiState.value during composition ties this body to that state, so a
                    // change in visibleBrands recomposes it. The brands theme from
                    // args.themeSource is resolved again on every run.
                    BrandsScreen(
                        screenContext,
                        args.brands,
                        brandsTheme,
                        (args.themeSource as BrandsThemeSource).theme(),
                        (uiState.value as BrandsUiState).visibleBrands,
                        onBrandClick,
                        onContent,
                        onOptions,
                        onLoadAction,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
