/*
 * Stand-in (unidentified minified library interface; only DelegatingAdapter implements it and nothing calls it through this type).
 * Which override belongs here is a guess: w is a view click handler that reports handled.
 */
package g2

import android.view.View

interface n_2 {
    fun w(view: View): Boolean
}
