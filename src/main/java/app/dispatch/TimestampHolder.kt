/* Gives the current timestamp value (a float, or null) when invoked (ActionLambda kind 27). */
package app.dispatch

typealias TimestampHolder = () -> Any?
