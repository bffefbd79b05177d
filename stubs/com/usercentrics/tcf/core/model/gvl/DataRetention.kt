/*
 * Stand-in (Usercentrics SDK): how long a vendor keeps data: a the general period in days, b per
 * purpose and c per data category.
 */
package com.usercentrics.tcf.core.model.gvl

import kotlinx.serialization.Serializable

@Serializable
class DataRetention(val a: Int? = null, val b: RetentionPeriod? = null, val c: RetentionPeriod? = null)
