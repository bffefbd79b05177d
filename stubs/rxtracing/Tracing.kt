/*
 * Stand-in (a tracing SDK's RxJava subscribe hook, which no registry serves): the hook is an RxJava
 * plugin BiFunction on (observable, observer); the tracing configuration says whether observers
 * are wrapped, and the wrappers hand every signal on to the observer they wrap.
 */
package rxtracing

import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

typealias SubscribeHook = BiFunction<Any, Any, Any>

typealias Source = io.reactivex.Observable<*>

typealias Observer = io.reactivex.Observer<Any?>

enum class TracingMode { NONE }

/** The tracing configuration in force; [current] is replaced when the SDK is configured. */
class TracingConfig(private val mode: TracingMode) {
    fun mode(): TracingMode = mode

    companion object {
        @JvmStatic
        @Volatile
        var current: TracingConfig = TracingConfig(TracingMode.NONE)
    }
}

/** An observer that hands every signal on to [downstream]; [kind] is the SDK's wrapper kind. */
open class ObserverAdapter(private val downstream: io.reactivex.Observer<Any?>, val kind: Int) :
    io.reactivex.Observer<Any?> {
    override fun onSubscribe(d: Disposable) = downstream.onSubscribe(d)

    override fun onNext(t: Any) = downstream.onNext(t)

    override fun onError(e: Throwable) = downstream.onError(e)

    override fun onComplete() = downstream.onComplete()
}

/** The tracing wrapper around an adapted observer. */
class TracingObserver(downstream: io.reactivex.Observer<Any?>, kind: Int) : ObserverAdapter(downstream, kind)
