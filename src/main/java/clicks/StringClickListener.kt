/*
 * Passes one string from a ResultItem to a callback on click. It sends primaryValue when the
 * selector is 0 and secondaryValue for any other value.
 */
package clicks

import android.view.View
import app.coroutines.ResultItem
import kotlin.jvm.functions.Function1

class StringClickListener(
    private val _instance: Function1<String, Unit>,
    private val _token: ResultItem,
    private val _property: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (this._property) {

            0 -> {
                // !! throws a NullPointerException at click time if the chosen value is null.
                val guid = this._token.primaryValue!!
                this._instance.invoke(guid)
            }
            else -> {
                val uuid = this._token.secondaryValue!!
                this._instance.invoke(uuid)
            }
        }
    }
}
