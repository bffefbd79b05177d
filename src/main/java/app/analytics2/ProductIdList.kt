/*
 * Wraps a list of product id strings in a Serializable data type.
 */
package app.analytics2

import java.io.Serializable
import java.util.ArrayList

data class ProductIdList(val ids: ArrayList<String>): Serializable
