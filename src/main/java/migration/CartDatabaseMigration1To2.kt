/*
 * The cart database's step from schema version 1 to 2. Version 1's table shapes are not known
 * here, so the step rebuilds the two cart tables in their version 2 shape (the CREATE statements
 * SchemaOpenDelegate uses); the local basket starts empty after the upgrade.
 */
package migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class CartDatabaseMigration1To2(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {
        // cart_items references cart: it is dropped first and created after cart.
        db.execSQL("DROP TABLE IF EXISTS `cart_items`")
        db.execSQL("DROP TABLE IF EXISTS `cart`")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `cart` (`cartId` TEXT NOT NULL, `storeKey` TEXT NOT NULL, `price` TEXT, PRIMARY KEY(`cartId`))"
        )
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `cart_items` (`cartLineId` TEXT NOT NULL, `ownerCartId` TEXT, `productId` TEXT NOT NULL, `variationId` TEXT NOT NULL, `variationName` TEXT, `quantity` INTEGER NOT NULL, `price` TEXT, `sellingPlanId` TEXT, `bundleProducts` TEXT, `attributes` TEXT, `giftDetails` TEXT, PRIMARY KEY(`cartLineId`, `productId`, `variationId`), FOREIGN KEY(`ownerCartId`) REFERENCES `cart`(`cartId`) ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
    }
}
