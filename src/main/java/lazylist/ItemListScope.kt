/*
 * The lazy list receiver under the names CodeHolder casts the builder argument to
 * (ItemListScope, ItemListScopeImpl: Compose's LazyListScope), and its item helpers in their
 * decompiled static form (ItemListScopes): `addItems(scope, count, content)` = items(count) with no
 * key or content type, `addItem(scope, content, mask)` = one item with no key or content type
 * (mask 3: both left at their defaults). The content is invoked, not cast to a Kotlin function
 * type: such a cast checks the arity of the first FunctionN a class implements, Function2 for a
 * ComposableLambda, and so throws ClassCastException for LazyItemScope.() -> Unit's Function3.
 */
package lazylist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.bridge.UiKitComposeCalls

typealias ItemListScope = LazyListScope
typealias ItemListScopeImpl = LazyListScope

object ItemListScopes {
    @JvmStatic
    fun addItems(scope: LazyListScope, count: Int, itemContent: ComposableLambda) =
        UiKitComposeCalls.items(scope, count, null, { _: Int -> null }, itemContent)

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun addItem(scope: LazyListScope, content: ComposableLambda, mask: Int) =
        scope.item { content(this, currentComposer, 0) }
}
