/*
 * Stand-in (Insider SDK, minified name kept as its callers write it): receives the Insider ID that
 * an identity refresh produced (null or empty when none came).
 */
package com.pelteno.insider

interface G_2 {
    fun k(insiderId: String?)
}
