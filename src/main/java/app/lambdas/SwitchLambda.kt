/*
 * One function object whose behaviour is chosen by kind, and every operation uses the captured
 * value. Some kinds are predicates that match wishlist items, strings or products against it.
 * Others run parameterized DELETE statements on cart tables bound to it, or copy a splash state
 * with it as the title. Each branch casts its argument to the type that branch expects, so passing
 * the wrong type for a kind throws ClassCastException.
 */
package app.lambdas

import app.startup2.SplashViewState
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.api.product.Product
import com.dordavel.channel.plugin.android.util.Executor
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as u_2
import androidx.compose.ui.semantics.role
import androidx.sqlite.SQLiteStatement as c_2
import androidx.compose.ui.semantics.Role
import androidx.sqlite.SQLiteConnection

internal class SwitchLambda(
    private val value: String?,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        // Any kind outside 0 to 10 falls to the last branch, which compares product ids.
        return when (kind) {
            0 -> {
                val item = o as WishlistItem
                item.productId == value
            }
            1 -> {
                val receiver = o as u_2
                receiver.contentDescription = value!!
                receiver.role = Role.Image
                Unit
            }
            // This is an exact, case-sensitive match, unlike the product handle and id comparisons
            // below.
            2 -> (o as String) == value
            3 -> Executor.a(value, o as Regex)
            4 -> (o as u_2).let { it.contentDescription = value!! }
            5 -> {
                // Each delete binds value to parameter 1, and a null value goes through bindNull
                // instead of bindText.
                val statement: c_2 = (o as SQLiteConnection).prepare("DELETE FROM cart_items WHERE ownerCartId = ?")
                try {
                    if (value == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, value)
                    }
                    statement.step()
                    Unit
                } finally {
                    // The finally block closes the statement whether or not execution throws.
                    statement.close()
                }
            }
            6 -> {
                val statement: c_2 = (o as SQLiteConnection).prepare("DELETE FROM cart_items WHERE cartLineId = ?")
                try {
                    if (value == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, value)
                    }
                    statement.step()
                    Unit
                } finally {
                    statement.close()
                }
            }
            7 -> {
                val statement: c_2 = (o as SQLiteConnection).prepare("DELETE FROM cart WHERE storeKey = ?")
                try {
                    if (value == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, value)
                    }
                    statement.step()
                    Unit
                } finally {
                    statement.close()
                }
            }
            8 -> {
                val product = o as Product
                // The comparison ignores case, so a handle "Shirt" matches the value "shirt".
                product.handle.equals(value, ignoreCase = true)
            }
            // The pre-start answer is in, with value as the splash image's URL.
            9 -> (o as SplashViewState).copy(appPreStartFetched = true, splashScreenUrl = value)
            10 -> {
                val product = o as Product
                // This is the same handle comparison as kind 8.
                product.handle.equals(value, ignoreCase = true)
            }
            else -> {
                val product = o as Product
                // Compares the id rather than the handle, again ignoring case.
                product.id.equals(value, ignoreCase = true)
            }
        }
    }
}
