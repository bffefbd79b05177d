/*
 * Draws picker content from one Function3 class. Kind 0 forwards to AppUtils.PickerSheetContent,
 * and kind 1 chooses between the full and the filtered list and gives it to AppUtils.ItemList
 * inside the padding it receives. Fields query and filteredItems hold a Theme and a Function0 for
 * kind 0, but two state holders for kind 1.
 */
package app.chat

import androidx.compose.foundation.layout.ColumnScope as B_2
import androidx.compose.foundation.layout.PaddingValues as s0_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.consent.ConsentLambda
import app.consent.Theme
import app.helpers2.AppUtils
import androidx.compose.runtime.MutableState as a0_2

/**
 * Composable content lambda for the picker: kind 0 is the modal bottom sheet body,
 * kind 1 the padded list that shows either all [items] or the filtered ones while
 * a query is entered.
 */
class ModalSheetLambda private constructor(
  @JvmField val kind: Int,
  @JvmField val items: List<*>?,
  @JvmField val state: ConsentLambda?,
  @JvmField val query: Any?,
  @JvmField val filteredItems: Any?,
  @JvmField val onSelect: Function1<*, *>?
) : Function3<Any?, Any?, Any?, Unit> {

  /**
   * Stores theme in query and onDismiss in filteredItems, which is how branch 0 casts them back.
   */
  constructor(
    items: List<*>?,
    state: ConsentLambda?,
    theme: Theme?,
    onDismiss: Function0<*>?,
    onSelect: Function1<*, *>?
  ) : this(0, items, state, theme, onDismiss, onSelect)

  constructor(
    items: List<*>?,
    state: ConsentLambda?,
    onSelect: Function1<*, *>?,
    query: a0_2<*>?,
    filteredItems: a0_2<*>?
  ) : this(1, items, state, query, filteredItems, onSelect)

  override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
    when (kind) {
      0 -> {
        p1 as B_2
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        // When the flags masked with 0x51 equal 16 and skipping is true, only skipToGroupEnd() runs.
        if ((flags and 0x51) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          AppUtils.PickerSheetContent(items, state, query as Theme, filteredItems as Function0<*>, onSelect, composer, 8)
        }
      }
      else -> {
        val padding = p1 as s0_2
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        // If bits 0xe are clear, 4 or 2 is ORed in depending on g(padding). For example, flags 0
        // with changed false gives 2, which then passes the 0x5b check as 18 only together with bit 16.
        val dirty = if ((flags and 0xe) == 0) flags or (if (composer.changed(padding)) 4 else 2) else flags
        if ((dirty and 0x5b) == 18 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // An empty query shows every item. With a query such as "ab", the list stored in
          // filteredItems is shown as is, without being recomputed here.
          val filteredItems = if (((query as a0_2<*>).value as String).length == 0) {
            items
          } else {
            (this.filteredItems as a0_2<*>).value as List<*>
          }
          val modifier = Modifier.padding(padding)
            .fillMaxSize()
          AppUtils.ItemList(filteredItems, state, modifier, onSelect, composer, 8)
        }
      }
    }
  }
}
