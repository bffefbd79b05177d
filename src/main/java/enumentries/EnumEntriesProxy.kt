/*
 * Serialized form of EnumEntriesList that keeps only the enum class, and readResolve returns
 * a new EnumEntriesList over that class's current enumConstants.
 */
package enumentries

import java.io.Serializable

internal class EnumEntriesProxy<E : Enum<E>>(entries: Array<E>) : Serializable {
    /**
     * The component type of the entries array is the enum class.
     */
    private val enumClass: Class<E> =
        @Suppress("UNCHECKED_CAST")
        (entries::class.java.componentType!! as Class<E>)

    private fun readResolve(): Any {
        val enums = enumClass.enumConstants
        return EnumEntriesList(enums)
    }

    private companion object {
        private const val serialVersionUID: Long = 0L
    }
}
