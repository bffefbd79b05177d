/*
 * Holds the device authorization state for one SDK instance and coordinates fetching, refreshing,
 * validating and resetting the token. validateDevice queues AuthRunnable, which may call
 * fetchToken, and fetchToken gives the repository a DeviceAuthRetryTask that schedules later
 * attempts. refreshToken fetches only if the caller's token is still current. AuthRunnable and
 * refreshToken read and write token and fetching under this object's monitor, while
 * resetAuthorizationState and release clear the state and stop the retry executor.
 */
package app.authorization

import android.content.Context
import app.core.SdkInstance
import app.dispatch3.TaskRunner
import callbacks.AuthStateResetter
import core.internal.AccountRegistry
import executors.ThreadPools
import logger.Logger2
import messages.ModuleLogMessage
import state.ObservableValue
import tasks.NamedTask
import java.util.concurrent.ScheduledExecutorService

internal class AuthorizationHandler(
    val context: Context,
    val sdkInstance: SdkInstance
) : AuthStateResetter {

    /**
     * Counts scheduled retries; DeviceAuthRetryTask stops scheduling at 5, and a successful
     * validation or a reset puts it back to 0.
     */
    val retryCount = ObservableValue<Int>(0)
    val fetching = ObservableValue<Boolean>(false)
    val authorized = ObservableValue<Boolean>(false)
    /**
     * Stays null until DeviceAuthRetryTask first needs it, and is shut down by a reset or by
     * release.
     */
    var retryExecutor: ScheduledExecutorService? = null
    /**
     * The cached token; it is null after a reset, which forces the next validation to fetch.
     */
    var token: String? = null

    fun fetchToken(): String? {
        try {
            // Logger for token fetching
            Logger2.log(
                sdkInstance.logger,
                4,
                null,
                null,
                ModuleLogMessage(this, 20),
                6
            )

            val account = AccountRegistry.getRepository(sdkInstance, context)

            // Request a new token from the repository.
            val tokenData =
                account.fetchAuthorizationToken({ token = it }, DeviceAuthRetryTask(this, 0))
            // Set as soon as the repository returns without throwing, whatever value it returned;
            // a thrown error skips this, and the method returns null.
            authorized.update(true)
            return tokenData
        } catch (e: Throwable) {// Error Logged for any exception that occurs during the device token fetching.
            Logger2.log(
                sdkInstance.logger,
                1,
                e,
                null,
                ModuleLogMessage(this, 21),
                4
            )
        }
        return null
    }

    /**
     * Returns null when authorization is disabled. Otherwise, under the lock, it fetches when nt
     * equals the cached token (null matches null) and returns the cached token unchanged when it
     * differs.
     */
    fun refreshToken(nt: String?): String? {
        // If device authorization usage is disabled, log a warning and do nothing.
        if (!sdkInstance.initConfig.networkRequestConfig.authorizationConfig.isEnabled) {
            Logger2.log(
                sdkInstance.logger,
                2,
                null,
                null,
                ModuleLogMessage(this, 24),
                6
            )
            return null
        }
        var result: String? = null
        Logger2.log(
            sdkInstance.logger,
            4,
            null,
            null,
            ModuleLogMessage(this, 25),
            6
        )
        // Synchronize access using the instance to prevent multiple threads from executing simultaneously.
        synchronized(this) {
            if (nt == token) {
                fetching.update(false)
                result = fetchToken()
            } else {
                Logger2.log(
                    sdkInstance.logger,
                    4,
                    null,
                    null,
                    ModuleLogMessage(this, 26),
                    6
                )
                return token
            }
        }
        return result
    }

    /**
     * Returns right after queueing, so the check and any fetch happen later on the task handler;
     * only errors while queueing are caught here.
     */
    fun validateDevice() {
        try {
            if (!sdkInstance.initConfig.networkRequestConfig.authorizationConfig.isEnabled) {
                Logger2.log(
                    sdkInstance.logger,
                    2,
                    null,
                    null,
                    AuthLogMessage(this, 6),
                    6
                )
                return
            }

            // Queue the device validation on the task handler
            sdkInstance.taskHandler.execute(
                task = NamedTask(
                    tag = "VALIDATE_AUTHORIZATION_TOKEN",
                    isSynchronous = false,
                    runnable = AuthRunnable(this, 2)
                )
            )
        } catch (e: Throwable) { // Error Logged for any exception that occurs during the device authorization process.
            Logger2.log(
                sdkInstance.logger,
                1,
                e,
                null,
                AuthLogMessage(this, 10),
                4
            )
        }
    }

    override fun release(context: Context) {
        try {
            // Each observable and its value go to a TaskRunner on the shared executor, so these
            // updates run asynchronously and may finish after release returns.
            ThreadPools.getExecutor().execute(TaskRunner(29, authorized, false))
            ThreadPools.getExecutor().execute(TaskRunner(29, fetching, false))
            ThreadPools.getExecutor().execute(TaskRunner(29, retryCount, 0))
            // shutdownNow also drops a pending 60-second retry; a later DeviceAuthRetryTask
            // creates a fresh executor because this one reports shut down.
            if (retryExecutor != null && retryExecutor?.isShutdown != true)
                retryExecutor?.shutdownNow()
        } catch (e: Throwable) { // Error Logged for any exception that occurs during the device authorization process.
            Logger2.log(
                sdkInstance.logger, 1, e, null,
                ModuleLogMessage(this, 29), 4
            )
        }
    }

    fun resetAuthorizationState() {
        try {
            if (!sdkInstance.initConfig.networkRequestConfig.authorizationConfig.isEnabled) {
                Logger2.log(
                    sdkInstance.logger, 0, null,
                    null, AuthLogMessage(this, 0), 7
                )
                return
            }

            Logger2.log(
                sdkInstance.logger, 0, null,
                null, AuthLogMessage(this, 1), 7
            )
            // Unlike release, this clears the token and updates the observables on the calling
            // thread, so the next validation finds no token and fetches.
            token = null
            authorized.update(false)
            fetching.update(false)
            retryCount.update(0)

            // Shut down the retry executor if it's active
            if (retryExecutor != null && retryExecutor?.isShutdown != true)
                retryExecutor?.shutdownNow()
        } catch (e: Throwable) { // Error Logged for any exception that occurs during the device authorization process.
            Logger2.log(
                sdkInstance.logger, 1, e, null,
                AuthLogMessage(this, 2), 4
            )
        }
    }
}
