/*
 * Minified name (Auth0 SDK): j_2 is the decoded ID token (Auth0's internal Jwt) as the verifier
 * reads its claims: d issuer, c subject, l audience, j expiry, i issued-at, h authorized party.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.auth0.android.request.internal

import java.util.Date

class j_2(val jwt: Jwt) {
    val d: String? get() = jwt.issuer
    val c: String? get() = jwt.subject
    val l: List<String> get() = jwt.audience
    val j: Date? get() = jwt.expiresAt
    val i: Date? get() = jwt.issuedAt
    val h: String? get() = jwt.authorizedParty
}
