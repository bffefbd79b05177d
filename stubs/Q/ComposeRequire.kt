/* Bridge (Compose foundation, not a stand-in): the inlined require()'s throw (InlineClassHelper's throwIllegalArgumentException). */
package Q

object ComposeRequire {
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
