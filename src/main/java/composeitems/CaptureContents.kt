/*
 * List item contents of the address list, the store password list and the lock screen list
 * (app.navigation.ScreenStateLambda adds them to a lazy list). Each is a function object called
 * with the item scope, the Composer and the change flags; kind picks what it draws from the
 * values it captured: 16 the address list's add-address button, 24 the store password field,
 * 22 the lock screen's title and body, 23 its countdown; QuadCaptureContent (10) the lock
 * screen's store-access button.
 */
package composeitems

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lock.LockButtonState
import app.lock.LockViewState
import app.ui.helpers2.UiHelpers
import com.dorravex.android.R
import com.dorravex.model.config.AddressListTheme
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.theme.base.LabelTheme
import labels.LabelRenderer

/**
 * Runs [content] in the Composer the list hands the item; the item's change flags describe the
 * item scope, which the content does not take, so it is run with none.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
private fun composeIn(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer as Composer, 0)
}

/** The colour of a label theme's text, black when it has none. */
private fun textColor(theme: LabelTheme?): Color =
    Color(UiHelpers.parseColorOrDefault(android.graphics.Color.BLACK, theme?.textStyle?.textColor))

class PairCaptureContent(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            // After the address rows: opens the address form for a new address (the callback's
            // second argument false, as a cell tap passes true for an existing one).
            16 -> {
                val onAddressAction = first as (Any?, Any?) -> Any?
                val themeState = second as MutableState<*>
                composeIn(composer, changed) {
                    val theme = themeState.value as AddressListTheme?
                    LabelRenderer(
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        text = stringResource(R.string.address_list_add_address),
                        theme = theme?.title,
                        textAlign = TextAlign.Center,
                        onClick = { onAddressAction(null, false) },
                    )
                }
            }
            // The store password field: what is typed goes into passwordState, shown masked, with
            // a line under it in the body's text colour.
            24 -> {
                val passwordState = first as MutableState<Any?>
                val theme = second as StorePasswordTheme
                composeIn(composer, changed) {
                    val color = textColor(theme.body)
                    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                        BasicTextField(
                            value = passwordState.value as String? ?: "",
                            onValueChange = { passwordState.value = it },
                            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                            singleLine = true,
                            textStyle = TextStyle(color = color, fontSize = (theme.body?.textStyle?.fontSize ?: 16).sp),
                            visualTransformation = PasswordVisualTransformation(),
                        )
                        Spacer(modifier = Modifier.fillMaxWidth().height(1.dp).background(color))
                    }
                }
            }
            // The lock screen's title over its body text.
            22 -> {
                val screenModifier = first as Modifier
                val theme = second as StorePasswordTheme
                composeIn(composer, changed) {
                    Column(
                        modifier = screenModifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        theme.title?.let { LabelRenderer(text = it.text ?: "", theme = it, textAlign = TextAlign.Center) }
                        theme.body?.let { LabelRenderer(text = it.text ?: "", theme = it, textAlign = TextAlign.Center) }
                    }
                }
            }
            // The countdown to the store's opening: days, hours, minutes and seconds left, each a
            // number over its unit's name.
            else -> {
                val theme = first as StorePasswordTheme
                val lockState = second as LockViewState
                composeIn(composer, changed) {
                    val total = lockState.secondsRemaining.coerceAtLeast(0L)
                    val units = listOf(
                        R.string.lock_countdown_days to total / 86400L,
                        R.string.lock_countdown_hours to total % 86400L / 3600L,
                        R.string.lock_countdown_minutes to total % 3600L / 60L,
                        R.string.lock_countdown_seconds to total % 60L,
                    )
                    Row(modifier = Modifier.fillMaxWidth()) {
                        units.forEach { (label, value) ->
                            Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                                LabelRenderer(text = value.toString(), theme = theme.dateElement, textAlign = TextAlign.Center)
                                LabelRenderer(text = stringResource(label), theme = theme.dateTitle, textAlign = TextAlign.Center)
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }
}

class QuadCaptureContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * The lock screen's store-access button (kind 10): while the store can be entered its caption
     * and button are the theme's enter ones and a tap runs the first action; otherwise they are
     * the notify-me ones and a tap runs the second.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val lockState = first as LockViewState
        val theme = second as StorePasswordTheme
        val firstAction = third as () -> Any?
        val secondAction = fourth as () -> Any?
        composeIn(composer, changed) {
            val enter = lockState.mode == LockButtonState.Enter
            val caption = if (enter) theme.enter else theme.notifyMe
            val button = if (enter) theme.enterButton else theme.notifyMeButton
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                caption?.let { LabelRenderer(text = it.text ?: "", theme = it, textAlign = TextAlign.Center) }
                LabelRenderer(
                    modifier = Modifier.fillMaxWidth(),
                    text = button?.text ?: "",
                    theme = button,
                    textAlign = TextAlign.Center,
                    onClick = { if (enter) firstAction() else secondAction() },
                )
            }
        }
        return Unit
    }
}
