/*
 * Asks the wallet pass utility to fetch the wallet URL for the handler's activity.
 */
package app.navigation2

suspend fun payWait(router: LinkHandler) {
    val util = router.walletPassUtil
    val activity = router.activity
    util.saveToWallet(activity, 8000)
}
