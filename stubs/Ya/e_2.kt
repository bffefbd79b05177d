/*
 * Stand-in (MoEngage SDK, minified name): the message of an interceptor chain's log line (kind 0
 * debug, 1 error): the tag, then the text. The exact wording is a guess.
 */
package Ya

class e_2(private val tag: String, private val chain: Any?, private val log: String, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = "$tag $log"
}
