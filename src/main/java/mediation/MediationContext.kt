/*
 * Pairs a ConsentManager used for mediation with a Logger2, so both can be passed around as one
 * value.
 */
package mediation

import logging.Logger2
import manager.ConsentManager

/**
 * Holds the mediation service together with a logger.
 *
 * @property mediationService Service used for mediation.
 * @property logger Logger.
 */
class MediationContext(
    val mediationService: ConsentManager,
    val logger: Logger2
) {
    companion object
}
