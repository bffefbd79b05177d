/*
 * Stand-in (Usercentrics SDK): the TCF 2 part of the settings, with the single-letter names the
 * tree's decompiled code reads: the section titles (j description, k features, l purposes,
 * m illustrations, n data categories, B special purposes, C retention), the toggle labels
 * (o consent, p legitimate interest) and the switches (y hide purposes, z hide legitimate
 * interest, A vendors shown as TCF v2, U illustrations shown).
 */
package com.usercentrics.sdk.v2.settings.data

import kotlinx.serialization.Serializable

@Serializable
class TCF2Settings(
    val j: String = "Description",
    val k: String = "Features",
    val l: String = "Purposes",
    val m: String = "Illustrations",
    val n: String = "Data categories",
    val o: String = "Consent",
    val p: String = "Legitimate interest",
    val B: String = "Special purposes",
    val C: String = "Retention period",
    val y: Boolean = false,
    val z: Boolean = false,
    val A: Boolean = true,
    val U: Boolean = false,
)
