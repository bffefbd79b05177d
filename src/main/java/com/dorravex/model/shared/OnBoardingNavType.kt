/*
 * Onboarding navigation takes one of exactly two directions: PREV or NEXT.
 */
package com.dorravex.model.shared

enum class OnBoardingNavType {
    PREV,
    NEXT,
}
