/*
 * Stand-in (Usercentrics SDK): the SDK's state once initialised: whether the user still has to be
 * asked, and the decisions stored so far.
 */
package com.usercentrics.sdk

class UsercentricsReadyStatus(val shouldCollectConsent: Boolean, val consents: List<UsercentricsServiceConsent>) {
    /** shouldCollectConsent and consents under the names the tree's decompiled code reads. */
    val a: Boolean get() = shouldCollectConsent
    val b: List<UsercentricsServiceConsent> get() = consents
}
