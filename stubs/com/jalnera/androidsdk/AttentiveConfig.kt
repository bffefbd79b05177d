/*
 * Stand-in for the Attentive SDK's configuration (package renamed in the tree; no registry serves
 * it): domain, mode, the user's identifiers, the visitor id and the API the identifiers go to.
 */
package com.jalnera.androidsdk

import android.content.Context
import attentivesdk.AttentiveApi
import attentivesdk.AuxData
import attentivesdk.VisitorService

class AttentiveConfig private constructor(
    val applicationContext: Context,
    var domain: String,
    val mode: Mode,
) {
    enum class Mode { DEBUG, PRODUCTION }

    val visitorService: VisitorService = VisitorService(applicationContext)

    val api: AttentiveApi = AttentiveApi()

    var userIdentifiers: AuxData = AuxData.Builder().apply { visitorId = visitorService.getVisitorId() }.build()

    /** Points the SDK at another domain; later events go to it. */
    fun changeDomain(newDomain: String) {
        domain = newDomain
    }

    class Builder {
        private var context: Context? = null
        private var domain: String? = null
        private var mode: Mode = Mode.PRODUCTION

        fun applicationContext(context: Context) = apply { this.context = context }

        fun domain(domain: String) = apply { this.domain = domain }

        fun mode(mode: Mode) = apply { this.mode = mode }

        fun build(): AttentiveConfig = AttentiveConfig(
            requireNotNull(context) { "applicationContext is required" },
            requireNotNull(domain) { "domain is required" },
            mode,
        )
    }
}
