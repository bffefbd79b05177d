/*
 * Persists carts and their line items through a Room database. The companion functions chain small
 * numbered blocks, each run through DatabaseSupport.perform in a fixed order, so the stored cart
 * and its items change together. queryCartItems fills a caller-supplied map from owner cart id to
 * item list. It turns stored text columns back into objects with the converter fields. Large key
 * sets are split so that no single query binds more than 999 parameters.
 */
package app.cart

import androidx.room.RoomDatabase
import androidx.room.t_2
import cartkeys.CartKeyBlock
import cartops.CartOperationBlock
import cartpairs.CartPairBlock
import cartwrites.CartWriteBlock
import com.dorravex.android.data.database.VennDatabase
import com.dorravex.model.shared.cart.AttributesConverter
import com.dorravex.model.shared.cart.BundleProductsConverter
import com.dorravex.model.shared.cart.CartCostDataConverter
import com.dorravex.model.shared.cart.CartEntity
import com.dorravex.model.shared.cart.CartItemEntity
import com.dorravex.model.shared.cart.CartLineItemCostConverter
import com.dorravex.model.shared.cart.GiftDetailsConverter
import indexedmaps.IndexedKeyIterator
import indexedmaps.IndexedKeySet
import indexedmaps.IndexedMap
import indexedmaps.SimpleIndexedMap
import io.sentry.internal.debugmeta.c_2
import querytext.SqlBuilders
import sqlcolumns.ColumnIndex
import sqldriver.DriverConnection
import sqlplaceholders.PlaceholderAppender
import support.DatabaseSupport

class CartRepository(database: VennDatabase) {

    /**
     * Converters are created once per repository and shared by every query it runs.
     */
    @JvmField
    val cartCostDataConverter = CartCostDataConverter()

    @JvmField
    val cartLineItemCostConverter = CartLineItemCostConverter()

    @JvmField
    val bundleProductsConverter = BundleProductsConverter()

    @JvmField
    val attributesConverter = AttributesConverter()

    @JvmField
    val giftDetailsConverter = GiftDetailsConverter()

    /**
     * Every block below runs against this database.
     */
    @JvmField
    val database: RoomDatabase = database

    /**
     * The insertion adapters differ only by the kind number passed along with the repository.
     */
    @JvmField
    val insertionAdapterOfCartEntity = CartTableAdapter(this, 0)

    @JvmField
    val insertionAdapterOfCartItemEntity = CartTableAdapter(this, 1)

    /**
     * Built from the kind-2 table adapter together with t_2(this, 24).
     */
    @JvmField
    val upsertionAdapter = c_2(CartTableAdapter(this, 2), t_2(this, 24))

    companion object {

        /**
         * Full cart replace: runs the cleanup writes, stores the cart, then inserts
         * the line items re-parented to the cart's id.
         */
        @JvmStatic
        suspend fun replaceCartItems(
            repository: CartRepository,
            cartId: String,
            cart: CartEntity,
            cartItems: ArrayList<CartItemEntity>
        ) {
            // Both key blocks run before the cart is written. The first is keyed by the cartId
            // argument and the second by the new cart's own id, which may differ.
            DatabaseSupport.perform(repository.database, false, true, CartKeyBlock(cartId, 7))
            DatabaseSupport.perform(repository.database, false, true, CartKeyBlock(cart.cartId, 5))
            DatabaseSupport.perform(repository.database, false, true, CartOperationBlock(17, repository, cart))

            // Each item is copied with its owner set to the stored cart's id, so items tagged with
            // an old id are re-parented. The input list itself is left unchanged.
            val cartItemsList = cartItems.map { it.copy(ownerCartId = cart.cartId) }
            // With no items, the replace stops after the cart write and inserts no items.
            if (cartItemsList.isEmpty()) {
                return
            }
            DatabaseSupport.perform(repository.database, false, true, CartOperationBlock(14, repository, cartItemsList))
        }

        /**
         * Per-line change: runs the cart write in a transaction, then writes the line item.
         */
        @JvmStatic
        suspend fun updateCartLine(
            repository: CartRepository,
            cartId: String,
            cart: CartEntity,
            item: CartItemEntity
        ): Any? {
            // Only the cart write is inside the transaction. The line item write runs after it,
            // and its result is what the function returns.
            DatabaseSupport.performInTransaction(repository.database, CartWriteBlock(repository, cartId, cart, 27))
            return DatabaseSupport.perform(repository.database, false, true, CartOperationBlock(16, repository, item))
        }

        /**
         * Price refresh. A cart not stored yet is inserted whole; otherwise the
         * stored cart is updated and its price written.
         */
        @JvmStatic
        suspend fun refreshCartPrice(
            repository: CartRepository,
            cartId: String,
            cart: CartEntity
        ) {
            // The lookup uses the incoming cartId, not cart.cartId. It is the only block here run
            // with the first flag true and the second false.
            val existingCart = DatabaseSupport.perform(
                repository.database, true, false,
                CartLookupBlock(repository, cartId, 1)
            ) as CartEntity?
            if (existingCart == null) {
                // A missing cart is written whole with block kind 17, the same kind the full
                // replace uses to store the cart.
                DatabaseSupport.perform(repository.database, false, true, CartOperationBlock(17, repository, cart))
                return
            }

            // The pair block receives the new id first and the old id second. The price is then
            // written under the old cartId.
            DatabaseSupport.perform(repository.database, false, true, CartPairBlock(cart.cartId, cartId, 1))
            val price = cart.price
            DatabaseSupport.perform(repository.database, false, true, CartWriteBlock(repository, price, cartId, 26))
        }
    }

    /**
     * Loads the cart_items rows whose owner is a key of [map] into that key's list.
     * More than 999 keys are fetched in chunks of 999.
     */
    fun queryCartItems(
        connection: DriverConnection,
        map: IndexedMap<String, ArrayList<CartItemEntity>>
    ) {
        // Keys come from the map's backing key set. An empty map returns without touching the
        // connection.
        val keySet = map.keys as IndexedKeySet
        val backingMap = keySet.backingMap
        if (backingMap.isEmpty()) {
            return
        }

        // Example: 500 keys fit in one query with 500 placeholders, while 2100 keys take the
        // chunked path below.
        if (map.count <= 999) {
            val builder = SqlBuilders.startQuery(
                "SELECT `cartLineId`,`ownerCartId`,`productId`,`variationId`,`variationName`,`quantity`,`price`,`sellingPlanId`,`bundleProducts`,`attributes`,`giftDetails` FROM `cart_items` WHERE `ownerCartId` IN ("
            )
            PlaceholderAppender.appendPlaceholders(backingMap.count, builder)
            val statement = connection.prepare(builder.append(")").toString())
            val iterator = keySet.iterator() as IndexedKeyIterator
            // Bind indices start at 1, and keys are bound in the same iteration order in which the
            // placeholders were counted.
            var argIndex = 1
            while (iterator.hasNext()) {
                // A null key binds SQL NULL, which an IN test never matches, so it fetches no
                // rows.
                val key = iterator.next() as String?
                if (key == null) {
                    statement.bindNull(argIndex)
                } else {
                    statement.bindText(argIndex, key)
                }
                argIndex++
            }
            try {
                // If the result lacks an ownerCartId column, nothing is read, and the finally
                // block still closes the statement.
                val ownerIndex = ColumnIndex.find(statement, "ownerCartId")
                if (ownerIndex == -1) {
                    return
                }
                while (statement.step()) {
                    val ownerCartId = if (statement.isNull(ownerIndex)) null else statement.getText(ownerIndex)
                    // Rows with a null owner, or an owner not in the map, are skipped. Matches are
                    // appended to the key's existing list rather than replacing it.
                    if (ownerCartId != null) {
                        val list = map[ownerCartId]
                        if (list != null) {
                            list.add(
                                CartItemEntity(
                                    cartLineId = if (statement.isNull(0)) null else statement.getText(0),
                                    ownerCartId = if (statement.isNull(1)) null else statement.getText(1),
                                    productId = if (statement.isNull(2)) null else statement.getText(2),
                                    variationId = if (statement.isNull(3)) null else statement.getText(3),
                                    variationName = if (statement.isNull(4)) null else statement.getText(4),
                                    quantity = statement.getLong(5).toInt(),
                                    price = cartLineItemCostConverter.toCartLineItemCost(
                                        if (statement.isNull(6)) null else statement.getText(6)
                                    ),
                                    sellingPlanId = if (statement.isNull(7)) null else statement.getText(7),
                                    bundleProducts = bundleProductsConverter.toBundleProductList(
                                        if (statement.isNull(8)) null else statement.getText(8)
                                    ),
                                    attributes = attributesConverter.toAttributeList(
                                        if (statement.isNull(9)) null else statement.getText(9)
                                    ),
                                    giftDetails = giftDetailsConverter.toGiftDetails(
                                        if (statement.isNull(10)) null else statement.getText(10)
                                    )
                                )
                            )
                        }
                    }
                }
            } finally {
                // Closing in finally releases the statement even if a converter throws partway
                // through reading.
                statement.close()
            }
            return
        }

        // With more than 999 keys, entries are copied into a reusable map of capacity 999, which
        // is handed to the fetch block each time it fills.
        val fetchBlock = CartOperationBlock(15, this, connection)
        val chunk: SimpleIndexedMap<String, ArrayList<CartItemEntity>> = IndexedMap(999)
        val count = map.count
        var index = 0
        var chunkSize = 0
        while (index < count) {
            chunk.put(map.keyAt(index), map.valueAt(index))
            index++
            chunkSize++
            if (chunkSize == 999) {
                fetchBlock.invoke(chunk)
                // The chunk is emptied after each fetch, so the next batch starts from zero
                // entries.
                chunk.clear()
                chunkSize = 0
            }
        }
        // A partial last chunk is fetched here. When the count is an exact multiple of 999,
        // nothing is left and no extra call is made.
        if (chunkSize > 0) {
            fetchBlock.invoke(chunk)
        }
    }
}
