/*
 * Stand-in (Usercentrics SDK): a rule set: the settings id to use by default.
 */
package com.usercentrics.sdk.v2.ruleset.data

import kotlinx.serialization.Serializable

@Serializable
data class RuleSet(val defaultSettingsId: String = "")
