/*
 * Stand-in (the row style of the unidentified SDK whose list item is J5.d_2, see stubs/J5): the
 * product's CarouselItemSlot kind 1 casts its primary callback to it and hands it to
 * rows.ListingRow. No members: nothing in the tree reads one.
 */
package listing

class ListingStyle
