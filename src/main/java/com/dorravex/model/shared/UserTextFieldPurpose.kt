/*
 * Names what a form field collects, such as a first or last name, email, password or phone number,
 * each read and written under its SerialName string.
 */
package com.dorravex.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
enum class UserTextFieldPurpose {
    @SerialName("firstName")
    FIRSTNAME,
    @SerialName("lastName")
    LASTNAME,
    @SerialName("email")
    EMAIL,
    @SerialName("password")
    PASSWORD,
    @SerialName("phoneNumber")
    PHONE_NUMBER
    ;
    companion object {
        @JvmStatic
        fun createValue(): KSerializer<*> = serializer()
    }
}
