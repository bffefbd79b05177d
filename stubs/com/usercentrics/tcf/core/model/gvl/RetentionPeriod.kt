/*
 * Stand-in (Usercentrics SDK): retention days by purpose or data-category id.
 */
package com.usercentrics.tcf.core.model.gvl

import kotlinx.serialization.Serializable

@Serializable
class RetentionPeriod(val idToDays: Map<String, Int> = emptyMap())
