/*
 * Live shopping providers, matched by their serial names.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The generated enum serializer matches exactly these three serial names; unlike ModuleType, there
 * is no Unknown entry to take any other name.
 */
@Serializable
enum class LiveShoppingService {
    @SerialName("bambuser")
    Bambuser,

    @SerialName("bambuserV2")
    BambuserV2,

    @SerialName("bambuserEU")
    BambuserEU,
    ;
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
