/*
 * A zero-argument function whose action is chosen by the kind passed at construction. Each branch
 * casts target to the type that branch needs, then either performs one side effect and returns
 * Unit, or returns a value. The branches cover navigation, state toggles, paging-source lookups, a
 * geofence PendingIntent and calls into other components. If target does not match kind, the
 * mismatch only surfaces when invoke runs, as a ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.home

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.savedStateHandlesVM
import intercomlambdas.QuestionStateLambdas
import intercomlambdas.a
import intercomlambdas.i
import address2.AddressFormViewModel as AddressViewModel
import addresses.AddressFormState
import app.blog.ui.BlogViewModel
import app.core4.Wrapper
import app.di.PrefetchRepository
import geofence.GeoFenceClient
import app.instagram.feed.InstagramFeedFragment
import app.instagram.feed.InstagramFeedViewModel
import app.lock.LockFragment
import notifications.NotificationsFragment
import app.filter.AddToCartLambda
import app.filter.ProductDetailViewModel
import app.navigation2.AppRouter
import app.productlist.DispatchLambda
import app.wishlist2.WishlistViewModel
import com.dorravex.android.notifications.geofence.GeofenceBroadcastReceiver
import com.dorravex.model.shared.OnBoardingNavType
import com.dordavel.channel.plugin.android.activity.chat.ChatActivity
import io.intercom.android.sdk.AppIdentityInjector
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.m5.inbox.InboxViewModel
import io.intercom.android.sdk.survey.QuestionState
import io.intercom.android.sdk.tickets.create.data.TicketRepository
import io.intercom.android.sdk.tickets.list.ui.TicketsScreenViewModel
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * target is untyped, so the caller must pair it with the right kind; kinds 0 to 28 are listed, and
 * any other value falls to the basket branch at the end.
 */
class HomeDeferredAction(
    val target: Any?,
    val kind: Int
) : () -> Any? {
    /**
     * The opt-in is needed because buildSerialDescriptor, used by kind 3, is an internal
     * serialization API.
     */
    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // The when is the return value: each branch's last expression is the result, which is why
        // side-effect branches end with an explicit Unit.
        return when (kind) {
            0 -> {
                val fragment = target as HomeFragment
                fragment.navigator().openBasket(true, true)
                Unit
            }
            1 -> {
                val data = target as HomeStateData
                // Returns the item count boxed as Any?; for example, a three-item list gives 3.
                data.items.size
            }
            2 -> {
                (target as Function2<Any?, Any?, Any?>).invoke(false, null)
                Unit
            }
            3 -> {
                val serializer = target as kotlinx.serialization.internal.ObjectSerializer<*>
                // Builds an OBJECT-kind descriptor named "kotlin.Unit" with no type parameters,
                // and leaves its element setup to DispatchLambda with kind 17.
                buildSerialDescriptor(
                    "kotlin.Unit",
                    StructureKind.OBJECT,
                    *emptyArray<SerialDescriptor>(),
                    builder = DispatchLambda(serializer, 17)
                )
            }
            4 -> {
                val owner = target as androidx.lifecycle.ViewModelStoreOwner
                owner.savedStateHandlesVM
            }
            5 -> {
                (target as Runnable).run()
                Unit
            }
            6 -> {
                val task = target as Callable<*>
                // Any exception thrown by call propagates out of invoke.
                task.call()
            }
            7 -> {
                val query = target as androidx.room.SharedSQLiteStatement
                query.a()
            }
            8 -> {
                val form = target as AddressFormState
                form.router.goBack()
                Unit
            }
            9 -> {
                val vm = target as AddressViewModel
                // MutableStateFlow.update retries its compare-and-set on contention, so two
                // concurrent calls flip isSetAsDefault twice rather than losing one flip.
                vm.stateFlow.update { it.copy(isSetAsDefault = !it.isSetAsDefault) }
                Unit
            }
            10 -> {
                val vm = target as WishlistViewModel
                // Returns the paging source property itself; nothing is loaded here.
                vm.wishlistPagingSource
            }
            11 -> {
                val activity = target as ChatActivity
                ChatActivity.I(activity)
            }
            12 -> {
                val f = target as InstagramFeedFragment
                f.parentFragmentManager.popBackStack()
                Unit
            }
            13 -> {
                val vm = target as InstagramFeedViewModel
                vm.pagedDataSource
            }
            14 -> {
                val fragment = target as LockFragment
                // Opens the system notification settings for this app. If the fragment has no
                // activity, the package extra is null.
                fragment.startActivity(
                    Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, fragment.activity?.baseContext?.packageName)
                )
                Unit
            }
            15 -> {
                val query = target as Wrapper
                // ":memory:" is SQLite's name for a private in-memory database; the opened result
                // is returned.
                query.openDatabase(":memory:")
            }
            16 -> {
                val app = target as Application
                AppIdentityInjector.i(app)
            }
            17 -> {
                val vm = target as HelpCenterViewModel
                HelpCenterViewModel.a(vm)
            }
            18 -> {
                val vm = target as InboxViewModel
                InboxViewModel.a(vm)
            }
            19 -> {
                val state = target as QuestionState
                QuestionStateLambdas.a(state)
            }
            20 -> {
                val repository = target as TicketRepository
                TicketsScreenViewModel.a(repository)
            }
            21 -> {
                val arr = target as Array<Any?>
                kotlin.jvm.internal.iterator(arr)
            }
            22 -> {
                val iterable = target as Iterable<Any?>
                // Each call returns a fresh iterator positioned at the start.
                iterable.iterator()
            }
            23 -> {
                val owner = target as androidx.savedstate.SavedStateRegistryOwner
                owner.lifecycle.addObserver(androidx.savedstate.Recreator(owner))
                Unit
            }
            24 -> {
                val f = target as NotificationsFragment
                (f.navigator() as AppRouter).navigateOnBoarding(OnBoardingNavType.PREV)
                Unit
            }
            25 -> {
                val client = target as GeoFenceClient
                val ctx = client.context
                val intent = Intent(ctx, GeofenceBroadcastReceiver::class.java)
                // From Android 12 a PendingIntent must declare its mutability. FLAG_MUTABLE is set
                // there so the system can add its data to the broadcast intent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Request code 0 and an identical intent match the existing PendingIntent, so
                    // repeated calls reuse and update one entry instead of creating new ones.
                    PendingIntent.getBroadcast(ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
                } else {
                    PendingIntent.getBroadcast(ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                }
            }
            26 -> {
                val vm = target as BlogViewModel
                vm.pagedDataSource
            }
            27 -> {
                val vm = target as ProductDetailViewModel
                // Returns as soon as the job is launched; the work runs on IO and is cancelled
                // when the view model is cleared.
                vm.viewModelScope.launch(Dispatchers.IO, block = AddToCartLambda(vm, null))
                Unit
            }
            28 -> {
                val repo = target as PrefetchRepository
                repo.store.cache.snapshot()
            }
            else -> {
                // Fallback for every unlisted kind, negative values included; it returns the
                // product count, for example 0 for an empty basket.
                val state = target as app.basket.ViewState
                state.products.size
            }
        }
    }
}
