/*
 * Stores a chosen country in the country state and reports it to onSelect. Kind 0 takes a J5.d_2
 * and always reports it; any other kind takes a TextFieldValue and reports its text.
 */
package app.chat

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class CountrySelectHandler(
    val kind: Int,
    val onSelect: (Any?) -> Unit,
    val country: MutableState<Any?>,
    val selectedCode: MutableState<Any?>,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(v: Any?): Any? = when (kind) {
        0 -> invokeState(v as J5.d_2)
        else -> invokeDomain(v as TextFieldValue)
    }

    private fun invokeState(v: J5.d_2) {
        country.value = v
        selectedCode.value = false
        onSelect(v)
    }

    private fun invokeDomain(v: TextFieldValue) {
        country.value = v
        // The comparison runs before the overwrite, so picking the current code again skips
        // onSelect.
        val wasSame = (selectedCode.value as String?) == v.text
        selectedCode.value = v.text
        if (!wasSame) onSelect(v.text)
    }
}
