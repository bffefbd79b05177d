/*
 * Bridge (RxJava 2 observer shape, obfuscated-names.md `Cn.d_2`): the observer R8 left with
 * onSubscribe renamed to h. Declared as its own interface, not as io.reactivex.Observer, because
 * the app's overrides take a nullable value and error, which RxJava 2's @NonNull parameters
 * forbid in Kotlin; only objects that implement this interface pass a cast to it.
 */
package Cn

import io.reactivex.disposables.Disposable

interface d_2 {
    fun onComplete()

    fun onNext(value: Any?)

    fun onError(e: Throwable?)

    fun h(disposable: Disposable)
}
