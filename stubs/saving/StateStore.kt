/*
 * Stand-in name (Compose runtime saveable): keeps the saveable state of content by key while the
 * content leaves and re-enters composition, Compose's SaveableStateHolder.
 */
package saving

typealias StateStore = androidx.compose.runtime.saveable.SaveableStateHolder
