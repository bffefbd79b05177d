/*
 * Carries a product id as an AbstractBase value.
 */
package app.base

data class GoToRestockNotificationBottomSheet(val productId: String) : AbstractBase()
