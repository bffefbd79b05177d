/*
 * The searchable picker (app.chat.ModalSheetLambda, RecomposeLambda, WalletContentLambda kinds 0/1)
 * in the call form of the decompiled lambdas that hold the Composer: items, the list's
 * configuration (app.consent.ConsentLambda), the picker theme, the dismiss and select callbacks.
 * - PickerSheetContent: a scaffold whose top bar is the search bar (WalletContentLambda kind 1) and
 *   whose body is the padded list, all items or the search results (ModalSheetLambda kind 1); the
 *   query and results are kept here, the search itself is ComposeCallbackLambda case 0.
 * - PickerDialog: that content in a modal bottom sheet (ModalSheetLambda kind 0).
 * - PickerField: that content in a dialog (what the original field drew is not in the tree).
 * - SearchField: a back arrow (dismiss) and the search text field (WalletContentLambda kind 0),
 *   which takes the focus once; it stays in its field state (the message state is never entered here).
 * - ItemList: the list of rows, as AppUtils.showItemList draws them.
 */
package app.chat

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.window.Dialog
import app.chat.model.CollectionItem
import app.concierge.composeInto
import app.consent.Theme
import app.helpers2.AppUtils
import app.internal.CollectionConfig
import kotlinx.coroutines.CoroutineScope

fun AppUtils.Companion.PickerSheetContent(
    items: List<*>?, config: CollectionConfig?, theme: Theme?, onDismiss: Function0<*>?, onSelect: Function1<*, *>?,
    composer: Composer, changed: Int,
) = composeInto(composer, changed) { PickerSheet(items, config, theme, onDismiss, onSelect) }

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
fun AppUtils.Companion.PickerDialog(
    items: List<*>?, config: CollectionConfig?, theme: Theme?, onDismiss: Function0<*>?, onSelect: Function1<*, *>?,
    composer: Composer, changed: Int,
) = composeInto(composer, changed) {
    ModalBottomSheet(
        onDismissRequest = { onDismiss?.invoke() },
        content = ModalSheetLambda(items, config, theme, onDismiss, onSelect) as Any as @Composable ColumnScope.() -> Unit,
    )
}

fun AppUtils.Companion.PickerField(
    items: List<*>?, config: CollectionConfig?, theme: Theme?, onDismiss: Function0<*>?, onSelect: Function1<*, *>?,
    composer: Composer, changed: Int,
) = composeInto(composer, changed) {
    Dialog(onDismissRequest = { onDismiss?.invoke() }) {
        Surface { PickerSheet(items, config, theme, onDismiss, onSelect) }
    }
}

@Suppress("UNCHECKED_CAST")
fun AppUtils.Companion.SearchField(
    query: String, config: CollectionConfig, theme: Theme, onDismiss: Function0<*>, callbacks: ComposeCallbackLambda,
    composer: Composer, changed: Int,
) = composeInto(composer, changed) {
    val focusRequester = remember { FocusRequester() }
    val fieldShown = remember { mutableStateOf(true) }
    val focused = remember { mutableStateOf(false) }
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { onDismiss.invoke() }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        (WalletContentLambda(focusRequester, theme, query, callbacks, config, fieldShown, focused, 0) as Any as @Composable () -> Unit)()
    }
}

fun AppUtils.Companion.ItemList(
    items: List<*>?, config: CollectionConfig?, modifier: Modifier, onSelect: Function1<*, *>?, composer: Composer, changed: Int,
) {
    @Suppress("UNCHECKED_CAST")
    val onItemClick = (onSelect as ((Any?) -> Unit)?) ?: {}
    if (config != null) app.util3.AppUtils.showItemList(items.orEmpty(), config, modifier, onItemClick, composer, changed)
}

/** The search callbacks (case 0) from the picker's untyped states and items, as WalletContentLambda kind 1 holds them. */
@Suppress("UNCHECKED_CAST")
fun ComposeCallbackLambda(scope: CoroutineScope, queryState: MutableState<*>, items: List<*>, resultsState: MutableState<*>) =
    ComposeCallbackLambda(scope, queryState as MutableState<Any?>, items as List<CollectionItem>, resultsState as MutableState<Any?>)

@Suppress("UNCHECKED_CAST")
@Composable
private fun PickerSheet(items: List<*>?, config: CollectionConfig?, theme: Theme?, onDismiss: Function0<*>?, onSelect: Function1<*, *>?) {
    val scope = rememberCoroutineScope()
    val query = remember { mutableStateOf<Any?>("") }
    val results = remember { mutableStateOf<Any?>(items.orEmpty()) }
    Scaffold(
        topBar = WalletContentLambda(config, theme, onDismiss, query, scope, items, results) as Any as @Composable () -> Unit,
        content = ModalSheetLambda(items, config, onSelect, query, results) as Any as @Composable (PaddingValues) -> Unit,
    )
}
