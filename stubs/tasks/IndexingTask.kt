/* A timer task that indexes the view tree. */
package tasks

typealias IndexingTask = java.util.TimerTask
