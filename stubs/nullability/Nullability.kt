/*
 * Stand-in (kotlin-reflect internals): the JSR-305 nullability settings. TypeState says whether the
 * JSR-305 annotations are read at all; ReportSeverity is how a nullability annotation is reported;
 * NullabilityNames holds the JSR-305 annotation package.
 */
package nullability

class TypeState(val disabled: Boolean)

enum class ReportSeverity {
    IGNORE,
    WARN,
    STRICT
}

object NullabilityNames {
    const val jsr305: String = "javax.annotation"
}
