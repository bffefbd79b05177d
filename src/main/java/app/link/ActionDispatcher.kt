/*
 * Bundles many small click and callback handlers behind one no-argument function object. `invoke`
 * switches on the integer selector, casts the three captured values to the types that branch
 * expects and acts on them. Callers must pass the values in exactly the order the chosen branch
 * casts them, or the cast throws ClassCastException. Most branches change Compose state, launch
 * coroutines or call captured lambdas and return Unit, while the work-progress, database-open and
 * identity branches return their own results. Any selector outside 0 to 28 falls to the customer
 * branch at the end.
 */
@file:OptIn(ExperimentalPermissionsApi::class)

package app.link

import address2.AddressFormViewModel
import address2.ConfigValue
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.room.RoomDatabase
import androidx.room.y_2
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.execSQL
import androidx.work.Data
import androidx.work.Logger
import androidx.work.WorkInfo
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.utils.WorkProgressUpdater
import app.compose.screens.AnimateToNegatedOffsetCoroutine
import app.compose.screens.AnimateToZeroOffsetCoroutine
import app.core4.Wrapper
import app.coroutines.ResultList
import app.home.HomeViewModel
import app.locale.sync.SelectCloneStoreCoroutine
import app.locale.sync.SettingsViewModel
import app.lock.LockViewStage
import app.lock.LockViewState
import app.navigation2.AppRouter
import app.product.ui.StoryFragment
import animation.FloatStateFlow
import com.dorravex.android.feature.wishlist.bookmarks.BookmarkWithVariationView
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductRelation
import com.dorravex.model.api.product.RelatedProduct
import com.dorravex.model.api.product.SellingPlan
import com.dorravex.model.config.Customer
import com.dorravex.model.config.OnboardingTheme
import com.dorravex.model.shared.ModuleSourceType
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.base.LinkableButton
import com.dorravex.model.theme.homepage.HomepageSwitcherTheme
import com.dorravex.model.vlayout.VCustomImageGridItem
import com.dorravex.model.vlayout.VImageWithPadding
import io.intercom.android.nexus.NexusClient
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import locking.databaseConfiguration
import locking.databaseConfigured
import locking.databaseInitializing
import java.util.UUID
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import notifications.NotificationsViewModel
import onboarding.FirstInstallOnboardingFragment as OnboardingController
import com.google.accompanist.permissions.PermissionState as ShowSubscribeContent
import restock.RestockAction
import restock.RestockFragment
import restock.RestockStatusLoader
import restock.RestockViewModel
import restock.ViewState

/** Runs one of several captured actions, chosen by [selector], on up to three captured values. */
class ActionDispatcher(
    @JvmField val first : Any?,
    @JvmField val second : Any?,
    @JvmField val third : Any?,
    @JvmField val selector : Int
) : Function0<Any?> {
    /**
     * Takes the state before the context but stores the context as second and the state as third,
     * which is the order branch 6 reads them in; the selector is fixed at 6.
     */
    constructor(restockFragment : RestockFragment, stateHolder : State<*>, context : Context) :
        this(restockFragment, context, stateHolder, 6)

    override fun invoke() : Any? {
        when (selector) {
            0 -> {
                val linkConfig = first as LinkConfig
                val linkableContext = second as Context
                val fragment = third as ComposeFragment
                // Only Sms, Email and Phone act, each starting its intent and then dismissing the
                // fragment; any other link type does nothing and leaves the dialog open.
                when (linkConfig.type) {
                    LinkConfigType.Sms -> {
                        // The payload is appended after the scheme as is, so a payload of 12345
                        // gives the URI smsto:12345.
                        val uri = Uri.parse("smsto:" + linkConfig.payload)
                        val smsIntent = Intent(Intent.ACTION_SENDTO, uri)
                        ContextCompat.startActivity(linkableContext, smsIntent, null)
                        fragment.dismiss()
                    }
                    LinkConfigType.Email -> {
                        val intent = Intent(Intent.ACTION_SENDTO)
                        intent.data = Uri.parse("mailto:" + linkConfig.payload)
                        // Unlike the SMS and phone cases, email starts from the fragment's own
                        // context rather than the captured one and adds FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        ContextCompat.startActivity(fragment.requireContext(), intent, null)
                        fragment.dismiss()
                    }
                    LinkConfigType.Phone -> {
                        val intent = Intent(Intent.ACTION_DIAL)
                        val uri = Uri.parse("tel:" + linkConfig.payload)
                        intent.data = uri
                        ContextCompat.startActivity(linkableContext, intent, null)
                        fragment.dismiss()
                    }
                    else -> {
                    }
                }
            }
            1 -> {
                val items = first as List<*>
                val fragmentStory = second as StoryFragment
                val v = third as MutableIntState
                // Go to the next item.
                if (v.intValue < items.lastIndex) {
                    v.intValue = v.intValue + 1
                } else if (v.intValue == items.lastIndex) {
                    // Reached the last item.
                    // The router is cast to AppRouter, and any other router type throws here.
                    val router = fragmentStory.router
                    (router as AppRouter).goBack()
                }
            }
            2 -> {
                val flag = first as MutableState<Boolean>
                val items = second as List<*>
                val index = third as MutableIntState
                // A true flag consumes the tap: it is cleared and the index stays put, so
                // advancing takes a second tap. The index never moves past lastIndex.
                if (flag.value) {
                    flag.value = false
                } else {
                    // Go to the next item.
                    if (index.intValue < items.lastIndex) {
                        index.intValue = index.intValue + 1
                    }
                }
            }
            3 -> {
                val flag = first as MutableState<Boolean>
                val items = second as List<*>
                // Same steps as branch 2, but the index is a plain MutableState<Int> rather than a
                // MutableIntState.
                val index = third as MutableState<Int>
                if (flag.value) {
                    flag.value = false
                } else if (index.value < items.lastIndex) {
                    // Go to the next item.
                    index.value = index.value + 1
                }
            }
            4 -> {
                val settingsViewModel = first as SettingsViewModel
                val selectedCloneStoreKey = second as State<String>
                val isDropdownExpanded = third as MutableState<Boolean>
                // The key is read once here and handed to the coroutine, and the dropdown closes
                // at once without waiting for the coroutine to finish.
                settingsViewModel.viewModelScope.launch(
                    block = SelectCloneStoreCoroutine(settingsViewModel, selectedCloneStoreKey.value, null))
                isDropdownExpanded.value = false
            }
            5 -> {
                val progressUpdater = first as WorkProgressUpdater
                val uuid = second as UUID
                val progress = third as Data
                val workSpecId = uuid.toString()
                Logger.get()
                    .debug(LibraryActionCalls.workProgressTag(), "Updating progress for $uuid ($progress)")
                // The spec is read and progress is written inside one transaction. A row is stored
                // only while the spec is RUNNING; in any other state a warning is logged, nothing
                // is stored and the transaction still commits.
                val workDatabase : WorkDatabase = LibraryActionCalls.workDatabase(progressUpdater)
                workDatabase.beginTransaction()
                try {
                    val workSpec = workDatabase.workSpecDao().getWorkSpec(workSpecId)
                    // A missing spec throws IllegalStateException. The catch logs it and rethrows
                    // it, and because setTransactionSuccessful was never reached, endTransaction
                    // in finally rolls the transaction back.
                    check(workSpec != null) {
                        ("Calls to setProgressAsync() must complete before a ListenableWorker"
                                + " signals completion of work by returning an instance of "
                                + "Result.")
                    }
                    if (workSpec.state === WorkInfo.State.RUNNING) {
                        val workProgress = WorkProgress(workSpecId, progress)
                        workDatabase.workProgressDao().insert(workProgress)
                    } else {
                        Logger.get()
                            .warning(LibraryActionCalls.workProgressTag(),
                                "Ignoring setProgressAsync(...). WorkSpec ($workSpecId) is not in a" + " RUNNING state.")
                    }
                    workDatabase.setTransactionSuccessful()
                } catch (throwable : Throwable) {
                    Logger.get().error(LibraryActionCalls.workProgressTag(), "Error updating Worker progress", throwable)
                    throw throwable
                } finally {
                    workDatabase.endTransaction()
                }
                // Returns null, not the Unit that most other branches return.
                return null
            }
            6 -> {
                val restockFragment = first as RestockFragment
                val stateHolder = third as State<*>
                val context = second as Context
                val viewModel = restockFragment.viewModelLazy.value as RestockViewModel
                // The held value must be a ViewState or this cast throws, and the product state is
                // read only once, at dispatch time.
                val productState = (stateHolder.value as ViewState).productState
                val notificationRemoved = RestockAction(context, restockFragment, 1)
                // Loading runs on Dispatchers.IO inside the view model's scope, so it is cancelled
                // together with the view model.
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = RestockStatusLoader(productState, viewModel, notificationRemoved, null))
            }
            7 -> {
                val theme = first as OnboardingTheme
                val onboarding = second as OnboardingController
                val currentIndex = third as MutableIntState
                // With three pages lastIndex is 2: taps move the index from 0 to 1 to 2, and the
                // next tap calls finish instead of advancing.
                if (currentIndex.intValue < theme.onboardingPages.lastIndex) {
                    currentIndex.intValue = currentIndex.intValue + 1
                } else {
                    onboarding.finish()
                }
            }
            8-> {
                val vm = first as HomeViewModel
                val auth = second as () -> Unit
                val unauth = third as () -> Unit
                // A non-null current customer runs auth, and otherwise unauth runs.
                if(vm.repository.currentCustomer() != null) {
                    auth.invoke()
                } else {
                    unauth.invoke()
                }
            }
            9-> {
                val vm = first as HomeViewModel
                val link = second as (Any?) -> Unit
                val homePageSwitcherTheme = (third as MutableState<HomepageSwitcherTheme?>)
                // The same link, which may be null, goes first to the repository and then to the
                // callback.
                vm.repository.onLinkSelected(homePageSwitcherTheme.value?.link)
                link.invoke(homePageSwitcherTheme.value?.link)
            }
            10 -> {
                val item = first as VCustomImageGridItem
                val url = second as Function1<Any?, Unit>
                val imageAction = third as Function1<Any?, Unit>
                // `url` returns Unit, so the `let` yields a non-null value whenever the link is
                // set. The image fallback therefore runs only when the link is null, and with
                // neither set nothing happens.
                item.link?.let {
                    url.invoke(item.link)
                } ?: item.imageUrl?.let {
                    imageAction.invoke(it)
                }
            }
            11 -> {
                val config = first as ProductState
                val data = second as ProductState?
                val click = third as Function2<Any?, Any?, Unit>
                // Clicking the product already shown does nothing. If `data` is null its id reads
                // as null, so any non-null config id triggers the click with a null product.
                if (config.id != data?.id) {
                    click.invoke(
                        config.id,
                        data?.product)
                }
            }
            12 -> {
                val imageWithPadding = first as VImageWithPadding
                val productState = second as ProductState?
                val bannerClick = third as Function1<Any?, Unit>
                // Whenever `source` is non-null the lambda yields Unit, so the plain-link fallback
                // runs only when `source` is null. A ProductPage source looks up its value in the
                // product's links and wraps any hit as a NativeWebPage link; other source types
                // and missing links do nothing.
                imageWithPadding.source?.let {
                    if (it.type == ModuleSourceType.Links) {
                        val link = productState?.links?.get(it.value)
                        link?.let {
                            bannerClick.invoke(LinkConfig(type = LinkConfigType.NativeWebPage, payload = it))
                        }
                    }
                } ?: imageWithPadding.link?.let {
                    bannerClick.invoke(it)
                }
            }
            13 -> {
                val click = first as Function2<Any?, Any?, Unit>
                val productRelation = second as ProductRelation
                val state = (third as ProductState)
                // A null productId is passed on as an empty string instead of skipping the click.
                click.invoke(
                    productRelation.productId ?: "", state.product)
            }
            14 -> {
                val product = first as RelatedProduct
                val state = second as ProductState
                val click = third as Function2<Any?, Any?, Unit>
                // The same self-click guard as branch 11: a related product with the current id is
                // ignored.
                if (product.productId != state.id) {
                    click.invoke(
                        product.productId,
                        state.product)
                }
            }
            15 -> {
                val state = first as ProductState
                val visibleItemsCount = second as MutableIntState
                val shouldScrollToBeginning = third as MutableState<Boolean>
                // The count comes from relatedProductIds.size, so four ids give 4, and a scroll
                // back to the start is flagged.
                visibleItemsCount.intValue = state.relatedProductIds.size
                shouldScrollToBeginning.value = true
            }
            16->{
                val fun1 = first as (Any?)->Unit
                val plan = second as SellingPlan
                val flag = third as MutableState<Boolean>
                // One-shot: the flag is cleared before the callback runs, so repeated taps invoke
                // it once until something sets the flag to true again.
                if(flag.value){
                    flag.value = false
                    fun1.invoke(plan)
                }
            }
            17-> {
                val invoke = first as y_2
                val it = second as Wrapper
                val sql = third as String
                // The initializing flag is true only while configureDatabase runs below, so opening again from inside
                // that call fails this check.
                check(!invoke.databaseInitializing) { "Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?" }
                val openHelper = (it.primary as SQLiteDriver).open(sql)
                if (!invoke.databaseConfigured) {
                    try {
                        // Because the flag is cleared in finally, a failing configureDatabase still allows later
                        // opens.
                        invoke.databaseInitializing = true
                        LibraryActionCalls.configureDatabase(invoke, openHelper)
                    } finally {
                        invoke.databaseInitializing = false
                    }
                } else {
                    val enableWriteAheadLogging = invoke.databaseConfiguration.journalMode == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING
                    if (enableWriteAheadLogging) { // In WAL mode, PRAGMA synchronous=NORMAL.
                        openHelper.execSQL("PRAGMA synchronous = NORMAL")
                    } else { // In non-WAL mode, PRAGMA synchronous=FULL.
                        openHelper.execSQL("PRAGMA synchronous = FULL")
                    }
                    LibraryActionCalls.configureBusyTimeout(invoke, openHelper)
                    LibraryActionCalls.openDelegate(invoke).onOpen(openHelper)
                }
                // Both paths return the opened connection, not Unit.
                return openHelper
            }
            18 ->{
                val model=first as ResultList?
                val productAction=second as Function1<Any?,Unit>
                val urlAction=third as Function1<Any?,Unit>
                // Only the first result counts: its id wins and its handle is the fallback. A null
                // model, an empty result list or a first entry with neither does nothing.
                val id = model?.items?.firstOrNull()?.id
                if (id != null) {
                    productAction.invoke(id)
                } else {
                    val url = model?.items?.firstOrNull()?.handle
                    if (url != null) {
                        urlAction.invoke(url)
                    }
                }
            }
            19 -> {
                val bookmarkAction = first as Function1<Any?, Unit>
                val product = second as BookmarkWithVariationView
                val variantProduct = third as Product
                bookmarkAction.invoke(
                    product.productStateMapper.map(variantProduct, false))
            }
            20 -> {
                val viewModel = first as AddressFormViewModel
                val countryCode = second as String?
                val isLoading = third as MutableState<Boolean>
                // A null country code throws here, before isLoading is cleared, so the loading
                // state stays true.
                viewModel.updateField(countryCode!!, ConfigValue.COUNTRY)
                isLoading.value = false
            }
            21 -> {
                val bookmarkAction = first as Function2<Any?, Any?, Unit>
                val productList = second as ProductState
                val bookmarkItemSelected = third as MutableState<Boolean>
                // Always reports position 0, then marks the bookmark as selected.
                bookmarkAction.invoke(productList, 0)
                bookmarkItemSelected.value = true
            }
            22 -> {
                val viewState = first as LockViewState
                val onBack = second as () -> Unit
                val goBack = third as () -> Unit
                // StoreLocked calls onBack and PasswordLocked calls goBack.
                when (viewState.stage) {
                    LockViewStage.StoreLocked -> {
                        onBack()
                    }
                    LockViewStage.PasswordLocked -> {
                        goBack()
                    }
                }
            }
            23-> {
                val clientId = first as String
                val clientSecret = second as String
                val application = third as Application
                // Branches 23 to 25 return the result of their static call directly instead of
                // Unit.
                return LibraryActionCalls.appIdentity(clientId, clientSecret, application)
            }
            24 -> {
                val clientId = first as String
                val urlQueryString = second as Any
                val application = third as Application
                return LibraryActionCalls.hostname(clientId, urlQueryString, application)
            }
            25 -> {
                val nexusClient = first as NexusClient
                val repository = second as Any
                return LibraryActionCalls.nexusEventsRepository(nexusClient, repository, third as CoroutineScope)
            }
            26 -> {
                val offsetX = first as FloatStateFlow
                val scope = second as CoroutineScope
                val scrollInfo = third as MutableFloatState
                // The offset's absolute value is compared with half of the float state. With a
                // value of 200, an offset of -120 gives 120 >= 100 and launches the negated-offset
                // animation, while an offset of 50 launches the zero-offset one.
                if (abs((offsetX.value as Number).toFloat()) >= scrollInfo.floatValue / 2f) {
                    scope.launch(block = AnimateToNegatedOffsetCoroutine(
                        offsetX, scrollInfo, null))
                } else scope.launch(block = AnimateToZeroOffsetCoroutine(
                    offsetX, null))
            }
            27 -> {
                val viewModel = first as NotificationsViewModel
                val openNotifications = second as () -> Unit
                val permissionState = third as ShowSubscribeContent?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionState?.launchPermissionRequest()
                } else {
                    viewModel.setNotificationsEnabled(true)
                    openNotifications()
                }
            }
            28 -> {
                val goToBasket = first as (() -> Unit)?
                val shoppingBagClick = second as Function1<Any?, Unit>
                val link = third as LinkableButton
                // A non-null basket callback takes priority; otherwise the button's link goes to
                // the shopping-bag click handler.
                if (goToBasket != null) {
                    goToBasket.invoke()
                } else {
                    link.link.let { shoppingBagClick.invoke(it) }
                }
            }
            else -> {
                // The catch-all for every other selector: a non-null customer opens the account
                // and null opens login.
                val customer = first as Customer?
                val openAccount = second as () -> Unit
                val openLogin = third as () -> Unit
                if (customer != null) {
                    openAccount.invoke()
                } else {
                    openLogin.invoke()
                }
            }
        }
        return Unit
    }
}
