package app.options

/** One key and its value, as a list of options shows them. */
data class KeyValueItem(val key: String, val value: String)
