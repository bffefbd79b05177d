/*
 * Stand-in (unidentified minified library type; only DelegatingAdapter reads it): the holder whose
 * b is the Context DelegatingAdapter.zza returns. Called members only.
 */
package t5

interface b_2 {
    val b: Any?
}
