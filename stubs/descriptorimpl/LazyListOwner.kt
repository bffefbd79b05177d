/*
 * Bridge (R8-merged library lambda, app.bundle.DispatchLambda kind 10): the lazily computed list
 * that lambda captures and forces.
 */
package descriptorimpl

class LazyListOwner(
    val lazyList: Lazy<List<*>>,
)
