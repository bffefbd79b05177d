/*
 * Stand-in (unidentified minified library type; only DelegatingAdapter reads it): the sent request
 * whose b (its name) DelegatingAdapter.onResponse logs. Called members only.
 */
package L5

interface b_2 {
    val b: Any?
}
