/*
 * Bridge (Kotlin): the one-argument callback a Play Services success listener hands its result to.
 */
package handlers

typealias ResultHandler = (Any?) -> Any?
