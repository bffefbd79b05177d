/*
 * Bridge (an R8 outline class of static helpers, not Sentry API): j appends a number and a suffix
 * to a builder and returns its text. Other parts call more members of io.sentry.d_2; add them here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package io.sentry

object d_2 {
    @JvmStatic
    fun j(number: Int, suffix: String, builder: StringBuilder): String = builder.append(number).append(suffix).toString()

    /**
     * The start of a two-argument composable lambda body (app.product image lambdas): both arguments
     * null-checked under their parameter names, then the boxed changed flags unboxed.
     */
    @JvmStatic
    fun b(changed: Int?, first: Any?, firstName: String, second: Any?, secondName: String): Int {
        if (first == null) throw NullPointerException("Parameter specified as non-null is null: $firstName")
        if (second == null) throw NullPointerException("Parameter specified as non-null is null: $secondName")
        return changed!!
    }

    /** The text [prefix] followed by [number] (a slot key such as "LabelMeasure_0"). */
    @JvmStatic
    fun h(number: Int, prefix: String): String = prefix + number

    /** remember { Measurer(density) } on first composition (an inline ConstraintLayout's measurer). */
    @JvmStatic
    fun e(density: androidx.compose.ui.unit.Density, composer: androidx.compose.runtime.Composer): androidx.constraintlayout.compose.Measurer =
        app.helpers2.ConstraintLayoutSlots.measurer(density, composer)

    /** remember { ConstraintLayoutScope() } on first composition. */
    @JvmStatic
    fun c(composer: androidx.compose.runtime.Composer): androidx.constraintlayout.compose.ConstraintLayoutScope = app.helpers2.ConstraintLayoutSlots.scope(composer)

    /** remember { ConstraintSetForInlineDsl(scope) } on first composition. */
    @JvmStatic
    fun d(scope: androidx.constraintlayout.compose.ConstraintLayoutScope, composer: androidx.compose.runtime.Composer): androidx.constraintlayout.compose.ConstraintSetForInlineDsl =
        app.helpers2.ConstraintLayoutSlots.constraintSet(scope, composer)
}
