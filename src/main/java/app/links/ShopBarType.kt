/*
 * How a shop, brands or saved-items screen shows its top bar; it travels in fragment arguments
 * under BUNDLE_FRAGMENT_STYLE and is read back by name. BookmarksFragment switches on the ordinal:
 * 1 shows a navigation icon that goes back, 2 keeps the bar without one, any other hides the bars.
 */
package app.links

enum class ShopBarType {
    SearchBar,
    BackButtonLowercaseTitle,
    UppercaseTitle,
    NoActionBar
}
