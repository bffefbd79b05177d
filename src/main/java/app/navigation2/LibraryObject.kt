/*
 * A value whose type is internal to its library (Intercom, maps-compose): DispatchLambda holds it
 * as Any, and LibraryLambdaCalls (Java) works on it.
 */
package app.navigation2

typealias LibraryObject = Any
