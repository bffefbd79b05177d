/*
 * Stand-in (media3): names an extractor by its class's simple name, for error messages. [kind] is
 * kept as the decompiled callers pass it.
 */
package formatting

class ExtractorNameFunction(private val kind: Int) : (Any?) -> String {
    override fun invoke(extractor: Any?): String = extractor?.javaClass?.simpleName ?: "null"
}
