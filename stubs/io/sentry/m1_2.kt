/*
 * Stand-in (Sentry, minified names whose class could not be told from the tree): m1_2 is a
 * callback that receives an r2_2; DispatchAdapter's implementation ignores it.
 */
package io.sentry

interface m1_2 {
    fun a(target: r2_2)
}

class r2_2
