/* Stand-in (Usercentrics SDK): the TCF declarations (purposes, features...) in one language, as JSON objects by id. */
package com.usercentrics.tcf.core.model.gvl

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class Declarations(val purposes: Map<String, JsonObject> = emptyMap(), val features: Map<String, JsonObject> = emptyMap())
