/*
 * Onboarding navigation takes one of exactly two directions: PREV or NEXT.
 */
package com.dorravex.model.shared

enum class OnBoardingNavType {
    PREV,
    NEXT,
    // The start screen's buttons: the auth screen on its login or sign-up tab, or on as a guest.
    LOGIN,
    SIGN_UP,
    GUEST,
}
