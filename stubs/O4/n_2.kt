/*
 * Stand-in (an R8 lambda group under a minified name, obfuscated-names.md section 28; no
 * construction is left in the tree): the pager callback DelegatingAdapter.w reads, e = the
 * ViewPager2 it moves. Called members only.
 */
package O4

interface n_2 {
    val e: Any?
}
