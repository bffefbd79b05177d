/*
 * Stand-in (MoEngage SDK): how a batch is sent: whether it is the last one and must be flushed now.
 */
package app.sync

class SyncRequestParams(val isLastBatch: Boolean, val isImmediateFlush: Boolean)
