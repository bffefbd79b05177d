/*
 * The R8 lambda group of one-value callbacks over a captured four-argument function, as
 * app.tasks.ComputeTask kind 19 builds it for a tapped text annotation (kind 22, the only one the
 * tree builds): the annotation's value is handed on as the function's first argument; the calls
 * give nothing for the other three.
 */
package app.callbacks

class CallbackLambda(
    val function: Function4<Any?, Any?, Any?, Any?, Any?>,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        function.invoke(value, null, null, null)
    }
}
