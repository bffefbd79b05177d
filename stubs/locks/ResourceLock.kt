/* A held resource released after a task (same as app.locks.ResourceLock). */
package locks

typealias ResourceLock = app.locks.ResourceLock
