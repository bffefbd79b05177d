/*
 * Re-invokes one of three AppUtils picker composables with the five captured arguments. Kind 0
 * calls PickerField, kind 1 calls PickerDialog, and any other value calls PickerSheetContent.
 */
package app.chat

import app.consent.ConsentLambda
import app.consent.Theme
import app.helpers2.AppUtils
import androidx.compose.runtime.Composer
import runtime.ComposeUtils

/**
 * Restart lambda that re-invokes one of the picker composables with the
 * captured arguments and the updated changed flags.
 */
class RecomposeLambda(
  @JvmField val container: List<*>?,
  @JvmField val body: ConsentLambda?,
  @JvmField val header: Theme?,
  @JvmField val divider: Function0<*>?,
  @JvmField val line94Slot: Function1<*, *>?,
  @JvmField val changedFlags: Int,
  @JvmField val kind: Int
) : Function2<Any?, Any?, Unit> {
  override fun invoke(p1: Any?, p2: Any?) {
    val composer = p1 as Composer
    (p2 as Number).toInt()
    // The incoming p2 is ignored. changedFlags is ORed with 1 before going through updateChangedFlags, so
    // for example 8 is passed as updateChangedFlags(9).
    val updatedChanged = ComposeUtils.updateChangedFlags(changedFlags or 1)
    when (kind) {
      0 -> AppUtils.PickerField(container, body, header, divider, line94Slot, composer, updatedChanged)
      1 -> AppUtils.PickerDialog(container, body, header, divider, line94Slot, composer, updatedChanged)
      else -> AppUtils.PickerSheetContent(container, body, header, divider, line94Slot, composer, updatedChanged)
    }
  }
}
