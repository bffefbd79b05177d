/* A result handed to a sink (CallbackAdapter kind 4 of `accept`): any value. */
package output

typealias ResultItem = Any
