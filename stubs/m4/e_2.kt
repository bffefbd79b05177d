/* Bridge (androidx.savedstate, minified name): a back stack entry's saved-state controller; b = performSave. */
package m4

import android.os.Bundle
import androidx.navigation.NavBackStackEntry

class e_2(private val entry: NavBackStackEntry) {
    fun b(outBundle: Bundle) = entry.saveState(outBundle)
}
