/*
 * What the bundle builder's main button does next: pick a colour for the selected slot, choose
 * the next empty slot, or add the filled bundle to the basket.
 */
package app.bundle

enum class ButtonBehavior {
    SELECT_COLOR,
    CHOOSE_COLOR,
    ADD_TO_BASKET,
}
