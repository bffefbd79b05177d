/*
 * media3's condition variable (open() releases the threads that wait on it) under the name the
 * tree's start-up task imports.
 */
package app.core

typealias ConditionSignal = androidx.media3.common.util.ConditionVariable
