/*
 * Resolves locale data for the given tag against the info config read from the handler's config.
 */
package app.navigation2

import app.config.InfoConfigProvider

suspend fun infoSync(router: LinkHandler, tag: String) {
    val localeProvider = router.localeProvider
    val infoConfig = (router.config as InfoConfigProvider).getInfoConfig()
    localeProvider.resolve(infoConfig, tag)
}
