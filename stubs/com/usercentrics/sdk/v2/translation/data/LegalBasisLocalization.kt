/*
 * Stand-in (Usercentrics SDK): the translated texts of the consent layers; a holds the labels
 * (f the controller-id label).
 */
package com.usercentrics.sdk.v2.translation.data

import kotlinx.serialization.Serializable

@Serializable
class LegalBasisLocalization(val a: Labels = Labels()) {
    @Serializable
    class Labels(val f: String = "Controller ID")
}
