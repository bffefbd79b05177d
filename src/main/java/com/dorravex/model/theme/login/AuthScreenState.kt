/*
 * Which form the authentication screen shows.
 */
package com.dorravex.model.theme.login

enum class AuthScreenState {
    Login,
    Signup,
    PasswordRecovery,
}
