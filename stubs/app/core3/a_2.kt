/* Bridge (Compose UI, not a stand-in): R8's bag of androidx.compose.ui.res; `V(id, composer, changed)` = painterResource(id). */
package app.core3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun V(id: Int, composer: Composer, changed: Int): Painter {
        val content: @Composable () -> Painter = { painterResource(id) }
        return (content as Any as Function2<Composer, Int, Painter>).invoke(composer, changed)
    }
}
