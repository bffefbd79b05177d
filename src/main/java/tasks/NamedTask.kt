/*
 * A unit of work for an SDK instance's task handler: the tag names the job (the handler logs it and
 * checks whether a job with the same tag is queued), and synchronous jobs run in order.
 */
package tasks

class NamedTask(val tag: String, val isSynchronous: Boolean, val runnable: Runnable)
