/*
 * Supplies Room's hooks for the cart and cart_items tables: a lazily created CartRepository, table
 * clearing, change tracking, the schema open delegate and one auto-migration from version 1 to 2.
 */
package com.dorravex.android.data.database;

import app.cart.CartRepository;
import app.database.schema.SchemaOpenDelegate;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import migration.CartDatabaseMigration1To2;

public final class VennDatabase_Impl extends VennDatabase {

    /**
     * volatile so a repository published inside the lock is seen fully by threads reading outside
     * it.
     */
    public volatile CartRepository cartDao;

    @Override
    public final CartRepository basketDao() {
        CartRepository cartDao;

        if (this.cartDao != null) {

            cartDao = this.cartDao;
        } else {

            // The second check under the lock ensures racing threads share one CartRepository.
            synchronized (this) {

                cartDao = this.cartDao;
                if (cartDao == null) {

                    cartDao = new CartRepository(this);
                    this.cartDao = cartDao;
                }

            }

        }
        return cartDao;
    }

    public VennDatabase_Impl() {
    }

    @Override
    public final void clearAllTables() {
        performClear(true, "cart", "cart_items");
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The empty maps register no shadow tables or views, so only the two named tables are
        // observed.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "cart", "cart_items");
    }

    @Override
    public final List getAutoMigrations(Map map) {
        ArrayList arrayList = new ArrayList();
        // The map argument is not read; each call returns a new list holding the single 1-to-2
        // migration.
        arrayList.add(new CartDatabaseMigration1To2(1, 2));
        return arrayList;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new SchemaOpenDelegate(this);
    }

    /**
     * Room's invalidation set-up for an opened connection, for the open delegate
     * (SchemaOpenDelegate), which is not a subclass and cannot reach the protected call.
     */
    public final void initInvalidationTracker(androidx.sqlite.SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // An empty list means CartRepository needs no type converters.
        hashMap.put(CartRepository.class, Collections.EMPTY_LIST);
        return hashMap;
    }

}
