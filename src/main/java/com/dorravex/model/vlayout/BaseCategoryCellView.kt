/*
 * Base of the category modules whose cells each show one category.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

@Serializable
abstract class BaseCategoryCellView : VLayoutItemAttributes()
