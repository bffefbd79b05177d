/*
 * Stand-in (Insider SDK, minified name kept as its callers write it): told the new Insider ID once
 * an identity refresh has stored it.
 */
package com.pelteno.insider

interface V_2 {
    fun k(insiderId: String?)
}
