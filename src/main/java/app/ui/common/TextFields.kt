/*
 * The themed text field of the sign-in and account forms: an outlined field drawn with the
 * text-field theme's colours and text style, its placeholder in the hint style, an error line
 * under it, and the optional leading and trailing icons.
 */
package app.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.sp
import app.ui.helpers2.UiHelpers
import app.ui.modifiers.padding
import com.dorravex.model.shared.UserTextFieldInputData
import com.dorravex.model.shared.UserTextFieldPurpose
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.VennTextStyle
import com.dorravex.model.theme.basket.TextFieldTheme

/** The Compose text style of a theme text style; black 16 sp without one. */
fun VennTextStyle?.toComposeTextStyle(): TextStyle = TextStyle(
    color = Color(UiHelpers.parseColorOrDefault(android.graphics.Color.BLACK, this?.textColor)),
    fontSize = (this?.fontSize ?: 16).sp,
)

/**
 * One form field. The border and text follow [theme]; with [isError] the border turns to the
 * theme's error colour and [errorMessage] is shown under the field when it is not empty. The
 * leading icon is shown only when [showIcon] is true.
 */
@Composable
fun TextFieldGroup(
    value: String,
    theme: TextFieldTheme?,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    errorMessage: String = "",
    placeholder: String? = null,
    hintStyle: LabelTheme? = null,
    showIcon: Boolean = false,
    readOnly: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    options: KeyboardOptions = KeyboardOptions.Default,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    val errorColor = Color(UiHelpers.parseColorOrDefault(android.graphics.Color.RED, theme?.errorColor))
    val borderColor = Color(UiHelpers.parseColorOrDefault(android.graphics.Color.GRAY, theme?.borderStyle?.color))
    Column(modifier = modifier.fillMaxWidth().padding(theme?.margin)) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = theme?.textStyle.toComposeTextStyle(),
            placeholder = placeholder?.let { { Text(it, style = hintStyle?.textStyle.toComposeTextStyle()) } },
            leadingIcon = if (showIcon) leadingIcon else null,
            trailingIcon = trailingIcon,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = options,
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                unfocusedBorderColor = borderColor,
                errorBorderColor = errorColor,
                unfocusedContainerColor = Color(UiHelpers.parseColorOrDefault(android.graphics.Color.TRANSPARENT, theme?.backgroundColor)),
                focusedContainerColor = Color(UiHelpers.parseColorOrDefault(android.graphics.Color.TRANSPARENT, theme?.backgroundColor)),
            ),
        )
        if (isError && errorMessage.isNotEmpty()) {
            Text(errorMessage, style = theme?.generateErrorTheme()?.textStyle.toComposeTextStyle())
        }
    }
}

/** The icon in front of a form field, chosen by what the field is for. */
@Composable
fun TextFieldLeadingIcon(data: UserTextFieldInputData) {
    val icon = when (data.purpose) {
        UserTextFieldPurpose.EMAIL -> Icons.Filled.Email
        UserTextFieldPurpose.PASSWORD -> Icons.Filled.Lock
        UserTextFieldPurpose.PHONE_NUMBER -> Icons.Filled.Phone
        else -> Icons.Filled.Person
    }
    Icon(imageVector = icon, contentDescription = null)
}

/** The show or hide icon of a password field: an open lock while the password is shown. */
fun getPasswordIcon(showPassword: Boolean): ImageVector =
    if (showPassword) Icons.Outlined.Lock else Icons.Filled.Lock
