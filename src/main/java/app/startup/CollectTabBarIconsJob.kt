/*
 * Gathers each tab bar item's default and selected icon URLs from the info config and hands them,
 * with the image preloader, to a BatchFetchCoroutine passed to F_2.l.
 */
package app.startup

import app.rules.fetchBatch

class CollectTabBarIconsJob(
    private val owner: StartupViewModel,
) {

    suspend fun run() {
        val tabBarItems = owner.vennConfig.getInfoConfig().vennTabBarItems
        // When no tab bar items are configured, nothing is fetched.
        if (tabBarItems != null) {
            // Adds two entries per item, default then selected, and keeps nulls, so three items
            // give a six-entry list.
            val imageUrls = mutableListOf<String?>().apply {
                tabBarItems.forEach {
                    addAll(listOf(
                        it.iconImages?.defaultImageUrl,
                        it.iconImages?.selectedImageUrl,
                    ))
                }
            }

            fetchBatch(ArrayList(imageUrls.filterNotNull()), owner.imagePreloader)
        }
    }

}
