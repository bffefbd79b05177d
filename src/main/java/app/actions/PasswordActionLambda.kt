/*
 * The call-to-action of the store password screen: the password typed so far (passwordState) is
 * checked with passwordIsCorrect; a correct one unlocks the store (onSuccess), a wrong one goes to
 * onSubmit, which reports it. kind is the variant the screen passes (9).
 */
package app.actions

import androidx.compose.runtime.MutableState

class PasswordActionLambda(
    val onSubmit: Function1<*, *>,
    val passwordState: MutableState<*>,
    val passwordIsCorrect: Function1<*, *>,
    val onSuccess: Function0<*>,
    val kind: Int,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val password = passwordState.value as String? ?: ""
        if ((passwordIsCorrect as (Any?) -> Any?).invoke(password) == true) {
            onSuccess.invoke()
        } else {
            (onSubmit as (Any?) -> Any?).invoke(password)
        }
    }
}
