/*
 * Stand-in (Insider SDK, minified name kept as its callers write it): receives a non-empty Insider
 * ID from an identity request.
 */
package com.pelteno.insider

interface O_2 {
    fun b(insiderId: String)
}
