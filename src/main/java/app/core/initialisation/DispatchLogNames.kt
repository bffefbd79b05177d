/*
 * The log texts DispatchRunnable's kind 0 builds, under the names it uses: the initialisation steps
 * are InitStepLogSupplier's types (0 start, 4/5 loading config, 6/9 listeners, 10/11 config sync,
 * 12/13 platform info) and the environment steps are LogMessages' kinds 1-5.
 */
package app.core.initialisation

typealias InitialisationLogMessage = InitStepLogSupplier

internal typealias EnvironmentLogMessage = LogMessages
