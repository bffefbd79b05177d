/*
 * Declares the Room database that exposes the basket data access object.
 */
package com.dorravex.android.data.database

import androidx.room.RoomDatabase
import app.cart.CartRepository

abstract class VennDatabase : RoomDatabase() {
    abstract fun basketDao(): CartRepository
}
