/*
 * A no-argument action of the configurable page, chosen by kind: the shop button of a page
 * module (kind 9) opens the shop without adding the page's tab bar.
 */
package app.pageactions

import app.page.PageFragment

class PageCallback(private val fragment: PageFragment, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            else -> fragment.navigator.showShopContainer()
        }
    }
}
