/*
 * Stand-in (Usercentrics SDK): what the consent storage keeps of a TCF vendor, the ids of its
 * features, purposes and data categories, in the vendor's own order.
 */
package com.usercentrics.sdk.services.deviceStorage.models

data class StorageVendor(
    val featureIds: List<Int>,
    val purposeIds: List<Int>,
    val dataCategoryIds: List<Int>,
)
