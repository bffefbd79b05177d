/* Written from its only caller (DispatchAdapter.apply, type 2): a holder whose value is read. */
package loyalty

interface LoyaltyPointsLambda {
    val value: Any?
}
