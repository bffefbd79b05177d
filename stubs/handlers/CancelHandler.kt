/*
 * Stand-in (kotlin-reflect internals): looks up how annotations of a package are reported.
 */
package handlers

import nullability.ReportSeverity

fun interface CancelHandler {
    operator fun invoke(annotationPackage: String): ReportSeverity
}
