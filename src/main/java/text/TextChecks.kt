package text

object TextChecks {
    /** True when [value] holds at least one non-whitespace character. */
    @JvmStatic
    fun hasText(value: CharSequence?): Boolean = value != null && !value.isBlank()
}
