/* Bridge (kotlinx.coroutines): a job that can be cancelled (cancel(null) = no cause). */
package tasks

typealias CancellableTask = kotlinx.coroutines.Job
