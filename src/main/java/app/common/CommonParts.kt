/* Resource ids with their default set, and a consumer of any value (dispatch2 TaskRunner). */
package app.common

object ResourceIds {
    @JvmField
    val DEFAULT: ResourceIds = this
}

fun interface ValueConsumer {
    fun accept(value: Any?)
}
