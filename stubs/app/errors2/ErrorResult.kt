/*
 * Stand-in (Usercentrics SDK): an error reported to the SDK's logger, wrapping the exception.
 */
package app.errors2

class ErrorResult(val error: ThrowableError)
