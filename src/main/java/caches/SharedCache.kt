/*
 * The types of ComposeHelpers' two process-wide volatile slots (sharedCache, sharedStore). Nothing in
 * the tree fills or reads them beyond the declarations, so they carry no members.
 */
package caches

/** What ComposeHelpers.sharedCache holds. */
interface SharedCache

/** What ComposeHelpers.sharedStore holds. */
interface SharedStore
