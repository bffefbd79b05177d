/* The filter screen of a collection or search ("CATEGORY_ID" / "QUERY" arguments). */
package app.filterscreen

typealias FilterFragment = filterdialog.FilterDialogFragment
