/*
 * Stand-in for the stdlib's kotlin.enums.EnumEntries under the name enumentries.EnumEntriesList
 * implements: EnumEntries is sealed, so no class outside the stdlib can implement it. Like it, a
 * read-only list of an enum's constants.
 */
package enumentries

interface EnumEntryView<E : Enum<E>> : List<E>
