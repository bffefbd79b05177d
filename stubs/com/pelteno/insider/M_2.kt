/*
 * Stand-in (Insider SDK, minified name kept as its callers write it): a callback the SDK runs with
 * no arguments.
 */
package com.pelteno.insider

interface M_2 {
    fun a()
}
