/* A consent module's render callback (SwitchedLambda kind 14): a no-argument callback. */
package app.consent

typealias ModuleRenderer = () -> Any?
