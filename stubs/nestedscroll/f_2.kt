/*
 * R8's kotlin.coroutines.f_2 as CoreHandler implements it (a name in kotlin.* cannot be declared
 * here): a nested-scroll change listener role, with the view nullable as CoreHandler declares it
 * (androidx's NestedScrollView.OnScrollChangeListener takes a non-null view, so it is not that
 * interface itself).
 */
package nestedscroll

import androidx.core.widget.NestedScrollView

interface f_2 {
    fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
}
