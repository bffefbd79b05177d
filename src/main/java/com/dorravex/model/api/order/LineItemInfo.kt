/*
 * One line of an order; the callers only count the lines.
 */
package com.dorravex.model.api.order

import kotlinx.serialization.Serializable

@Serializable
class LineItemInfo
