/*
 * The README's typed session with the product part's routes, for trying its jobs by hand where the
 * screens that lead to them (shop, home, deep links) are other parts': `product <handle>` opens a
 * product page as the link handler's product link does (router.showProductByHandle), and
 * `occasions` the occasions stories (router.showOccasions), and `at <x> <y>` taps what lies there
 * (a button without a label: the page's share and bookmark icons, a gallery image). Compose screens
 * are laid out before each print, as Android's draw pass would do.
 *   java -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" app.productpage.ProductDriver
 */
package app.productpage

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import com.dorravex.android.main.MainActivity
import host.AppHost
import host.HostRunner
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProductDriver {
    @Test
    fun run() {
        val host = AppHost()
        host.launch()
        host.print()
        while (true) {
            print("> ")
            val line = readlnOrNull() ?: break
            val (verb, rest) = line.trim().split(Regex("\\s+"), 2).let { it[0] to it.getOrElse(1) { "" } }
            val goOn = runCatching {
                val router = (host.top as? MainActivity)?.router
                when (verb) {
                    "product" -> router!!.showProductByHandle(rest).also { host.settle(5000) }
                    "occasions" -> router!!.showOccasions(null, true, null, null).also { host.settle(5000) }
                    "at" -> rest.split(" ").map { it.toInt() }.let { (x, y) ->
                        layOut()
                        host.screen().last { it.kind == "tap" && it.bounds.contains(x, y) }.act!!("")
                        host.settle()
                    }
                    else -> { layOut(); return@runCatching host.command(line) }
                }
                layOut()
                host.print()
                true
            }.getOrElse { e ->
                println("! $e")
                e.stackTrace.filter { !it.className.startsWith("android") && !it.className.startsWith("org.robolectric") }.take(12).forEach { println("!   at $it") }
                true
            }
            if (!goOn) break
        }
    }

    /** Lays out the Compose views on screen (Robolectric draws nothing). */
    private fun layOut() {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        fun layOut(v: View) {
            if (v is ViewRootForTest) runCatching { v.measureAndLayoutForTest() }
            else if (v is ViewGroup) for (i in 0 until v.childCount) layOut(v.getChildAt(i))
        }
        views.filter { it.isShown }.forEach(::layOut)
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(ProductDriver::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
