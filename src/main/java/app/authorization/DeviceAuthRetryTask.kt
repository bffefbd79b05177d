/*
 * Builds the retry step that fetchToken hands to the repository. Kind 0 schedules AuthRunnable
 * kind 0 to run 60 seconds later on the handler's single-thread scheduled executor and then
 * increments retryCount; kind 1 only renders the retry-count log text. The executor is created
 * lazily and recreated after a reset or release has shut it down. retryCount caps attempts at 5
 * until a successful validation or a reset sets it back to 0.
 */
package app.authorization

import app.utils.UiHelpers
import logger.Logger2
import messages.ModuleLogMessage
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * 0: schedules another device authorization attempt while retries remain,
 * otherwise builds the retry-count log message.
 */
internal class DeviceAuthRetryTask(
    private val owner: AuthorizationHandler, private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any = when (kind) {
        0 -> {
            val handler = owner
            Logger2.log(handler.sdkInstance.logger, 4, null, null, ModuleLogMessage(handler, 23), 6)
            val current = handler.retryCount
            try {
                val enableScheduling =
                    UiHelpers.isCacheEnabled && current.value < 5
                if (enableScheduling) {
                    Logger2.log(
                        handler.sdkInstance.logger,
                        4,
                        null,
                        null,
                        AuthLogMessage(handler, 4),
                        6
                    )
                    val retryExecutor = handler.retryExecutor
                    // A missing executor, or one shut down by resetAuthorizationState or release,
                    // is replaced, because scheduling on a shut-down executor is rejected.
                    if (retryExecutor == null || retryExecutor.isShutdown == true) {
                        handler.retryExecutor = Executors.newScheduledThreadPool(1)
                    }
                    handler.retryExecutor?.schedule(
                        /* command = */ AuthRunnable(handler, 0),
                        /* delay = */ 60L,
                        /* unit = */ TimeUnit.SECONDS
                    )
                    handler.retryCount.update(handler.retryCount.value + 1)
                } else {
                    Logger2.log(
                        handler.sdkInstance.logger,
                        4,
                        null,
                        null,
                        AuthLogMessage(handler, 3),
                        6
                    )
                    Logger2.log(
                        handler.sdkInstance.logger, 0, null,
                        null, DeviceAuthRetryTask(handler, 1), 7
                    )
                }
                Unit
            } catch (error: Throwable) {
                // Any failure here, including a rejected schedule, is logged, and the task still
                // yields Unit.
                Logger2.log(
                    handler.sdkInstance.logger,
                    1,
                    error,
                    null,
                    AuthLogMessage(handler, 5),
                    4
                )
                Unit
            }
        }

        else -> {
            "Core_AuthorizationHandler trySchedulingDeviceAuthorization(): Retry Count: ${
                owner.retryCount.value
            }"
        }
    }
}
