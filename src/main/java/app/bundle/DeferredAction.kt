/*
 * Runs one of many small deferred actions chosen by the index given at construction, with first
 * and second holding the two values that action captured. Indices 0, 1, 7, 11, 12, 26 and every
 * index above 28 or below 0 resolve a view model factory by asking the owner behind the Lazy in
 * second first, then the fragment or holder in first. The other indices pass second to a callback
 * kept in or reached through first, build log text, fill a shared Ref.ObjectRef, turn button rows
 * into themed UI button models, or run work in a database transaction. All casts are unchecked, so
 * the index and the captured types must match or invoke throws ClassCastException.
 */
package app.bundle

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkManagerImpl
import app.account.AccountFragment
import app.account.AccountFragmentV3 as AccountHostFragment
import venn.settings.RouterHolder
import app.ui.base.BaseFragment as ScreenFragment
import app.compose.lambdas.StockCheckerFragment
import app.stores.StoreLocationsFragment as StoreLocationFragment
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import java.util.UUID
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import timber.log.Timber
import androidx.compose.foundation.lazy.grid.LazyGridScope
import composenodelambdas.BackgroundNodeFields
import composenodelambdas.FocusTargetNodes
import composenodelambdas.LazyGridInternals
import composenodelambdas.HitPathTrackers
import composenodelambdas.CacheDrawNodeFields
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.work.impl.constraints.controllers.BaseConstraintController
import androidx.work.impl.constraints.ConstraintListener
import workmanagerlambdas.CancelWorkByIdBlock
import workmanagerlambdas.CancelWorkByNameBlock
import workmanagerlambdas.ConstraintControllerFields
import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.grid.LazyGridState
import com.moengage.pushbase.model.NotificationPayload
import com.usercentrics.sdk.errors.UsercentricsError
import com.usercentrics.sdk.errors.UsercentricsException
import kotlinx.coroutines.channels.SendChannel
import layers.UiLayer
import response.toLayerResponse

/**
 * Shared lambda body: [index] selects the action, [first] and [second] hold its captured values.
 */
@Suppress("UNCHECKED_CAST")
class DeferredAction(val index: Int, val first: Any?, val second: Any?) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * This constructor fixes index 18, so invoke calls the TCFData callback in first with the data
     * in second.
     */
    constructor(function: Function1<*, *>, data: TCFData) : this(18, function, data)

    /**
     * Returns Any? because branches yield a factory, a String, a list, a view or Unit; the caller
     * casts by the index it used at construction.
     */
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                // Reading second.value resolves the Lazy; if that owner gives a non-null default
                // factory it is returned, and only then is first cast and its own factory used.
                // Example: an owner in second with a default factory means first is never read.
                val hasDefaultViewModelProviderFactory =
                    (second as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory
                if (hasDefaultViewModelProviderFactory != null) {
                    val defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                return (first as ProductBundleFragment).defaultViewModelProviderFactory
            }
            // Same lookup order as index 0, with a StockCheckerFragment in first as the fallback.
            1 -> {
                val hasDefaultViewModelProviderFactory =
                    (second as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory
                if (hasDefaultViewModelProviderFactory != null) {
                    val defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                return (first as StockCheckerFragment).defaultViewModelProviderFactory
            }
            // Calls the function in r of first with second; its result is dropped and Unit
            // returned.
            2 -> {
                CacheDrawNodeFields(first!!).r.invoke(second as CacheDrawScope)
                return Unit
            }
            // Indices 3 to 5 ignore first and only build log text by appending second's string
            // form; the cast still throws if second has another type.
            3 -> return "PushBase_8.3.0_PushMessageListener customizeNotification() : Payload: " + (second as Bundle)
            4 -> return "PushBase_8.3.0_PushMessageListener customizeNotificationBuilder() : NotificationPayload: " + (second as NotificationPayload)
            5 -> return "PushBase_8.3.0_PushMessageListener handleCustomAction() : Custom action callback. Payload: " + (second as String)
            // Writes the result of second's N0() into the shared Ref, so a caller holding the same
            // ObjectRef reads it after invoke returns.
            6 -> {
                (first as Ref.ObjectRef<Any?>).element = FocusTargetNodes.fetchFocusProperties(second)
                return Unit
            }
            7 -> {
                // Same factory lookup as index 0, falling back to a ScreenFragment.
                val hasDefaultViewModelProviderFactory =
                    (second as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory
                if (hasDefaultViewModelProviderFactory != null) {
                    val defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                return (first as ScreenFragment).defaultViewModelProviderFactory
            }
            // The cast to J5.d_2 checks the argument's type before the Function1 in first is
            // called.
            8 -> {
                (first as Function1<Any?, *>).invoke(second as J5.d_2)
                return Unit
            }
            // second is passed to g without a cast.
            9 -> {
                (first as SendChannel<Any?>).trySend(second)
                return Unit
            }
            10 -> {
                // Keeps the row layout: a list of 2 rows of 3 buttons becomes 2 rows of 3 UI
                // button models. Each button's b ordinal picks an Ic.e_2 type, and that type's
                // ordinal picks one of the five themes in theme.d.
                val rows = first as List<*>
                val theme = second as Wc.l
                return rows.map { row ->
                    (row as List<*>).map { item ->
                        val button = item as oc.y_2
                        // Map the predefined button type onto the UI button type.
                        val buttonType = when (button.b.ordinal) {
                            // An ordinal outside 0 to 4 throws Vn.o_2, so a new constant in the
                            // source type without a branch here fails at runtime.
                            0 -> Ic.e_2.ACCEPT_ALL
                            1 -> Ic.e_2.DENY_ALL
                            2 -> Ic.e_2.OK
                            3 -> Ic.e_2.SAVE
                            4 -> Ic.e_2.MORE
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val buttonThemes = theme.d
                        // Ordinals 2 and 3 take d and c in that order; example: a type with
                        // ordinal 3 gets buttonThemes.c.
                        val buttonTheme = when (buttonType.ordinal) {
                            0 -> buttonThemes.a
                            1 -> buttonThemes.b
                            2 -> buttonThemes.d
                            3 -> buttonThemes.c
                            4 -> buttonThemes.e
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val typography = theme.b
                        val label = button.a
                        val typeface = Typeface.DEFAULT_BOLD
                        // The model carries the label, the b, c and a values of the chosen theme,
                        // typography.a.b and the button type.
                        Ic.c_2(label, buttonTheme.b, buttonTheme.c, buttonTheme.a, typography.a.b, buttonType)
                    }
                }
            }
            // Same factory lookup, falling back to an AccountFragment.
            11 -> {
                val hasDefaultViewModelProviderFactory =
                    (second as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory
                if (hasDefaultViewModelProviderFactory != null) {
                    val defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                return (first as AccountFragment).defaultViewModelProviderFactory
            }
            // Same factory lookup, falling back to an AccountHostFragment.
            12 -> {
                val hasDefaultViewModelProviderFactory =
                    (second as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory
                if (hasDefaultViewModelProviderFactory != null) {
                    val defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                return (first as AccountHostFragment).defaultViewModelProviderFactory
            }
            13 -> {
                // Builds an outline for the node's shape r from scope.a.d(), the scope's layout
                // direction and the scope itself, and stores it in w, replacing any earlier
                // outline.
                val node = BackgroundNodeFields(first!!)
                val shape = node.r
                val scope = second as ContentDrawScope
                node.w = shape.createOutline(scope.size, scope.layoutDirection, scope)
                return Unit
            }
            // Writes the result of Y0.f_2.i into the shared Ref for the caller to read.
            14 -> {
                (first as Ref.ObjectRef<Any?>).element = (second as CompositionLocalConsumerModifierNode).currentValueOf(LocalPinnableContainer)
                return Unit
            }
            // The remove and the emptiness check run under the lock in tracker.c, so they act as
            // one step against other code that locks the same object. tracker.f() runs only when
            // this call took the listener out and left the set empty; an absent listener, or one
            // of several, does nothing more.
            15 -> {
                val tracker = ConstraintControllerFields(first as BaseConstraintController<*>).a
                val listener = second as ConstraintListener<*>
                synchronized(tracker.c) {
                    if ((tracker.e as LinkedHashSet<Any?>).remove(listener) && (tracker.e as LinkedHashSet<Any?>).isEmpty()) {
                        tracker.f()
                    }
                }
                return Unit
            }
            16 -> {
                // The warning is logged only when Usercentrics already holds options (an earlier
                // initialize), and Usercentrics.initialize is called with the options and context
                // either way, so a repeat call still initializes.
                val application = Usercentrics.options
                if (application != null) {
                    val logger = Timber.tag("Usercentrics")
                    if (logger != null) {
                        logger.w("Initialize is being invoked more than once, make sure this is the intended behaviour.")
                    }
                }
                Usercentrics.initialize(second as Context, first as UsercentricsOptions)
                return Unit
            }
            // Wraps the Throwable in second through Yb.f_2 and Yb.e_2 and hands the result to the
            // callback in first.
            17 -> {
                (first as Function1<Any?, *>).invoke(UsercentricsError(UsercentricsException("", second as Throwable)))
                return Unit
            }
            18 -> {
                (first as Function1<TCFData, *>).invoke(second as TCFData)
                return Unit
            }
            // Gives dd.c_2.a, reached through f of first, a D0.c_2 built from the function in
            // second.
            19 -> {
                ((first as ca.g_2).f as dd.c_2).a(D0.c_2(second as Function1<*, *>, 7))
                return Unit
            }
            20 -> {
                // Creates a NestedScrollView in the context from first and gives it a fixed id;
                // fillViewport makes its child stretch to the viewport height when the content is
                // shorter.
                val view = NestedScrollView(first as Context, null)
                val content: LinearLayoutCompat = second as LinearLayoutCompat
                view.setId(2131363983)
                content.setOrientation(1)
                view.setFillViewport(true)
                view.addView(content)
                return view
            }
            21 -> {
                // Dispatches a consent action chosen by the ordinal of the clicked button's type,
                // always tagged FIRST_LAYER; ordinal 3 calls controller.c(null) without the
                // dispatcher, and an ordinal above 4 does nothing.
                val controller = first as Nc.g_2
                val buttonType = (second as Ic.c_2).f
                val dispatcher = controller.g
                val consentHandler = controller.c
                when (buttonType.ordinal) {
                    0 -> dispatcher.setResponse(toLayerResponse(consentHandler.acceptAll(UiLayer.FIRST_LAYER)))
                    1 -> dispatcher.setResponse(toLayerResponse(consentHandler.denyAll(UiLayer.FIRST_LAYER)))
                    2 -> dispatcher.setResponse(toLayerResponse(consentHandler.saveDecisions(UiLayer.FIRST_LAYER, controller.h.getState())))
                    3 -> controller.c(null)
                    // For ordinal 4, K is used only when k is exactly true, so a null k acts like
                    // false and picks H.
                    4 -> dispatcher.setResponse(toLayerResponse(if (controller.k == true) consentHandler.denyAll(UiLayer.FIRST_LAYER) else consentHandler.acceptAll(UiLayer.FIRST_LAYER)))
                }
                return Unit
            }
            22 -> {
                // The Aa.h_2 block runs inside a transaction on the database in e, and d, e and g
                // go to G4.j_2.b only after that transaction returns.
                val workManagerImpl = first as WorkManagerImpl
                val workDatabase = workManagerImpl.workDatabase
                val id = second as UUID
                workDatabase.runInTransaction(CancelWorkByIdBlock(19, workManagerImpl, id))
                Schedulers.schedule(workManagerImpl.configuration, workManagerImpl.workDatabase, workManagerImpl.schedulers)
                return Unit
            }
            23 -> {
                // Same order as index 22, but the block is keyed by the name in first and the
                // object comes from second.
                val name = first as String
                val workManagerImpl = second as WorkManagerImpl
                val workDatabase = workManagerImpl.workDatabase
                workDatabase.runInTransaction(CancelWorkByNameBlock(workDatabase, name, workManagerImpl, 12))
                Schedulers.schedule(workManagerImpl.configuration, workManagerImpl.workDatabase, workManagerImpl.schedulers)
                return Unit
            }
            24 -> {
                ((first as O4.t_2).b as Oc.d_2).invoke(second as String)
                return Unit
            }
            25 -> {
                ((first as O4.t_2).c as Oc.d_2).invoke(second as oc.U_2)
                return Unit
            }
            26 -> {
                val hasDefaultViewModelProviderFactory =
                    (second as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory
                if (hasDefaultViewModelProviderFactory != null) {
                    val defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                return (first as RouterHolder).defaultViewModelProviderFactory
            }
            27 -> {
                // The value in first is read at call time, so each call builds its key-index map
                // and its S.j_2 from the provider and the range in layoutState.d.f as they are
                // then.
                val provider = (first as State<*>).value as LazyGridScope
                val layoutState = second as LazyGridState
                val keyIndexMap = LazyGridInternals.keyIndexMap(LazyGridInternals.nearestRange(layoutState), provider)
                return LazyGridInternals.itemProvider(layoutState, provider, keyIndexMap)
            }
            28 -> {
                HitPathTrackers.removePointerInputModifierNode(first, second as Modifier.Node)
                return Unit
            }
            else -> {
                // Every index above 28 or below 0 lands here and resolves a factory with a
                // StoreLocationFragment fallback, so a wrong index fails with a cast error, not a
                // missing branch.
                val hasDefaultViewModelProviderFactory =
                    (second as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory
                if (hasDefaultViewModelProviderFactory != null) {
                    val defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                return (first as StoreLocationFragment).defaultViewModelProviderFactory
            }
        }
    }
}
