/*
 * The content type of row i of a featured-brands list (BlogListContent kind 4, kind 22 here): every
 * brand row is drawn the same way, so all rows share one content type (null, the lazy list's
 * default).
 */
package featured

class KeyLambdas(
    @JvmField val items: List<*>,
    @JvmField val kind: Int,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = null
}
