/* The supplier of a blog screen's view model owner (SwitchedLambda kind 16): a no-argument callback returning the owner. */
package app.blog2

typealias BlogOwnerSupplier = () -> Any?
