/*
 * Whether one checkbox of the sign-up form is ticked, and what it stands for.
 */
package com.dorravex.model.theme.basket

data class CheckBoxStatus(
    val isChecked: Boolean,
    val type: CheckBoxType?,
)
