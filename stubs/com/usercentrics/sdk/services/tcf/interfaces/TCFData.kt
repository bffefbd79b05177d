/*
 * Stand-in (Usercentrics SDK): the TCF data of a setting: its vendors and the TC string.
 */
package com.usercentrics.sdk.services.tcf.interfaces

class TCFData(val vendors: List<TCFVendor> = emptyList(), val tcString: String = "")
