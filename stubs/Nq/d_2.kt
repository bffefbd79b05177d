/*
 * Stand-in (unidentified minified library interface; only DelegatingAdapter implements it and
 * nothing calls it through this type). Taken as the listener whose p(event) DelegatingAdapter
 * forwards to its Nb.O_2 delegate (a guess, see Rb.a_2).
 */
package Nq

interface d_2 {
    fun p(event: Nb.s)
}
