/*
 * Stand-in (MoEngage SDK): the type tags that lead each encrypted stored value.
 */
package securestore

enum class SharedPrefsDataType(val code: Int) {
    STRING(0),
    STRING_SET(1),
    INT(2),
    FLOAT(3),
    LONG(4),
    BOOLEAN(5),
    ;

    companion object {
        /** Each type by its tag. */
        @JvmField
        val byCode: Map<Int, SharedPrefsDataType> = entries.associateBy { it.code }
    }
}
