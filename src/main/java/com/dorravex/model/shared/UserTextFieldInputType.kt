/*
 * Lists the input kinds a form field can take, each serialized under its SerialName string instead
 * of the constant name.
 */
package com.dorravex.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
enum class UserTextFieldInputType {
    @SerialName("text")
    TEXT,
    @SerialName("date")
    DATE,
    @SerialName("singleSelect")
    SINGLE_SELECT,
    @SerialName("phone")
    PHONE
    ;
    companion object {
        @JvmStatic
        fun createValue(): KSerializer<*> = serializer()
    }
}
