/*
 * Stand-in (Compose UI): the constraints an item was measured with, kept in their packed form
 * (a Kotlin value class such as Constraints cannot be a lateinit property).
 */
package measure

import androidx.compose.ui.unit.Constraints

class LayoutConstraints(val value: Long) {
    val constraints: Constraints get() = Constraints(value)
}
