/*
 * Stand-in (Usercentrics SDK, not served by any registry; `Nb.I_2` is the SDK's Usercentrics
 * singleton per obfuscated-names.md). Called members only: `b` is the R8 instance field and
 * `a(result)` the member app.bundle.ViewModelAccessor kind 14 hands a kotlin.Result to. Which SDK
 * member `a` is was not determined, so the stand-in takes the result and does nothing with it.
 */
package Nb

class I_2 {
    @Suppress("UNUSED_PARAMETER")
    fun a(result: Result<Any?>) {
    }

    companion object {
        @JvmField
        val b = I_2()
    }
}
