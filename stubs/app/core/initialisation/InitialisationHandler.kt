/*
 * Stand-in (MoEngage SDK): the SDK's initialisation state; instances are registered under lock.
 */
package app.core.initialisation

class InitialisationHandler {
    val lock: Any = Any()
}
