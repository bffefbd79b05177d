/*
 * Persists carts and their line items through a Room database. The companion functions chain small
 * SQL steps, each run through Room's DBUtil in a fixed order, so the stored cart and its items
 * change together. The instance methods are the cart DAO that cart.CartRepository calls.
 * queryCartItems fills a caller-supplied map from owner cart id to item list. It turns stored text
 * columns back into objects with the converter fields. Large key sets are split so that no single
 * query binds more than 999 parameters.
 */
package app.cart

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.lambdas.SwitchLambda
import app.wishlist.WishlistCartFunction
import com.dorravex.android.data.database.VennDatabase
import com.dorravex.model.api.cart.CartCostData
import com.dorravex.model.shared.cart.AttributesConverter
import com.dorravex.model.shared.cart.BundleProductsConverter
import com.dorravex.model.shared.cart.CartCostDataConverter
import com.dorravex.model.shared.cart.CartEntity
import com.dorravex.model.shared.cart.CartItemEntity
import com.dorravex.model.shared.cart.CartLineItemCostConverter
import com.dorravex.model.shared.cart.CartWithItems
import com.dorravex.model.shared.cart.GiftDetailsConverter
import kotlinx.coroutines.flow.Flow

class CartRepository(database: VennDatabase) {

    /**
     * Converters are created once per repository and shared by every query it runs.
     */
    @JvmField
    internal val cartCostDataConverter = CartCostDataConverter()

    @JvmField
    internal val cartLineItemCostConverter = CartLineItemCostConverter()

    @JvmField
    internal val bundleProductsConverter = BundleProductsConverter()

    @JvmField
    internal val attributesConverter = AttributesConverter()

    @JvmField
    internal val giftDetailsConverter = GiftDetailsConverter()

    /**
     * Every block below runs against this database.
     */
    @JvmField
    val database: RoomDatabase = database

    /**
     * The insertion adapters differ only by the kind number passed along with the repository.
     */
    @JvmField
    val insertionAdapterOfCartEntity = AppHelpers(this, 0)

    @JvmField
    val insertionAdapterOfCartItemEntity = AppHelpers(this, 1)

    /**
     * Inserts a line item or replaces the stored one with the same key, as an upsert.
     */
    @JvmField
    val upsertionAdapter = AppHelpers(this, 1)

    companion object {

        /** Runs one writing statement with its text arguments bound in order; null binds NULL. */
        @JvmStatic
        fun execute(connection: SQLiteConnection, sql: String, vararg args: String?) {
            connection.prepare(sql).use { statement ->
                args.forEachIndexed { index, arg ->
                    if (arg == null) statement.bindNull(index + 1) else statement.bindText(index + 1, arg)
                }
                statement.step()
            }
        }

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
            performSuspending(repository.database, false, true, SwitchLambda(cartId, 7))
            performSuspending(repository.database, false, true, SwitchLambda(cart.cartId, 5))
            performSuspending(repository.database, false, true) { repository.insertionAdapterOfCartEntity.insertAndGetId(it, cart) }

            // Each item is copied with its owner set to the stored cart's id, so items tagged with
            // an old id are re-parented. The input list itself is left unchanged.
            val cartItemsList = cartItems.map { it.copy(ownerCartId = cart.cartId) }
            // With no items, the replace stops after the cart write and inserts no items.
            if (cartItemsList.isEmpty()) {
                return
            }
            performSuspending(repository.database, false, true) { connection ->
                cartItemsList.forEach { repository.insertionAdapterOfCartItemEntity.insertAndGetId(connection, it) }
            }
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
            performInTransactionSuspending(repository.database) { refreshCartPrice(repository, cartId, cart) }
            return performSuspending(repository.database, false, true) { repository.upsertionAdapter.insertAndGetId(it, item) }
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
            val existingCart = performSuspending(
                repository.database, true, false,
                CartQuery(repository, cartId, 1)
            ) as CartEntity?
            if (existingCart == null) {
                // A missing cart is written whole, the same way the full replace stores the
                // cart.
                performSuspending(repository.database, false, true) { repository.insertionAdapterOfCartEntity.insertAndGetId(it, cart) }
                return
            }

            // The stored cart takes the new id first. The price is then written under the store
            // key passed as cartId.
            performSuspending(repository.database, false, true, WishlistCartFunction(cart.cartId, cartId, 1))
            val price = cart.price
            performSuspending(repository.database, false, true) {
                execute(it, "UPDATE `cart` SET `price` = ? WHERE `storeKey` = ?", repository.cartCostDataConverter.fromCartCostData(price), cartId)
            }
        }
    }

    /** The store's cart with its line items, read on the calling thread; null when none is stored. */
    fun getCart(storeKey: String): CartWithItems? =
        performBlocking(database, true, true, CartQuery(this, storeKey, 0)) as CartWithItems?

    /** The store's cart with its line items, again whenever either table changes. */
    @Suppress("UNCHECKED_CAST")
    fun getCartFlow(storeKey: String): Flow<CartWithItems?> =
        createFlow(database, true, arrayOf("cart_items", "cart"), CartQuery(this, storeKey, 2)) as Flow<CartWithItems?>

    /** The line of the cart [cartId] holding [productId] in [variationId], or null. */
    @Suppress("UNCHECKED_CAST")
    fun findCartItemByVariant(cartId: String?, productId: String, variationId: String?): CartItemEntity? =
        performBlocking(database, true, false) { connection ->
            (CartQuery(this, cartId, 3).invoke(connection) as List<CartItemEntity>)
                .firstOrNull { it.productId == productId && it.variationId == variationId }
        }

    /** Stores the store's cart (price and id) and one of its lines. */
    suspend fun upsertCartLineItem(storeKey: String, cart: CartEntity, item: CartItemEntity) {
        updateCartLine(this, storeKey, cart, item)
    }

    /** Replaces the store's cart and all its lines. */
    suspend fun updateCart(storeKey: String, cart: CartEntity, items: List<CartItemEntity>) {
        // One transaction, as a replace is: two overlapping refreshes would otherwise interleave
        // their writes, and lines whose cart the other one deleted break the foreign key.
        performInTransactionSuspending(database) { replaceCartItems(this, storeKey, cart, ArrayList(items)) }
    }

    suspend fun clearCart(cartId: String) {
        performSuspending(database, false, true) { execute(it, "DELETE FROM `cart` WHERE `cartId` = ?", cartId) }
    }

    /** Deletes the lines of the store's carts. */
    suspend fun clearCartProducts(storeKey: String) {
        performSuspending(database, false, true) {
            execute(it, "DELETE FROM `cart_items` WHERE `ownerCartId` IN (SELECT `cartId` FROM `cart` WHERE `storeKey` = ?)", storeKey)
        }
    }

    suspend fun updateCartPrice(price: CartCostData, storeKey: String) {
        performSuspending(database, false, true) {
            execute(it, "UPDATE `cart` SET `price` = ? WHERE `storeKey` = ?", cartCostDataConverter.fromCartCostData(price), storeKey)
        }
    }

    suspend fun upsertVariantItem(item: CartItemEntity) {
        performSuspending(database, false, true) { upsertionAdapter.insertAndGetId(it, item) }
    }

    suspend fun deleteVariantItem(cartLineId: String) {
        performSuspending(database, false, true, SwitchLambda(cartLineId, 6))
    }

    /**
     * Loads the cart_items rows whose owner is a key of [map] into that key's list.
     * More than 999 keys are fetched in chunks of 999.
     */
    fun queryCartItems(
        connection: SQLiteConnection,
        map: ArrayMap<String, ArrayList<CartItemEntity>>
    ) {
        // Keys come from the map's backing key set. An empty map returns without touching the
        // connection.
        val keySet = map.keys
        if (map.isEmpty()) {
            return
        }

        // Example: 500 keys fit in one query with 500 placeholders, while 2100 keys take the
        // chunked path below.
        if (map.size <= 999) {
            val builder = StringBuilder(
                "SELECT `cartLineId`,`ownerCartId`,`productId`,`variationId`,`variationName`,`quantity`,`price`,`sellingPlanId`,`bundleProducts`,`attributes`,`giftDetails` FROM `cart_items` WHERE `ownerCartId` IN ("
            )
            appendPlaceholders(builder, map.size)
            val statement = connection.prepare(builder.append(")").toString())
            val iterator = keySet.iterator()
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
                val ownerIndex = getColumnIndex(statement, "ownerCartId")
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
                                    cartLineId = statement.getText(0),
                                    ownerCartId = if (statement.isNull(1)) null else statement.getText(1),
                                    productId = statement.getText(2),
                                    variationId = statement.getText(3),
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
        // is queried each time it fills.
        val chunk = ArrayMap<String, ArrayList<CartItemEntity>>(999)
        val count = map.size
        var index = 0
        var chunkSize = 0
        while (index < count) {
            chunk.put(map.keyAt(index), map.valueAt(index))
            index++
            chunkSize++
            if (chunkSize == 999) {
                queryCartItems(connection, chunk)
                // The chunk is emptied after each fetch, so the next batch starts from zero
                // entries.
                chunk.clear()
                chunkSize = 0
            }
        }
        // A partial last chunk is fetched here. When the count is an exact multiple of 999,
        // nothing is left and no extra call is made.
        if (chunkSize > 0) {
            queryCartItems(connection, chunk)
        }
    }
}
