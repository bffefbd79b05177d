/*
 * Bundles many unrelated zero-argument callbacks into one class. caseIndex picks the branch, and
 * receiver and argument are cast to whatever that branch needs, so a mismatched pair fails with
 * ClassCastException only when invoked. The branches cover sheet expansion, message queue cleanup,
 * accessibility listener removal, drag anchor snapping, consent saving, set iteration, list
 * callbacks, log messages built lazily, and ViewModel factory lookup for several screens.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.internal

import screens.AccountScreen
import actions.ActionParser
import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import attributemodel.DeviceAttribute
import attributes.DeviceAttributeHandler
import batching.BatchHelper
import catalog.CatalogScreen
import checkout.CheckoutScreen
import collection.HashedSet
import com.moengage.pushbase.internal.MoEPushWorker
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData
import common.AccessibilityApi33
import common.AccessibilityListener
import common.DragScopeHolder
import compat.ListenerCasts
import conditions.ConditionValidator
import consent.ConsentSaver
import consent.SaveConsentsTask
import deferred.LazyRef
import details.DetailsScreen
import dragging.DragState
import app.core.Event2 as Event
import favorites.FavoritesScreen
import feed.FeedScreen
import imagecache.MemoryCache
import kotlin.jvm.internal.Lambda
import layout.ListCallback
import orders.OrdersScreen
import payload.NotificationPayload
import payload.PayloadOptions
import reports.ReportsHandler
import reports.SyncTriggerPoint
import repository.PushBaseRepository
import runtime.FloatState
import runtime.ObserverScope
import scheduling.SyncType
import search.SearchScreen
import screens.SettingsScreen
import sync.SyncHandler
import syncresult.SyncFailure
import tasks.TaskBuilders
import kotlinx.coroutines.CoroutineScope as TaskScope

// Zero-argument callback whose behaviour is chosen by caseIndex.
class SwitchingFunction0(
  val caseIndex: Int,
  val receiver: Any?,
  val argument: Any?
) : Lambda<Any?>(0), () -> Any? {

  /**
   * Fixes caseIndex to 12, so invoke returns the background sync log message with type as its
   * argument.
   */
  constructor(handler: SyncHandler?, type: SyncType?) : this(12, handler, type) {
    val triggerPoint = SyncTriggerPoint.APP_BACKGROUND
  }

  /**
   * Selects case 17 and keeps only payload and tag; the validator is not stored.
   */
  constructor(validator: ConditionValidator?, payload: NotificationPayload?, tag: String?) : this(17, payload, tag)

  override fun invoke(): Any? {
    // Indices 0 to 24 have their own branch; any other value, negative ones included, falls
    // through to the FeedScreen factory branch.
    return when (caseIndex) {
      0 -> {
        val sheet: SheetController = receiver as SheetController
        // The task is launched only if the sheet's confirmChange accepts PartiallyExpanded, yet
        // the branch returns true either way.
        if ((sheet.anchoredState.confirmChange as Function1<Any?, Any?>).invoke(SheetPosition.PartiallyExpanded) as Boolean) {
          TaskBuilders.start(argument as TaskScope, null, null, PartialExpandTask(sheet, null), 3)
        }
        true
      }
      1 -> {
        val data: MessageData = receiver as MessageData
        val it: MessageQueueState = argument as MessageQueueState
        // Nothing happens when data is the queue's current item; otherwise the items are processed
        // with a MessageMatcher for data, and the scope is invalidated if there is one.
        if (data != it.current) {
          it.items.removeAll(MessageMatcher(data, 1))
          it.scope?.invalidate()
        }
        Unit
      }
      2 -> {
        val listener: AccessibilityListener = receiver as AccessibilityListener
        val accessibilityManager: AccessibilityManager = argument as AccessibilityManager
        // All three registrations held by the listener are undone; the touch and services
        // listeners are optional and are skipped when null.
        accessibilityManager.removeAccessibilityStateChangeListener(listener)
        val touchListener = listener.touchListener
        if (touchListener != null) {
          accessibilityManager.removeTouchExplorationStateChangeListener(touchListener)
        }
        // The services-state listener API exists only from API level 33, so its removal is
        // attempted only there.
        if (Build.VERSION.SDK_INT >= 33) {
          val servicesListener = listener.servicesListener
          if (servicesListener != null) {
            AccessibilityApi33.removeServicesListener(accessibilityManager, ListenerCasts.asServicesListener(servicesListener))
          }
        }
        Unit
      }
      3 -> {
        val rawState: DragState = receiver as DragState
        val state: DragScopeHolder = rawState.holder as DragScopeHolder
        val offset: Float = rawState.anchors().positionOf(argument)
        // NaN means the anchors have no position for argument; then only the current value
        // changes, and the offset, velocity and target are kept.
        if (!offset.isNaN()) {
          val sizeState: DragState = state.state
          (sizeState.offsetValue as FloatState).setFloat(offset)
          (sizeState.velocityValue as FloatState).setFloat(0.0f)
          rawState.updateTarget(null)
        }
        rawState.updateCurrent(argument)
        Unit
      }
      4 -> {
        val saver: ConsentSaver = receiver as ConsentSaver
        val consentsData: SaveConsentsData = argument as SaveConsentsData
        saver.dispatcher.dispatch(SaveConsentsTask(saver, consentsData, null))
        Unit
      }
      5 -> {
        val set = receiver as HashedSet
        val node: ObserverScope = argument as ObserverScope
        val elements: Array<Any?> = set.elements
        val metadata: LongArray = set.metadata
        // last is the index of the final metadata word scanned; a metadata array shorter than two
        // words means nothing is iterated.
        val last = metadata.size - 2
        if (last >= 0) {
          var i = 0
          while (true) {
            var slot = metadata[i]
            // Each byte of a metadata word marks one slot; a value below 128 means the slot holds an element.
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
              // limit is 8 for every word before last and 7 for the last one: with i = last,
              // (0).inv() ushr 31 is 1, while any i < last gives 0.
              val limit = 8 - ((i - last).inv() ushr 31)
              for (j in 0 until limit) {
                if ((slot and 0xffL) < 128L) {
                  // Slot j of word i maps to element index i * 8 + j; for example, word 2, slot 3
                  // gives element 19.
                  node.observe(elements[(i shl 3) + j])
                }
                // Shifting right brings the next slot's byte into the low eight bits tested above.
                slot = slot shr 8
              }
              if (limit != 8) {
                // A limit below 8 happens only on the last word, so the scan ends there.
                break
              }
            }
            if (i == last) {
              break
            }
            i++
          }
        }
        Unit
      }
      6 -> {
        (receiver as ListCallback).invoke(argument as List<Any?>)
        Unit
      }
      // This branch and the other screen branches return a ViewModelProvider.Factory for the
      // screen through defaultFactoryOf, which reads the lazy owner first.
      7 -> defaultFactoryOf(
        argument as LazyRef,
        receiver as CatalogScreen
      )
      8 -> {
        // In the logging branches the receiver cast only checks the type; the result is a message
        // string built from argument, and nullable arguments print as null.
        receiver as DeviceAttributeHandler
        "Core_DeviceAttributeHandler trackDeviceAttribute() : Attribute: ${argument as DeviceAttribute?}, shouldIgnore cached value: false"
      }
      9 -> defaultFactoryOf(
        argument as LazyRef,
        receiver as DetailsScreen
      )
      10 -> {
        receiver as BatchHelper
        "Core_BatchHelper createAndSaveBatches() : dropping event ${(argument as Event).name} due of size limitation"
      }
      11 -> {
        // Besides the failure detail, the message reports the retry limit read from the handler's
        // report configuration.
        val handler = receiver as ReportsHandler
        "Core_ReportsHandler onSyncDataFail() : ${(argument as SyncFailure).detail} maxReportAddBatchRetry: ${handler.instance.config.reportConfig.maxReportAddBatchRetry}"
      }
      12 -> {
        receiver as SyncHandler
        "Core_SyncHandler scheduleBackgroundSync() : Scheduling background sync, type: ${argument as SyncType?}, triggerPoint: ${SyncTriggerPoint.APP_BACKGROUND}"
      }
      13 -> {
        receiver as ConditionValidator
        "PushBase_8.3.0_ConditionValidator shouldDismissPreviousCampaign() : Checking if previous campaign should be dismissed, campaign-id: ${(argument as NotificationPayload).campaignId as String}"
      }
      14 -> {
        receiver as MemoryCache
        "PushBase_8.3.0_MemoryCache Saving image in Memory Cache - ${argument as String?}"
      }
      15 -> {
        val worker: MoEPushWorker = receiver as MoEPushWorker
        "${worker.tag} onHandleIntent() : Action: ${argument as String?}"
      }
      16 -> defaultFactoryOf(
        argument as LazyRef,
        receiver as CheckoutScreen
      )
      17 -> {
        // The dismiss flag is read from the payload options, which must be PayloadOptions or the
        // cast throws.
        val payload = receiver as NotificationPayload
        "PushBase_8.3.0_ClickHandler dismissNotificationAfterClick() : dismiss notification: ${(payload.options as PayloadOptions).shouldDismiss}, Notification Tag: ${argument as String?}"
      }
      18 -> defaultFactoryOf(
        argument as LazyRef,
        receiver as AccountScreen
      )
      19 -> defaultFactoryOf(
        argument as LazyRef,
        receiver as SettingsScreen
      )
      20 -> defaultFactoryOf(
        argument as LazyRef,
        receiver as OrdersScreen
      )
      21 -> defaultFactoryOf(
        argument as LazyRef,
        receiver as SearchScreen
      )
      22 -> {
        receiver as ActionParser
        "PushBase_8.3.0_ActionParser actionFromJson() : Not a supported action : ${argument as String?}"
      }
      23 -> {
        receiver as PushBaseRepository
        "PushBase_8.3.0__PushBaseRepository getLastShownNotificationTag() : Notification Tag: ${argument as String?}"
      }
      24 -> defaultFactoryOf(
        argument as LazyRef,
        receiver as FavoritesScreen
      )
      else -> defaultFactoryOf(
        argument as LazyRef,
        receiver as FeedScreen
      )
    }
  }

  // Prefers the factory of the lazily provided owner and falls back to the screen's own factory.
  private fun defaultFactoryOf(lazy: LazyRef, owner: HasDefaultViewModelProviderFactory): Any? {
    // The cast to r0_2 throws if the lazy value is of another type.
    val localStoreOwner: androidx.lifecycle.r0_2 = lazy.value as androidx.lifecycle.r0_2
    // If the owner is not a HasDefaultViewModelProviderFactory, or its factory is null, the
    // screen's own factory is returned.
    val factory: ViewModelProvider.Factory? =
      (localStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    if (factory != null) return factory
    return owner.defaultViewModelProviderFactory
  }
}
