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
import privateaccess.readPrivateField
import privateaccess.writePrivateField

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

/** WorkForegroundUpdater.mWorkSpecDao. */
val WorkForegroundUpdater.c: WorkSpecDao
    get() = readPrivateField(WorkForegroundUpdater::class.java, this, "mWorkSpecDao") as WorkSpecDao

/** WorkForegroundUpdater.mForegroundProcessor (the Processor WorkManager gives it). */
val WorkForegroundUpdater.b: Processor
    get() = readPrivateField(WorkForegroundUpdater::class.java, this, "mForegroundProcessor") as Processor

/** WorkSpecDao.getWorkSpec(id). */
fun WorkSpecDao.o(id: String): WorkSpec? = getWorkSpec(id)

/** WorkSpec.state. */
val WorkSpec.b: WorkInfo.State get() = state

/** WorkInfo.State.isFinished. */
fun WorkInfo.State.a(): Boolean = isFinished

/** Processor.mLock. */
val Processor.k: Any get() = readPrivateField(Processor::class.java, this, "mLock")!!

/** Processor.mEnqueuedWorkMap. */
@Suppress("UNCHECKED_CAST")
val Processor.g: MutableMap<String, WorkerWrapper>
    get() = readPrivateField(Processor::class.java, this, "mEnqueuedWorkMap") as MutableMap<String, WorkerWrapper>

/** Processor.mForegroundWorkMap. */
@Suppress("UNCHECKED_CAST")
val Processor.f: MutableMap<String, WorkerWrapper>
    get() = readPrivateField(Processor::class.java, this, "mForegroundWorkMap") as MutableMap<String, WorkerWrapper>

/** Processor.mForegroundLock, the wake lock held while work runs in the foreground. */
var Processor.a: PowerManager.WakeLock?
    get() = readPrivateField(Processor::class.java, this, "mForegroundLock") as PowerManager.WakeLock?
    set(value) = writePrivateField(Processor::class.java, this, "mForegroundLock", value)

/** Processor.mAppContext. */
val Processor.b: Context get() = readPrivateField(Processor::class.java, this, "mAppContext") as Context

/** WorkerWrapper.getWorkSpec(). */
val WorkerWrapper.a: WorkSpec get() = workSpec

/** WorkGenerationalId's work spec id and generation. */
val WorkGenerationalId.a: String get() = workSpecId
val WorkGenerationalId.b: Int get() = generation

/** ForegroundInfo's notification id, service type and notification. */
val ForegroundInfo.a: Int get() = notificationId
val ForegroundInfo.b: Int get() = foregroundServiceType
val ForegroundInfo.c: Notification get() = notification

/** Logger.info (WorkManager's logger, Logger.get()). */
fun androidx.work.Logger.f(tag: String, message: String) = info(tag, message)
