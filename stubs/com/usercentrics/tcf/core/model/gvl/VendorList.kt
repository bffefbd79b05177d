/*
 * Stand-in (Usercentrics SDK): the IAB TCF global vendor list: its version and vendors by id.
 */
package com.usercentrics.tcf.core.model.gvl

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class VendorList(val vendorListVersion: Int = 0, val vendors: Map<String, JsonObject> = emptyMap())
