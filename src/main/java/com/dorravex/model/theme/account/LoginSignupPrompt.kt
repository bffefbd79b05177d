/*
 * Serializable login or sign-up prompt of the account header; no setting is read yet, so it
 * decodes from any object.
 */
package com.dorravex.model.theme.account

import kotlinx.serialization.Serializable

@Serializable
class LoginSignupPrompt
