/*
 * Stores a chosen country in the country state and reports it to onSelect. Kind 0 takes a J5.d_2
 * and always reports it; any other kind takes an x_2 and reports its v.a.b value.
 */
package app.chat

import kotlin.jvm.internal.Lambda
import n0.a0_2
import o1.x_2

class CountrySelectHandler(
    val kind: Int,
    val onSelect: (Any?) -> Unit,
    val country: a0_2<Any?>,
    val selectedCode: a0_2<Any?>,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(v: Any?): Any? = when (kind) {
        0 -> invokeState(v as J5.d_2)
        else -> invokeDomain(v as x_2)
    }

    private fun invokeState(v: J5.d_2) {
        country.value = v
        selectedCode.value = false
        onSelect(v)
    }

    private fun invokeDomain(v: x_2) {
        country.value = v
        // The comparison runs before the overwrite, so picking the current code again skips
        // onSelect.
        val wasSame = (selectedCode.value as String?) == v.a.b
        selectedCode.value = v.a.b
        if (!wasSame) onSelect(v.a.b)
    }
}
