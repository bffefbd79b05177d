/* Bridge (androidx.core.os, minified name; obfuscated-names.md): BundleKt, m = bundleOf. */
package H9

import android.os.Bundle
import androidx.core.os.bundleOf

object c_2 {
    @JvmStatic
    fun m(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
