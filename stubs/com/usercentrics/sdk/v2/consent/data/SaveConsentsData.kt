/* Stand-in (Usercentrics SDK): the consents to save (no member is read here). */
package com.usercentrics.sdk.v2.consent.data

class SaveConsentsData
