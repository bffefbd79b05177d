/*
 * Stand-in (Usercentrics SDK): a category of the second layer with its rows and text.
 */
package viewstate

import grouping.Category

class CategoryEntry(val category: Category, val services: ServiceRowGroup?, val text: String)
