/*
 * Serializable theme of the first-install onboarding: its pages in the order they are shown.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OnboardingTheme(
    @SerialName("onboardingPages")
    val onboardingPages: List<OnboardingPageTheme> = emptyList(),
    // The labels that move to the next page and that skip the onboarding.
    @SerialName("nextButton")
    val nextButton: com.dorravex.model.theme.base.LabelTheme? = null,
    @SerialName("skipButton")
    val skipButton: com.dorravex.model.theme.base.LabelTheme? = null,
)
{
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "OnboardingTheme.a")
    }
}
