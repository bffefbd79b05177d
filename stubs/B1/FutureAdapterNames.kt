/*
 * Stand-in names (androidx.concurrent CallbackToFutureAdapter, under the minified names the tree's
 * decompiled getFuture uses): l builds the returned future (the library's SafeFuture),
 * i_2 a new Completer, o_2 a new ResolvableFuture; the completer's fields a (tag), b (future) and
 * c (cancellation future) and SafeFuture's delegate b go through
 * androidx.concurrent.futures.CallbackToFutureAdapterCalls. Extension members take effect through
 * an explicit import in the caller.
 */
package B1

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.CallbackToFutureAdapterCalls
import androidx.concurrent.futures.ResolvableFuture
import com.google.common.util.concurrent.ListenableFuture
import privateaccess.declaredMethod

fun <T> i_2(): CallbackToFutureAdapter.Completer<T> = CallbackToFutureAdapterCalls.newCompleter()

fun <T> l(completer: CallbackToFutureAdapter.Completer<T>): ListenableFuture<T> =
    CallbackToFutureAdapterCalls.newSafeFuture(completer)

fun o_2(): ResolvableFuture<Void> = ResolvableFuture.create()

/** The completer's tag (shown in the future's toString). */
var CallbackToFutureAdapter.Completer<*>.a: Any?
    get() = CallbackToFutureAdapterCalls.getTag(this)
    set(value) = CallbackToFutureAdapterCalls.setTag(this, value)

/** The future the completer completes. */
var <T> CallbackToFutureAdapter.Completer<T>.b: ListenableFuture<T>?
    get() = CallbackToFutureAdapterCalls.getFuture(this)
    set(value) = CallbackToFutureAdapterCalls.setFuture(this, value)

/** The future that runs the completer's cancellation listeners. */
var CallbackToFutureAdapter.Completer<*>.c: ResolvableFuture<Void>?
    get() = CallbackToFutureAdapterCalls.getCancellationFuture(this)
    set(value) = CallbackToFutureAdapterCalls.setCancellationFuture(this, value)

/** The future's own result holder: `k` fails it. */
class SafeFutureDelegate(private val future: ListenableFuture<*>) {
    fun k(throwable: Throwable): Boolean = CallbackToFutureAdapterCalls.setException(future, throwable)

    /** SafeFuture.cancelWithoutNotifyingCompleter (package-private, so by reflection). */
    fun cancel(mayInterruptIfRunning: Boolean): Boolean =
        declaredMethod(
            future.javaClass, "cancelWithoutNotifyingCompleter", Boolean::class.javaPrimitiveType
        ).invoke(future, mayInterruptIfRunning) as Boolean
}

val ListenableFuture<*>.b: SafeFutureDelegate
    get() = SafeFutureDelegate(this)
