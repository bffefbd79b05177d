/*
 * Stand-in name (WorkManager) for the task executor that app/support's createWorkManager builds
 * from the configuration's executor: WorkManager's own WorkManagerTaskExecutor.
 */
package taskexecutor

typealias WorkTaskExecutor = androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
