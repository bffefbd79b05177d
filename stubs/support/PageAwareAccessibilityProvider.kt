/* An accessibility provider that pages its view pager (ObjectHolder.perform). Written from that caller. */
package support

interface PageAwareAccessibilityProvider {
    val viewPager: Any?
}

/** Whether the pager takes user input (ViewPager2.isUserInputEnabled). */
val androidx.viewpager2.widget.ViewPager2.r: Boolean
    get() = isUserInputEnabled

/** Moves the pager to an item (ViewPager2.setCurrentItem). */
fun androidx.viewpager2.widget.ViewPager2.b(item: Int, smoothScroll: Boolean) = setCurrentItem(item, smoothScroll)
