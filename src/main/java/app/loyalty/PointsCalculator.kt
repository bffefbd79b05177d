/* Written for app.compose.ScreenComposableRouter (its only caller; see /work/notes/uijava4.md). */
package app.loyalty

/**
 * Turns an amount into loyalty points for the points-calculator module (ScreenComposableRouter
 * kind 11). Guess: points earned per currency unit, and the amount the module shows points for.
 */
data class PointsCalculator(
    val pointsPerUnit: Double = 1.0,
    val amount: Double = 0.0,
) {
    val points: Long get() = Math.floor(amount * pointsPerUnit).toLong()
}
