/*
 * Bridge (Compose foundation lazy, minified names; obfuscated-names.md): `R.t_2`/`R.h_2` =
 * LazyListScope (the content scope of LazyColumn/LazyRow; h_2 is the interval content behind it),
 * `R.B_2` = LazyListState. `a` = items(count, itemContent) and `q` = items(count, key, contentType,
 * itemContent), item content as the compiled composable lambda (v0.c_2).
 */
package R

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

typealias t_2 = LazyListScope

typealias h_2 = LazyListScope

typealias B_2 = androidx.compose.foundation.lazy.LazyListState

@Suppress("UNCHECKED_CAST")
fun a(scope: LazyListScope, count: Int, itemContent: Any) =
    scope.items(count, itemContent = itemContent as @Composable LazyItemScope.(Int) -> Unit)

@Suppress("UNCHECKED_CAST")
fun LazyListScope.q(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Any) =
    items(
        count,
        key as ((Int) -> Any)?,
        contentType as (Int) -> Any?,
        itemContent as @Composable LazyItemScope.(Int) -> Unit,
    )
