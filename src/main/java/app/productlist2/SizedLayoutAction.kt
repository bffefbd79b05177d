/*
 * Click callback that stores its fixed selectedValue as the layout width, then forwards the tapped
 * value.
 */
package app.productlist2

import androidx.compose.runtime.MutableState

class SizedLayoutAction(private val selectedValue: Int, private val callback: (Int)->Unit, private val layWidth: MutableState<Int>) : (Int) -> Unit{
    override fun invoke(p1: Int) {
        layWidth.value = selectedValue
        callback.invoke(p1)
    }

}
