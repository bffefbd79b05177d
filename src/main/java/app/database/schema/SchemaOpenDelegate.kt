/*
 * Describes two SQLite schemas in one class, and variant chooses which one every override acts on.
 * One secondary constructor fixes variant 1 and version 2 for the cart tables. The other fixes
 * variant 0 and version 1 for app_config and table_flush_query. Creating tables, dropping them,
 * preparing each connection and checking table shapes all branch on variant. A column change must
 * therefore be made both in a, which holds the CREATE statement, and in g, which holds the
 * expected description.
 */
package app.database.schema

import androidx.room.RoomDatabase as F_2
import app.database.schema.SchemaCheck as I_2
import androidx.room.RoomOpenDelegate as J_2
import app.database.schema.SchemaSql as ComposeSupport
import app.database.schema.SchemaSql as LogConfig
import app.database.schema.SchemaSql as UiHelpers
import com.dorravex.analytics.sdk.database.VennAnalyticsDatabase_Impl
import com.dorravex.android.data.database.VennDatabase_Impl
import java.util.Arrays
import app.database.schema.SchemaColumn as o_2
import androidx.room.util.TableInfo.ForeignKey as p_2
import androidx.room.util.TableInfo as r_2
import androidx.sqlite.SQLiteConnection as a_2

/**
 * The primary constructor is private, so variant and database are always set as a pair by the two
 * secondary constructors; d relies on this when it casts database to the matching implementation
 * type.
 */
class SchemaOpenDelegate private constructor(
    val variant: Int,
    val database: F_2,
    version: Int,
    hash: String,
    legacyHash: String,
) : J_2(version, hash, legacyHash) {
    /**
     * Any variant other than 0 falls to the else branches, so this constructor selects the cart
     * schema in every override.
     */
    constructor(impl: VennDatabase_Impl) : this(
        1,
        impl,
        2,
        "2bc0c7f38a6d7d5bc58f1328785394b1",
        "28c2cd03d487450d97bd975137272aed",
    )

    /**
     * Variant 0 selects the app_config and table_flush_query branches everywhere.
     */
    constructor(impl: VennAnalyticsDatabase_Impl) : this(
        0,
        impl,
        1,
        "d2cd7912694b26531db2be7bd36a910c",
        "9b0936ce449f4b0496c8934b2ff6daaa",
    )

    /**
     * Every statement uses IF NOT EXISTS, so running this on a database that already has the
     * tables leaves them and their rows untouched. cart is created before cart_items, whose
     * ownerCartId references cart.cartId.
     */
    override fun createAllTables(connection: a_2) {
        when (variant) {
            0 -> {
                // id is an AUTOINCREMENT integer key, and the third column is the only one that
                // may be NULL; g mirrors this with false as the last argument for that column
                // alone.
                LogConfig.execSql(
                    connection,
                    "CREATE TABLE IF NOT EXISTS `app_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `venn_analytics_user_config` TEXT NOT NULL, `firebase_access_token` TEXT, `is_analytics_init_success` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `update_at` INTEGER NOT NULL)"
                )
                LogConfig.execSql(
                    connection,
                    "CREATE TABLE IF NOT EXISTS `table_flush_query` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `endpoint` TEXT NOT NULL, `venn_analytics_body` TEXT NOT NULL, `response_type` TEXT, `updated_at` INTEGER NOT NULL, `created_at` INTEGER NOT NULL)"
                )
                LogConfig.execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE overwrites the row with id 42 instead of failing on the
                // duplicate key, so the identity string is rewritten each time this runs; it is
                // the same string this variant's constructor passes to the superclass.
                LogConfig.execSql(
                    connection,
                    "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd2cd7912694b26531db2be7bd36a910c')"
                )
            }
            else -> {
                // cart rows are keyed by the text cartId; storeKey is required and price may be
                // NULL.
                LogConfig.execSql(
                    connection,
                    "CREATE TABLE IF NOT EXISTS `cart` (`cartId` TEXT NOT NULL, `storeKey` TEXT NOT NULL, `price` TEXT, PRIMARY KEY(`cartId`))"
                )
                // The primary key spans cartLineId, productId and variationId, so one cartLineId
                // may appear with several product and variation pairs. ON DELETE CASCADE removes a
                // cart's items when its cart row is deleted; SQLite enforces this only while
                // foreign_keys is ON, which d sets for this variant.
                LogConfig.execSql(
                    connection,
                    "CREATE TABLE IF NOT EXISTS `cart_items` (`cartLineId` TEXT NOT NULL, `ownerCartId` TEXT, `productId` TEXT NOT NULL, `variationId` TEXT NOT NULL, `variationName` TEXT, `quantity` INTEGER NOT NULL, `price` TEXT, `sellingPlanId` TEXT, `bundleProducts` TEXT, `attributes` TEXT, `giftDetails` TEXT, PRIMARY KEY(`cartLineId`, `productId`, `variationId`), FOREIGN KEY(`ownerCartId`) REFERENCES `cart`(`cartId`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
                LogConfig.execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                LogConfig.execSql(
                    connection,
                    "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2bc0c7f38a6d7d5bc58f1328785394b1')"
                )
            }
        }
    }

    /**
     * Drops only the data tables and leaves room_master_table in place; IF EXISTS keeps a missing
     * table from making the statement fail.
     */
    override fun dropAllTables(connection: a_2) {
        when (variant) {
            0 -> {
                LogConfig.execSql(connection, "DROP TABLE IF EXISTS `app_config`")
                LogConfig.execSql(connection, "DROP TABLE IF EXISTS `table_flush_query`")
            }
            else -> {
                LogConfig.execSql(connection, "DROP TABLE IF EXISTS `cart`")
                LogConfig.execSql(connection, "DROP TABLE IF EXISTS `cart_items`")
            }
        }
    }

    /**
     * Returns without doing anything for either variant.
     */
    override fun onCreate(connection: a_2) {
        when (variant) {
            0 -> return
            else -> return
        }
    }

    /**
     * Variant 0 goes straight to internalInitInvalidationTracker. Variant 1 first turns on
     * foreign_keys for this connection so the cascade from cart to cart_items is enforced. The
     * casts succeed because each constructor stores the implementation type its variant expects.
     */
    override fun onOpen(connection: a_2) {
        when (variant) {
            0 -> (database as VennAnalyticsDatabase_Impl).internalInitInvalidationTracker(connection)
            else -> {
                LogConfig.execSql(connection, "PRAGMA foreign_keys = ON")
                (database as VennDatabase_Impl).internalInitInvalidationTracker(connection)
            }
        }
    }

    /**
     * Like c, returns at once for both variants.
     */
    override fun onPostMigrate(connection: a_2) {
        when (variant) {
            0 -> return
            else -> return
        }
    }

    /**
     * Both variants make the same call on the connection.
     */
    override fun onPreMigrate(connection: a_2) {
        when (variant) {
            0 -> UiHelpers.dropFtsSyncTriggers(connection)
            else -> UiHelpers.dropFtsSyncTriggers(connection)
        }
    }

    /**
     * Compares the live tables with the shapes declared in a, one table at a time. Each expected
     * r_2 is compared with what ComposeSupport.readTableInfo returns for that table name. The
     * first mismatch ends the check with an I_2 whose text names the table and its entity class
     * and gives the expected and found descriptions, with false last. I_2(0, null, true) is
     * returned only when every table matches. The second table is never read once the first one
     * differs.
     */
    override fun onValidateSchema(connection: a_2): I_2 =
        when (variant) {
            0 -> {
                val expected1 = LinkedHashMap<String, o_2>()
                // Only id, the primary key in a, gets 1 as the leading argument; the last argument
                // is true exactly for the NOT NULL columns.
                expected1.put("id", o_2(1, 1, "id", "INTEGER", null, true))
                expected1.put(
                    "venn_analytics_user_config",
                    o_2(0, 1, "venn_analytics_user_config", "TEXT", null, true),
                )
                expected1.put(
                    "firebase_access_token",
                    o_2(0, 1, "firebase_access_token", "TEXT", null, false),
                )
                expected1.put(
                    "is_analytics_init_success",
                    o_2(0, 1, "is_analytics_init_success", "INTEGER", null, true),
                )
                expected1.put("created_at", o_2(0, 1, "created_at", "INTEGER", null, true))
                expected1.put("update_at", o_2(0, 1, "update_at", "INTEGER", null, true))
                // Both sets stay empty because app_config declares no foreign keys or indices in
                // a.
                val foreignKeys1 = LinkedHashSet<p_2>()
                val indices1 = LinkedHashSet<Nothing>()
                val expected = r_2("app_config", expected1, foreignKeys1, indices1)
                val found = ComposeSupport.readTableInfo(connection, "app_config")
                // On this mismatch table_flush_query is not read at all.
                if (expected != found) {
                    I_2(
                        0,
                        "app_config(com.dorravex.analytics.sdk.model.entity.TableAppConfig).\n Expected:\n" + expected + "\n Found:\n" + found,
                        false,
                    )
                } else {
                    val expected4 = LinkedHashMap<String, o_2>()
                    expected4.put("id", o_2(1, 1, "id", "INTEGER", null, true))
                    expected4.put("endpoint", o_2(0, 1, "endpoint", "TEXT", null, true))
                    expected4.put(
                        "venn_analytics_body",
                        o_2(0, 1, "venn_analytics_body", "TEXT", null, true),
                    )
                    expected4.put("response_type", o_2(0, 1, "response_type", "TEXT", null, false))
                    expected4.put("updated_at", o_2(0, 1, "updated_at", "INTEGER", null, true))
                    expected4.put("created_at", o_2(0, 1, "created_at", "INTEGER", null, true))
                    val foreignKeys4 = LinkedHashSet<p_2>()
                    val indices4 = LinkedHashSet<Nothing>()
                    val expectedFlush = r_2("table_flush_query", expected4, foreignKeys4, indices4)
                    val foundFlush = ComposeSupport.readTableInfo(connection, "table_flush_query")
                    if (expectedFlush != foundFlush) {
                        I_2(
                            0,
                            "table_flush_query(com.dorravex.analytics.sdk.model.entity.TableFlushQuery).\n Expected:\n" + expectedFlush + "\n Found:\n" + foundFlush,
                            false,
                        )
                    } else {
                        I_2(0, null, true)
                    }
                }
            }
            else -> {
                // The capacity of 3 matches the three columns put below; cartId alone gets 1
                // first, matching PRIMARY KEY(cartId) in a.
                val expected5 = HashMap<String, o_2>(3)
                expected5.put("cartId", o_2(1, 1, "cartId", "TEXT", null, true))
                expected5.put("storeKey", o_2(0, 1, "storeKey", "TEXT", null, true))
                expected5.put("price", o_2(0, 1, "price", "TEXT", null, false))
                val foreignKeys5 = HashSet<p_2>(0)
                val indices5 = HashSet<Nothing>(0)
                val expectedCart = r_2("cart", expected5, foreignKeys5, indices5)
                val foundCart = ComposeSupport.readTableInfo(connection, "cart")
                if (expectedCart != foundCart) {
                    I_2(
                        0,
                        "cart(com.dorravex.model.shared.cart.CartEntity).\n Expected:\n" + expectedCart + "\n Found:\n" + foundCart,
                        false,
                    )
                } else {
                    val expected8 = HashMap<String, o_2>(11)
                    // The leading numbers 1, 2 and 3 go to cartLineId, productId and variationId,
                    // in the order of the PRIMARY KEY clause in a; every other column gets 0.
                    // ownerCartId is nullable here, just as in the CREATE statement.
                    expected8.put("cartLineId", o_2(1, 1, "cartLineId", "TEXT", null, true))
                    expected8.put("ownerCartId", o_2(0, 1, "ownerCartId", "TEXT", null, false))
                    expected8.put("productId", o_2(2, 1, "productId", "TEXT", null, true))
                    expected8.put("variationId", o_2(3, 1, "variationId", "TEXT", null, true))
                    expected8.put("variationName", o_2(0, 1, "variationName", "TEXT", null, false))
                    expected8.put("quantity", o_2(0, 1, "quantity", "INTEGER", null, true))
                    expected8.put("price", o_2(0, 1, "price", "TEXT", null, false))
                    expected8.put("sellingPlanId", o_2(0, 1, "sellingPlanId", "TEXT", null, false))
                    expected8.put("bundleProducts", o_2(0, 1, "bundleProducts", "TEXT", null, false))
                    expected8.put("attributes", o_2(0, 1, "attributes", "TEXT", null, false))
                    expected8.put("giftDetails", o_2(0, 1, "giftDetails", "TEXT", null, false))
                    val foreignKeys8 = HashSet<p_2>(1)
                    // The single expected foreign key points ownerCartId at cart.cartId with
                    // CASCADE and NO ACTION, mirroring ON DELETE CASCADE ON UPDATE NO ACTION in a;
                    // the two must be kept in step.
                    foreignKeys8.add(
                        p_2(
                            "cart",
                            "CASCADE",
                            "NO ACTION",
                            Arrays.asList("ownerCartId"),
                            Arrays.asList("cartId"),
                        )
                    )
                    val indices8 = HashSet<Nothing>(0)
                    val expectedItems = r_2("cart_items", expected8, foreignKeys8, indices8)
                    val foundItems = ComposeSupport.readTableInfo(connection, "cart_items")
                    // This check is reached only after cart has matched, so a failing result names
                    // at most one table.
                    if (expectedItems != foundItems) {
                        I_2(
                            0,
                            "cart_items(com.dorravex.model.shared.cart.CartItemEntity).\n Expected:\n" + expectedItems + "\n Found:\n" + foundItems,
                            false,
                        )
                    } else {
                        I_2(0, null, true)
                    }
                }
            }
        }
}
