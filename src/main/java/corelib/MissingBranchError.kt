/*
 * The failure of a when that met none of its branches (Kotlin's NoWhenBranchMatchedException), as
 * ComposeHelpers throws it for a result or signature of an unknown kind; the number tells the call
 * sites apart.
 */
package corelib

class MissingBranchError(val site: Int) : NoWhenBranchMatchedException()
