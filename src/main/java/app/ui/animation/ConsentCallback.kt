/*
 * Written from app.chat.ui.AccountThemeContent (its one caller, kind 4): the content of the account
 * bar's inline ConstraintLayout, as the library's ConstraintLayout content runs it (write the content
 * tracker, reset the scope, draw the scope's content, and report changed helpers as a side effect).
 * The bar's own content is not in the tree: drawn here as a back arrow at the bar's start that calls
 * the captured callback (guess); the captured AuthViewModel is kept but not read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.animation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.concierge.composeInto
import auth2.AuthViewModel

class ConsentCallback(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val authViewModel: AuthViewModel,
    private val onBack: () -> Unit,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composeInto(composer, changed) { Content() }
    }

    @Composable
    private fun Content() {
        contentTracker.value = Unit
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            val back = createRef()
            IconButton(
                onClick = onBack,
                modifier = Modifier.constrainAs(back) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            ) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
        if (scope.helpersHashCode != previousHelpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
