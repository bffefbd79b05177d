/* An entry of a list of text entries (CodeHolder kind 5): a typed text is reported with the entry's id. */
package entries

class EntryItem(val id: String)
