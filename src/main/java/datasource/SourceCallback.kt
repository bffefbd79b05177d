/* A callback handed one value (CallbackAdapter's `invoke`): a one-argument function. */
package datasource

typealias SourceCallback = (Any?) -> Unit
