/*
 * Stand-in (Usercentrics SDK): the API of the TCF vendor list.
 */
package app.items

class ItemModel
