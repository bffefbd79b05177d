/*
 * Lists customer condition sources, each serialized under the lowercase or camelCase name given in
 * its SerialName annotation.
 */
package com.dorravex.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CustomerConditionSource {
    @SerialName("metafield")
    METAFIELD,

    @SerialName("tag")
    TAG,

    @SerialName("loggedIn")
    LOGGED_IN,

    @SerialName("loggedOut")
    LOGGED_OUT,
    ;
}
