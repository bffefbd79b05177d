/*
 * Stand-in (Usercentrics SDK): a TCF purpose, feature or data category of a vendor, a its id and
 * b its name; it reads as its name where it is shown.
 */
package com.usercentrics.sdk.services.tcf.interfaces

data class IdAndName(val a: Int, val b: String) {
    override fun toString(): String = b
}
