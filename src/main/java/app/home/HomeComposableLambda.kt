/*
 * A composable body taking a Composer and changed flags, whose behavior depends on which
 * constructor built it. Each constructor sets kind and fills the same untyped slots in its own
 * order. invoke casts every slot back to the type that kind stored, so a wrong cast throws
 * ClassCastException. For kind 0, four click actions are kept in the composer's slot table and
 * rebuilt only when their inputs change.
 */
package app.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import runtime.ComposeUtils.updateChangedFlags
import app.account.AccountComposables
import app.account.state.IdentityState
import app.listing.compose.ClickActionLambda
import app.basket.ui.BasketComposables
import app.basket.ViewState as BasketState
import app.link.ActionDispatcher
import app.compose.bridge.ListingComposeCalls as MoEngageUtils
import preferences.VennSharedPreferences
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.homepage.HomepageSwitcherTheme
import com.dorravex.model.theme.homepage.HomepageThemeNavLogo

// Kind 0 draws the home top bar; kinds 1 and 2 re-run the basket and account
// screens and reuse the same slots for their own arguments.
@Suppress("UNCHECKED_CAST")
class HomeComposableLambda : (Any?, Any?) -> Unit {
    /**
     * Fixed by the constructor: the basket constructor sets 1, the account constructor 2 and the
     * view model constructor 0.
     */
    val kind: Int
    val state: Any?
    val primaryAction: Any?
    val secondaryAction: Function<*>
    /**
     * Every constructor stores its own callback here, so the value is always a one-argument
     * function.
     */
    val onEvent: Function1<*, *>
    val tertiaryAction: Function<*>
    val onResult: Function1<*, *>
    val extraAction: Function<*>
    /**
     * Holds a Function1 for kind 1, a VennSharedPreferences for kind 2 and a HomeViewModel for
     * kind 0.
     */
    val owner: Any?
    val hiddenState: Any?
    val logoState: Any?
    val switcherState: Any?

    constructor(
        state: BasketState,
        customer: Customer,
        secondaryAction: Function3<*, *, *, *>,
        onEvent: Function1<*, *>,
        tertiaryAction: Function2<*, *, *>,
        onResult: Function1<*, *>,
        extraAction: Function2<*, *, *>,
        owner: Function1<*, *>,
        hiddenState: Function1<*, *>,
        logoState: Function1<*, *>,
        switcherState: Function2<*, *, *>,
        changed: Int
    ) {
        // customer goes into primaryAction, and BasketScreen gets it back from that slot.
        kind = 1
        this.state = state
        primaryAction = customer
        this.secondaryAction = secondaryAction
        this.onEvent = onEvent
        this.tertiaryAction = tertiaryAction
        this.onResult = onResult
        this.extraAction = extraAction
        this.owner = owner
        this.hiddenState = hiddenState
        this.logoState = logoState
        this.switcherState = switcherState
    }

    constructor(
        state: IdentityState,
        onEvent: Function1<*, *>,
        preferences: VennSharedPreferences,
        onResult: Function1<*, *>,
        hiddenState: Function2<*, *, *>,
        primaryAction: Function0<*>,
        secondaryAction: Function0<*>,
        tertiaryAction: Function0<*>,
        extraAction: Function0<*>,
        logoState: Function1<*, *>,
        switcherState: Function1<*, *>,
        changed: Int
    ) {
        kind = 2
        this.state = state
        this.onEvent = onEvent
        // The preferences object is stored in owner and cast back for AccountScreen.
        owner = preferences
        this.onResult = onResult
        this.hiddenState = hiddenState
        this.primaryAction = primaryAction
        this.secondaryAction = secondaryAction
        this.tertiaryAction = tertiaryAction
        this.extraAction = extraAction
        this.logoState = logoState
        this.switcherState = switcherState
    }

    constructor(
        state: State<*>,
        primaryAction: Function0<*>,
        onEvent: Function1<*, *>,
        viewModel: HomeViewModel,
        secondaryAction: Function0<*>,
        tertiaryAction: Function0<*>,
        extraAction: Function0<*>,
        onResult: Function1<*, *>,
        hiddenState: MutableState<*>,
        logoState: MutableState<*>,
        switcherState: MutableState<*>
    ) {
        kind = 0
        this.state = state
        this.primaryAction = primaryAction
        this.onEvent = onEvent
        // The view model is stored in owner; kind 0 passes it to both ActionDispatcher instances.
        owner = viewModel
        this.secondaryAction = secondaryAction
        this.tertiaryAction = tertiaryAction
        this.extraAction = extraAction
        this.onResult = onResult
        this.hiddenState = hiddenState
        this.logoState = logoState
        this.switcherState = switcherState
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val pageState = state as State<*>
                val topBarAction = primaryAction as Function0<*>
                val viewModel = owner as HomeViewModel
                val openAction = secondaryAction as Function0<*>
                val closeAction = tertiaryAction as Function0<*>
                val passThroughAction = extraAction as Function0<*>
                val hidden = hiddenState as MutableState<*>
                val logoHolder = logoState as MutableState<*>
                val switcherHolder = switcherState as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                // Low bits of changed equal to 2 mean the caller reports no change, and the body
                // may then be skipped. For example, changed = 2 with skipping allowed goes to
                // skipToGroupEnd, while changed = 0 runs the body.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // hidden holds a Boolean. When it is true, an empty group with another key is
                    // opened instead, so both branches open exactly one group and the shared
                    // endReplaceGroup below stays balanced.
                    if (!(hidden.value as Boolean)) {
                        composer.startReplaceGroup(-226030773)
                        // Reading pageState.value during composition subscribes this scope to the
                        // state. Until a HomeStateData arrives, for example while the initial
                        // state is showing, the count is 0.
                        val basketItemCount = if ((pageState.value as HomepageUiState?) is HomeStateData) {
                            (pageState.value as HomeStateData).basketItemCount
                        } else {
                            0
                        }
                        val logo = logoHolder.value as HomepageThemeNavLogo?
                        val switcher = switcherHolder.value as HomepageSwitcherTheme?

                        val eventHandler = onEvent
                        // changed compares the input with the value recorded on the previous pass,
                        // and rememberedValue reads the next slot, where Composer.Empty marks a
                        // first composition. Each read advances the slot cursor, so these four
                        // blocks must keep this order on every pass.
                        val eventChanged = composer.changed(eventHandler)
                        var eventAction = composer.rememberedValue()
                        if (eventChanged || eventAction === Composer.Empty) {
                            eventAction = ClickActionLambda(eventHandler, 6)
                            composer.updateRememberedValue(eventAction)
                        }

                        // The non-short-circuit or makes every changed call run and record its
                        // input on each pass; with || a skipped call would shift the slots read
                        // later.
                        val dispatchChanged = composer.changedInstance(viewModel) or
                            composer.changed(openAction) or composer.changed(closeAction)
                        var dispatchAction = composer.rememberedValue()
                        if (dispatchChanged || dispatchAction === Composer.Empty) {
                            dispatchAction = ActionDispatcher(viewModel, openAction, closeAction, 8)
                            composer.updateRememberedValue(dispatchAction)
                        }

                        val resultHandler = onResult
                        // This action is keyed only on the view model and resultHandler, and built
                        // with kind 9.
                        val switcherChanged = composer.changedInstance(viewModel) or composer.changed(resultHandler)
                        var switcherAction = composer.rememberedValue()
                        if (switcherChanged || switcherAction === Composer.Empty) {
                            switcherAction = ActionDispatcher(viewModel, resultHandler, switcherHolder, 9)
                            composer.updateRememberedValue(switcherAction)
                        }

                        // The same resultHandler also keys a separate ClickActionLambda, built
                        // with kind 7.
                        val resultChanged = composer.changed(resultHandler)
                        var resultAction = composer.rememberedValue()
                        if (resultChanged || resultAction === Composer.Empty) {
                            resultAction = ClickActionLambda(resultHandler, 7)
                            composer.updateRememberedValue(resultAction)
                        }

                        // topBarAction and passThroughAction are passed as received rather than
                        // remembered. The nav bar gets changed flags of 0.
                        MoEngageUtils.renderHomepageNavBar(
                            basketItemCount,
                            logo,
                            switcher,
                            topBarAction,
                            eventAction as Function0<*>,
                            dispatchAction as Function0<*>,
                            passThroughAction,
                            switcherAction as Function0<*>,
                            resultAction as Function0<*>,
                            composer,
                            0
                        )
                    } else {
                        composer.startReplaceGroup(-230610589)
                    }
                    composer.endReplaceGroup()
                } else {
                    // Reached when nothing changed and skipping is allowed; the previous output is
                    // kept.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                // The cast only checks that p2 is an Int. BasketScreen gets updateChangedFlags(1)
                // as its flags instead of p2.
                p2 as Int
                // Arguments follow the basket constructor's parameter order, each slot cast back
                // to the type stored there.
                BasketComposables.BasketScreen(
                    state as BasketState,
                    primaryAction as Customer,
                    secondaryAction as Function3<Any?, Any?, Any?, Unit>,
                    onEvent as Function1<Any?, Unit>,
                    tertiaryAction as Function2<Any?, Any?, Unit>,
                    onResult as Function1<Any?, Unit>,
                    extraAction as Function2<Any?, Any?, Unit>,
                    owner as Function1<Any?, Unit>,
                    hiddenState as Function1<Any?, Unit>,
                    logoState as Function1<Any?, Unit>,
                    switcherState as Function2<Any?, Any?, Unit>,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }

            else -> {
                // As in kind 1, the cast only checks that p2 is an Int, and updateChangedFlags(1)
                // is passed on instead.
                p2 as Int
                // Arguments follow the account constructor's order; owner is cast back to the
                // preferences stored there.
                AccountComposables.AccountScreen(
                    state as IdentityState,
                    onEvent as Function1<Any?, Unit>,
                    owner as VennSharedPreferences,
                    onResult as Function1<Any?, Unit>,
                    hiddenState as Function2<Any?, Any?, Unit>,
                    primaryAction as Function0<Unit>,
                    secondaryAction as Function0<Unit>,
                    tertiaryAction as Function0<Unit>,
                    extraAction as Function0<Unit>,
                    logoState as Function1<Any?, Unit>,
                    switcherState as Function1<Any?, Unit>,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
        }
    }
}
