/*
 * Stand-in (unidentified minified SDK type in package Nb, which holds Usercentrics SDK classes per
 * obfuscated-names.md; the SDK is not served): the receiver of the events DelegatingAdapter.p
 * forwards (g = handle the event). Called members only.
 */
package Nb

interface O_2 {
    fun g(event: s)
}
