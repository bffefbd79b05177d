/*
 * Stand-in (Usercentrics SDK, its IAB TCF encoder model): the consent model the semantic
 * pre-encoder prepares (ConsentSettings) and the global vendor list it is prepared against
 * (ConsentInput), with the members ProductListActionHandler kinds 11 and 12 use.
 */
package app.consent

import app.vectors.IdVector

class ConsentSettings(
    val restrictions: PublisherRestrictions,
    val defaultPurposes: IdVector,
    val legIntPurposes: IdVector,
    val purposes: IdVector,
    val vendorConsents: IdVector,
    val isServiceSpecific: Boolean,
)

/** The publisher restrictions; gvl is the vendor list they are checked against. */
class PublisherRestrictions(var gvl: ConsentInput?)

/** The global vendor list: vendors by id (as a string). */
class ConsentInput(val vendors: Map<String, GvlVendor>?)

/** A vendor of the list: o is its id; the lists hold purpose ids. */
class GvlVendor(
    val o: Int,
    val purposes: List<Int>,
    val legIntPurposes: List<Int>,
    val specialPurposes: List<Int>,
    val flexiblePurposes: List<Int>,
    val deletedDate: String?,
)
