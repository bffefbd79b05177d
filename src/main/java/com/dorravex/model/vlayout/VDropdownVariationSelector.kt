/*
 * Layout attributes of the dropdown variation selector module; callers read no values of it.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VDropdownVariationSelector")
class VDropdownVariationSelector : VLayoutItemAttributes()
