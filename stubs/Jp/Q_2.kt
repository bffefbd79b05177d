/*
 * Bridge (kotlinx.coroutines, minified name; obfuscated-names.md): Dispatchers. `a` = Default;
 * `b` = Unconfined (ticker's produce context, Dispatchers.Unconfined + context).
 */
package Jp

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object Q_2 {
    @JvmStatic val a: CoroutineDispatcher get() = Dispatchers.Default
    @JvmStatic val b: CoroutineDispatcher get() = Dispatchers.Unconfined
}
