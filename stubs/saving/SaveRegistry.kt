/* Bridge (Compose runtime-saveable): the registry that says whether a value can be saved. */
package saving

typealias SaveRegistry = androidx.compose.runtime.saveable.SaveableStateRegistry

/** Whether the registry can save the value; null is always saveable. */
fun androidx.compose.runtime.saveable.SaveableStateRegistry.canBeSaved(value: Any?): Boolean =
    value == null || canBeSaved(value)
