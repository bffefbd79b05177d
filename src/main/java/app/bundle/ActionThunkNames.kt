/*
 * The names app.bundle.ActionThunk's branches read their captured values by (the decompiled lambda
 * group names them, and no import brings them in): the bundle builder's state and screen, the
 * state's button mode and chosen items, the move on to the next empty slot, the auth form shown,
 * the lock screen's store-access mode, a link handler's open, and the WorkManager internals of its
 * kind 2 (WorkForegroundUpdater's setForegroundAsync body with Processor.startForeground inlined,
 * work-runtime 2.10): Java fields the decompiled code reads by their minified names, reached by
 * reflection where they are private or package-private.
 */
package app.bundle

import android.app.Notification
import android.content.Context
import android.os.PowerManager
import androidx.work.ForegroundInfo
import androidx.work.WorkInfo
import androidx.work.impl.Processor
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao
import androidx.work.impl.utils.WorkForegroundUpdater
import com.dorravex.model.api.product.ProductBundleItemState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.login.AuthScreenState
import linking.ButtonLinker

/** The bundle builder's screen state (kind 0). */
typealias BundleState = ViewState

/** The bundle builder's screen (kind 0). */
typealias BundleScreen = ProductBundleFragment

/** What the bundle builder's button does now (SELECT_COLOR, CHOOSE_COLOR, ADD_TO_BASKET). */
val ViewState.mode: ButtonBehavior get() = buttonBehavior

/** The bundle's slots by position, each with its chosen item or null. */
val ViewState.items: Map<Int, ProductBundleItemState?> get() = chosenItems

/** Drops the picked colour and selects the first slot without an item (the CHOOSE_COLOR step). */
fun ProductDetailViewModel.clearSelection() = selectFirstUnselected()

/** Which auth form shows (kind 10). */
val auth2.ViewState.screen: AuthScreenState get() = authScreenState

/** The lock screen's store-access mode (kind 8): NotifyMe (0) or Enter (1). */
val app.lock.LockViewState.status: app.lock.LockButtonState get() = storeAccess

/** Opens [link] through [linker] (kind 11), as ButtonLinker's other static forms do. */
fun ButtonLinker.Companion.open(linker: ButtonLinker, link: LinkConfig?) = linker.handleLink(link)

private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

/** WorkForegroundUpdater.mWorkSpecDao. */
val WorkForegroundUpdater.c: WorkSpecDao
    get() = field(WorkForegroundUpdater::class.java, "mWorkSpecDao").get(this) as WorkSpecDao

/** WorkForegroundUpdater.mForegroundProcessor (the Processor WorkManager gives it). */
val WorkForegroundUpdater.b: Processor
    get() = field(WorkForegroundUpdater::class.java, "mForegroundProcessor").get(this) as Processor

/** WorkSpecDao.getWorkSpec(id). */
fun WorkSpecDao.o(id: String): WorkSpec? = getWorkSpec(id)

/** WorkSpec.state. */
val WorkSpec.b: WorkInfo.State get() = state

/** WorkInfo.State.isFinished. */
fun WorkInfo.State.a(): Boolean = isFinished

/** Processor.mLock. */
val Processor.k: Any get() = field(Processor::class.java, "mLock").get(this)!!

/** Processor.mEnqueuedWorkMap. */
@Suppress("UNCHECKED_CAST")
val Processor.g: MutableMap<String, WorkerWrapper>
    get() = field(Processor::class.java, "mEnqueuedWorkMap").get(this) as MutableMap<String, WorkerWrapper>

/** Processor.mForegroundWorkMap. */
@Suppress("UNCHECKED_CAST")
val Processor.f: MutableMap<String, WorkerWrapper>
    get() = field(Processor::class.java, "mForegroundWorkMap").get(this) as MutableMap<String, WorkerWrapper>

/** Processor.mForegroundLock, the wake lock held while work runs in the foreground. */
var Processor.a: PowerManager.WakeLock?
    get() = field(Processor::class.java, "mForegroundLock").get(this) as PowerManager.WakeLock?
    set(value) = field(Processor::class.java, "mForegroundLock").set(this, value)

/** Processor.mAppContext. */
val Processor.b: Context get() = field(Processor::class.java, "mAppContext").get(this) as Context

/** WorkerWrapper.getWorkSpec(). */
val WorkerWrapper.a: WorkSpec get() = workSpec

/** WorkGenerationalId's work spec id and generation. */
val WorkGenerationalId.a: String get() = workSpecId
val WorkGenerationalId.b: Int get() = generation

/** ForegroundInfo's notification id, service type and notification. */
val ForegroundInfo.a: Int get() = notificationId
val ForegroundInfo.b: Int get() = foregroundServiceType
val ForegroundInfo.c: Notification get() = notification

/** Logger.info (WorkManager's logger, F4.y_2.e()). */
fun androidx.work.Logger.f(tag: String, message: String) = info(tag, message)
