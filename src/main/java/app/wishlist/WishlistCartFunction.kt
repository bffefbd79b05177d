/*
 * Function object with two modes chosen by kind. Kind 0 is a predicate that tests a wishlist item
 * against the stored ids. Any other kind runs an SQL update on the given connection, setting
 * cartId on rows with the stored storeKey. The same two constructor values serve both modes, so
 * what they mean depends on kind.
 */
package app.wishlist

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.dorravex.model.api.WishlistItem

class WishlistCartFunction(
    private val cartId: String?,
    private val storeKey: String?,
    private val kind: Int,
) : Function1<Any?, Any> {

    override fun invoke(obj: Any?): Any {
        when (kind) {
            0 -> {
                // Matches a wishlist item whose product id equals the first value or whose variation id equals the second.
                val item = obj as WishlistItem
                return this.cartId == item.productId || this.storeKey == item.variationId
            }
            else -> {
                val sqlConnection = obj as SQLiteConnection
                val prepare: SQLiteStatement = sqlConnection.prepare("UPDATE cart SET cartId = ? WHERE storeKey = ?")
                try {
                    val str = this.cartId
                    // Parameters are 1-based. A null is bound as SQL NULL, so a null storeKey
                    // matches no rows under the = comparison.
                    if (str == null) {
                        prepare.bindNull(1)
                    } else {
                        prepare.bindText(1, str)
                    }
                    val str2 = this.storeKey
                    if (str2 == null) {
                        prepare.bindNull(2)
                    } else {
                        prepare.bindText(2, str2)
                    }
                    prepare.step()
                    return Unit
                } finally {
                    // Closing in finally releases the statement even when binding or execute
                    // throws.
                    prepare.close()
                }
            }
        }
    }
}
