package app.network

object UrlBuilder {
    /** [base] followed by [path], with exactly one slash between them. */
    @JvmStatic
    fun join(base: String, path: String): String = base.trimEnd('/') + "/" + path.trimStart('/')
}
