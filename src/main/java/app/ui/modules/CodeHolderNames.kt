/*
 * The names CodeHolder reads its receivers' members by.
 * - Cart (kinds 14-17): the cart repository's insert adapters (`cartInsertAdapter`,
 *   `cartItemInsertAdapter`, with `bind` = their bindInsertParams), its relation fetch
 *   (`fetchCartItems` = queryCartItems) and its line item upsert adapter: a plain INSERT (a row
 *   with the same key fails, so the caller updates it instead) and the UPDATE matching a row by
 *   its cartLineId, productId and variationId, both binding the line item's columns in table order.
 * - Logout (the last kind): the account view model's analytics tracker and the loaded config
 *   (`settingsPersister`, whose settings are its info config).
 */
package app.ui.modules

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.account.AccountViewModel
import app.analytics3.VennAnalyticsTracker
import app.cart.AppHelpers
import app.cart.CartRepository
import app.config.VennConfig
import com.dorravex.model.shared.cart.CartItemEntity
import keyed.KeyedMap

val CartRepository.cartInsertAdapter: AppHelpers get() = insertionAdapterOfCartEntity

val CartRepository.cartItemInsertAdapter: AppHelpers get() = insertionAdapterOfCartItemEntity

fun AppHelpers.bind(statement: SQLiteStatement, entity: Any?) = bindInsertParams(statement, entity)

fun CartRepository.fetchCartItems(connection: SQLiteConnection, map: KeyedMap) = queryCartItems(connection, map)

val CartRepository.cartItemUpsertAdapter: CartItemUpsertAdapter get() = CartItemUpsertAdapter(this)

/** The cart line item upsert: [b] inserts, [c] updates the row with the same key. */
class CartItemUpsertAdapter(repository: CartRepository) {
    private val binder = AppHelpers(repository, 2)

    val b: EntityInsertAdapter<Any?> = object : EntityInsertAdapter<Any?>() {
        override fun createQuery(): String =
            "INSERT INTO `cart_items` (`cartLineId`,`ownerCartId`,`productId`,`variationId`,`variationName`,`quantity`,`price`,`sellingPlanId`,`bundleProducts`,`attributes`,`giftDetails`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: Any?) = binder.bindInsertParams(statement, entity)
    }

    val c: EntityDeleteOrUpdateAdapter<Any?> = object : EntityDeleteOrUpdateAdapter<Any?>() {
        override fun createQuery(): String =
            "UPDATE `cart_items` SET `cartLineId` = ?,`ownerCartId` = ?,`productId` = ?,`variationId` = ?,`variationName` = ?,`quantity` = ?,`price` = ?,`sellingPlanId` = ?,`bundleProducts` = ?,`attributes` = ?,`giftDetails` = ? WHERE `cartLineId` = ? AND `productId` = ? AND `variationId` = ?"

        override fun bind(statement: SQLiteStatement, entity: Any?) {
            binder.bindInsertParams(statement, entity)
            val item = entity as CartItemEntity
            statement.bindText(12, item.cartLineId)
            statement.bindText(13, item.productId)
            statement.bindText(14, item.variationId)
        }
    }
}

val AccountViewModel.analyticManager: VennAnalyticsTracker get() = analyticsRepository

fun VennAnalyticsTracker.trackUserLogout() = trackLogout()

val AccountViewModel.settingsPersister: VennConfig get() = appConfig
