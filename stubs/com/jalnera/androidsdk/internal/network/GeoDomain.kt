/*
 * Stand-in (Attentive SDK, package renamed in the tree): the callback of the geo-adjusted domain
 * lookup and the holder that keeps the domain found.
 */
package com.jalnera.androidsdk.internal.network

interface GeoDomainCallback {
    fun onSuccess(domain: String)

    fun onError(message: String)
}

class DomainHolder {
    @Volatile
    var domain: String? = null
}
