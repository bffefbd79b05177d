/*
 * Layout attributes of the row of bookmarked products; callers read no values of it.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VBookmarksRow")
class VBookmarksRow : VLayoutItemAttributes()
