/*
 * Performs one step of device authorization, picked by kind: 0 queues a named async task wrapping
 * kind 1, 1 refreshes the handler's current token, and any other kind validates the cached token
 * under the handler's lock. When that token is missing, blank or rejected, it fetches a new one.
 * The delayed retry schedules kind 0, and validateDevice queues kind 2.
 */
package app.authorization

import app.utils.UiHelpers
import checks.CoreChecks
import core.internal.AccountRegistry
import exceptions.SdkDisabledException
import logger.Logger2
import tasks.NamedTask

/**
 * Authorization work run on the SDK's task handler.
 * 0: queues a device authorization, 1: refreshes the cached token, otherwise validates the device.
 */
internal class AuthRunnable(private val handler: AuthorizationHandler, private val kind: Int) :
    Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val pending = NamedTask(
                    "DEVICE_NETWORK_AUTHORIZATION",
                    true,
                     /* task = */
                    AuthRunnable(handler, 1)
                )
                handler.sdkInstance.taskHandler.execute( /* task = */ pending)
            }

            1 -> {
                handler.refreshToken(handler.token)
            }

            else -> {
                Logger2.log(handler.sdkInstance.logger, 4, null, null, AuthLogMessage(handler, 7), 6)
                // Same monitor that refreshToken uses, so validation and a refresh never
                // interleave their reads and writes of token and fetching.
                synchronized(handler) {
                    handler.fetching.update(false)
                    val account = AccountRegistry.getRepository(handler.sdkInstance, handler.context)
                    val currentToken = handler.token

                    if (currentToken != null && !currentToken.isBlank()) {
                        if (!account.localRepository.getSdkStatus().isEnabled ||
                            !CoreChecks.isAccountEnabled(account.sdkInstance)
                        ) {
                            // Leaves run() without fetching; the lock is released as the block
                            // exits.
                            throw SdkDisabledException("Account/SDK disabled.")
                        }
                        if (account.validateToken(currentToken)) {
                            Logger2.log(handler.sdkInstance.logger, 4, null, null, AuthLogMessage(handler, 8), 6)
                            handler.token = currentToken
                            // Only with caching enabled does success set fetching to true and
                            // reset retryCount to 0, so later retries count from zero again.
                            if (UiHelpers.isCacheEnabled) {
                                handler.fetching.update(true)
                                handler.retryCount.update(0)
                            }
                            return
                        }
                    }
                    // Missing, blank or invalid token: fetch a new one.
                    Logger2.log(
                        handler.sdkInstance.logger,
                        4,
                        null,
                        null,
                        AuthLogMessage(handler, 9),
                        6
                    )
                    // Runs while still holding the lock, so a concurrent refreshToken waits for it
                    // to finish.
                    handler.fetchToken()
                }
            }
        }
    }
}
