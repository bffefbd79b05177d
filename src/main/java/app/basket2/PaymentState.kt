/*
 * Whether the basket is waiting for the cart or a checkout to come back (PROCESSING) or ready for
 * the checkout button (IDLE).
 */
package app.basket2

enum class PaymentState {
    IDLE,
    PROCESSING
}
