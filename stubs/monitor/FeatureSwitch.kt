/*
 * Stand-in (Facebook SDK feature whose manager could not be told from the tree: an AtomicBoolean
 * switch that the type-24 feature callback turns on): kept here.
 */
package monitor

import java.util.concurrent.atomic.AtomicBoolean

object FeatureSwitch {
    @JvmField
    val enabled = AtomicBoolean(false)
}
