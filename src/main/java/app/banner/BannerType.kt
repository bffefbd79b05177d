/*
 * The kind of a message banner (CommonViews.Banner). No caller names a kind, so it has no entries.
 */
package app.banner

enum class BannerType
