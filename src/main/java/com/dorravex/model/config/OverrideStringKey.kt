/*
 * Lists the text keys whose wording the configuration may override, each matched by its serial
 * name. Decoding goes through a custom serializer, so a key the app does not recognise becomes
 * Unknown instead of failing.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = OverrideStringKeySerializer::class)
enum class OverrideStringKey {
    @SerialName("addToBasketToastMessage")
    AddToBasketToastMessage,

    @SerialName("loginErrorMessage")
    LoginErrorMessage,

    @SerialName("cloneStoreDialogTitle")
    CloneStoreDialogTitle,

    @SerialName("cloneStoreDialogMesssge")
    CloneStoreDialogMesssge,

    @SerialName("signupLegal")
    SignupLegal,

    @SerialName("selectYourNotification")
    SelectYourNotification,

    @SerialName("removeAllNotification")
    RemoveAllNotification,

    @SerialName("login")
    Login,

    @SerialName("signUp")
    SignUp,

    @SerialName("soldOut")
    SoldOut,

    @SerialName("selectOption")
    SelectOption,

    @SerialName("cartSubtotal")
    CartSubtotal,

    @SerialName("firstName")
    FirstName,

    @SerialName("lastName")
    LastName,

    @SerialName("addressLine1")
    AddressLine1,

    @SerialName("addressLine2")
    AddressLine2,

    @SerialName("city")
    City,

    @SerialName("state")
    State,

    @SerialName("zip")
    Zip,

    @SerialName("country")
    Country,

    /**
     * Any key not listed above decodes to this value. In a map, several unrecognised keys all land
     * on this single entry, so only one of their strings survives.
     */
    Unknown;
}
