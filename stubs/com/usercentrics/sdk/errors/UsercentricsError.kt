/*
 * Stand-in (Usercentrics SDK, no registry serves it): the error an initialisation failure hands to
 * the caller's failure callback (app.bundle.DeferredAction kind 17), over the exception that caused it.
 */
package com.usercentrics.sdk.errors

class UsercentricsError(val exception: UsercentricsException) : Throwable(exception.message, exception)

/** A Usercentrics failure with its message and cause. */
class UsercentricsException(message: String, cause: Throwable?) : Exception(message, cause)
