/*
 * Stand-in (WorkManager internals): the finished future of a work runner (a ListenableFuture of
 * its "needs reschedule" outcome), as the processor's completion task holds it.
 */
package app.errors

import java.util.concurrent.Future

class FutureResult(@JvmField val future: Future<*>)
