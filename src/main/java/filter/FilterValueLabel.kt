/*
 * What a filter value shows: a known sort order or a plain string.
 */
package filter

sealed class FilterValueLabel
