/*
 * Stand-in (Usercentrics SDK): a TCF vendor, with the names the tree's decompiled code reads:
 * b description lines, f features, i purposes, k illustrations, l data categories, v special
 * purposes and u its retention periods.
 */
package com.usercentrics.sdk.services.tcf.interfaces

import com.usercentrics.tcf.core.model.gvl.DataRetention

data class TCFVendor(
    val id: Int,
    val name: String,
    val b: List<String> = emptyList(),
    val f: List<String> = emptyList(),
    val i: List<String> = emptyList(),
    val k: List<String> = emptyList(),
    val l: List<String> = emptyList(),
    val v: List<String> = emptyList(),
    val u: DataRetention? = null,
)
