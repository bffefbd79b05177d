/*
 * Stand-in (Usercentrics SDK): a TCF vendor, with the names the tree's decompiled code reads:
 * b description lines, f features, i purposes, k illustrations, l data categories, v special
 * purposes and u its retention periods; features, purposes and data categories are ids with names.
 */
package com.usercentrics.sdk.services.tcf.interfaces

import com.usercentrics.tcf.core.model.gvl.DataRetention

data class TCFVendor(
    val id: Int,
    val name: String,
    val b: List<String> = emptyList(),
    val f: List<IdAndName> = emptyList(),
    val i: List<IdAndName> = emptyList(),
    val k: List<String> = emptyList(),
    val l: List<IdAndName> = emptyList(),
    val v: List<String> = emptyList(),
    val u: DataRetention? = null,
) {
    /** The vendor's id, under the name the storage code reads it by. */
    val d: Int get() = id
}
