/*
 * SearchBarSimple (SearchBarKt3.kt) in the composer form the decompiled restart lambda
 * app.product.ui.ProductSceneContent (case 1) calls through SearchBarKt3.SearchBarSimple: the
 * field's value is the holder's current text, and the field is drawn in the row it is called in.
 */
package app.plp.ui

import androidx.compose.runtime.Composer
import app.compose.bridge.ComposeUiNodes
import app.concierge.composeInto
import app.links.AppNavigator
import focus.FocusManagerHolder

@Suppress("UNCHECKED_CAST")
fun searchBarSimpleCall(
    router: AppNavigator,
    holder: FocusManagerHolder,
    onSearchBarClick: Function1<*, *>,
    onValueChanged: Function1<*, *>,
    placeholder: String,
    composer: Composer,
    changed: Int,
) = composeInto(composer, changed) {
    with(ComposeUiNodes.RowScopeInstance) {
        SearchBarSimple(
            router, holder.content, onSearchBarClick as (Boolean) -> Unit, onValueChanged as (String) -> Unit, placeholder,
        )
    }
}
