/* The saver's scope (compose runtime-saveable SaverScope) under the name app.internal.ComposeLayoutFunction takes. */
package saving

typealias SaveScope = androidx.compose.runtime.saveable.SaverScope
