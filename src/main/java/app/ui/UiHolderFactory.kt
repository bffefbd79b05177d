/*
 * Supplies UiModule instances through a no-argument function; PRIMARY and SECONDARY differ only in
 * variant, and every invoke builds a new UiModule whichever variant is set.
 */
package app.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import module.UiModule

class UiHolderFactory(arity: Int, val variant: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override final operator fun invoke(): Any {
        return when (this.variant) {
            0 -> UiModule()
            else -> UiModule()
        }
    }

    companion object {
        @JvmField
        val SECONDARY: UiHolderFactory = UiHolderFactory(0, 1)
        @JvmField
        val PRIMARY: UiHolderFactory = UiHolderFactory(0, 0)
    }
}
