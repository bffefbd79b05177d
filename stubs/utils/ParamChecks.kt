/*
 * Stand-in (Attentive SDK): argument checks that throw IllegalArgumentException naming the
 * parameter.
 */
package utils

object ParamChecks {

    @JvmStatic
    fun verifyNotNull(value: Any?, name: String) {
        if (value == null) throw IllegalArgumentException("$name cannot be null")
    }

    @JvmStatic
    fun verifyNotEmpty(value: String?, name: String) {
        if (value.isNullOrEmpty()) throw IllegalArgumentException("$name cannot be null or empty")
    }
}
