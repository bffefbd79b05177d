/*
 * What a sign-up checkbox stands for, serialized as lower-camel-case strings.
 */
package com.dorravex.model.theme.basket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CheckBoxType {
    @SerialName("emailMarketing")
    EmailMarketing,
    @SerialName("signUpLoyalty")
    SignUpLoyalty,
    @SerialName("termsAndConditions")
    TermsAndConditions,
}
