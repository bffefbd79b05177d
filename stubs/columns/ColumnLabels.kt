/* Stand-in (Usercentrics SDK): the column headers of the storage table (Strings). */
package columns

class ColumnLabels(val nameLabel: Any?, val valueLabel: Any?)
