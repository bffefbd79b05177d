/*
 * Letter case applied to a label's text before it is shown, serialized as lowercase strings.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TextCase {
    @SerialName("uppercase")
    Uppercase,
    @SerialName("lowercase")
    Lowercase,
    @SerialName("capitalize")
    Capitalize,
}
