/*
 * Holds the state of one editable form field: its input kind, optional purpose, starting and
 * current value, choices for selection and validation result. Callers replace the value through
 * copy.
 */
package com.dorravex.model.shared

import java.util.UUID
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * All defaults give a valid, unchanged, empty field, and leaving out id gives each instance its
 * own random UUID, so two otherwise default instances are not equal.
 */
@Serializable
data class UserTextFieldInputData(
    val id: String = UUID.randomUUID().toString(),
    val title: String? = null,
    val placeholder: String? = null,
    val type: UserTextFieldInputType = UserTextFieldInputType.TEXT,
    val purpose: UserTextFieldPurpose? = null,
    val originalValue: String = "",
    val value: String = "",
    val options: List<String> = emptyList(),
    val isValid: Boolean = true,
    val errorMessage: String = "",
) {
    // Kept out of the constructor so equality, hashing and copy ignore it
    val hasChanged: Boolean = originalValue != value
    companion object {
        @JvmStatic
        fun createValue(): KSerializer<*> = lazyChildSerializerAt(serializer(), 0)
        @JvmStatic
        fun createSecondValue(): KSerializer<*> = lazyChildSerializerAt(serializer(), 1)
        @JvmStatic
        fun createThirdValue(): KSerializer<*> = lazyChildSerializerAt(serializer(), 2)
    }
}
