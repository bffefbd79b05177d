/*
 * The purchase option chosen in a subscription selector: a subscription or a one-time purchase.
 */
package com.dorravex.model.vlayout

enum class Selections {
    SUBSCRIPTION,
    ONETIME,
}
