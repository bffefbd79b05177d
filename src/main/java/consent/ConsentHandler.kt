/*
 * Base class for consent targets. Subclasses must apply a boolean consent with optional data, and
 * may override granular consent, which returns false unless overridden. Exceptions are reported
 * through logFailure, which tags the message with name.
 */
package consent

import consentdata.ChatButtonSwitchLambda
import granularconsent.ChatButtonSwitchLambda as GranularChatButtonSwitchLambda
import logging.Logger2

abstract class ConsentHandler(
    open val name: String,
    open val logger: Logger2
) {
    open fun applyGranularConsent(granularConsent: GranularChatButtonSwitchLambda): Boolean {
        return false
    }

    abstract fun applyConsent(
        consent: Boolean,
        consentData: ChatButtonSwitchLambda?
    ): Boolean

    open val order: Int? = null

    fun logFailure(ex: Exception) {
        logger.logException("Failed to apply consent to $name", ex)
    }
}
