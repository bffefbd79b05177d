/*
 * Material's text field decoration in the call form of TextFieldContent, a decompiled decoration-box
 * lambda that holds its Composer: the colour set built from its 21 colours (DefaultTextFieldColors,
 * whose class is not public, so it is made by reflection) and TextFieldDefaults.TextFieldDecorationBox
 * run in that Composer.
 */
package ui.forms

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation
import app.compose.screens.composeIn
import privateaccess.opened

/** Material's DefaultTextFieldColors of these colours, in its constructor's order. */
fun defaultTextFieldColors(
    textColor: Color,
    disabledTextColor: Color,
    cursorColor: Color,
    errorCursorColor: Color,
    focusedIndicatorColor: Color,
    unfocusedIndicatorColor: Color,
    errorIndicatorColor: Color,
    disabledIndicatorColor: Color,
    leadingIconColor: Color,
    disabledLeadingIconColor: Color,
    errorLeadingIconColor: Color,
    trailingIconColor: Color,
    disabledTrailingIconColor: Color,
    errorTrailingIconColor: Color,
    backgroundColor: Color,
    focusedLabelColor: Color,
    unfocusedLabelColor: Color,
    disabledLabelColor: Color,
    errorLabelColor: Color,
    placeholderColor: Color,
    disabledPlaceholderColor: Color,
): TextFieldColors {
    val values = listOf(
        textColor, disabledTextColor, cursorColor, errorCursorColor, focusedIndicatorColor,
        unfocusedIndicatorColor, errorIndicatorColor, disabledIndicatorColor, leadingIconColor,
        disabledLeadingIconColor, errorLeadingIconColor, trailingIconColor, disabledTrailingIconColor,
        errorTrailingIconColor, backgroundColor, focusedLabelColor, unfocusedLabelColor,
        disabledLabelColor, errorLabelColor, placeholderColor, disabledPlaceholderColor,
    ).map { it.value.toLong() }
    val constructor = Class.forName("androidx.compose.material.DefaultTextFieldColors")
        .declaredConstructors.first { it.parameterTypes.size == values.size }.opened()
    return constructor.newInstance(*values.toTypedArray()) as TextFieldColors
}

/**
 * TextFieldDecorationBox of value and the inner field, with the given slots (null leaves a slot
 * empty), colours and padding; no error state.
 */
@OptIn(ExperimentalMaterialApi::class)
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun TextFieldDefaults.decorationBox(
    value: String,
    innerTextField: Function2<*, *, *>,
    enabled: Boolean,
    visualTransformation: VisualTransformation,
    interactionSource: MutableInteractionSource,
    singleLine: Boolean,
    label: Function2<*, *, *>?,
    placeholder: Function2<*, *, *>?,
    trailingIcon: Function2<*, *, *>?,
    leadingIcon: Function2<*, *, *>?,
    colors: TextFieldColors,
    contentPadding: PaddingValues,
    composer: Composer,
    changed: Int,
) = composeIn(composer) {
    TextFieldDecorationBox(
        value = value,
        innerTextField = innerTextField as @Composable () -> Unit,
        enabled = enabled,
        singleLine = singleLine,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        label = label as (@Composable () -> Unit)?,
        placeholder = placeholder as (@Composable () -> Unit)?,
        leadingIcon = leadingIcon as (@Composable () -> Unit)?,
        trailingIcon = trailingIcon as (@Composable () -> Unit)?,
        colors = colors,
        contentPadding = contentPadding,
    )
}
