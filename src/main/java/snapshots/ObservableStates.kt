/*
 * Compose snapshot states without their value type, as the decompiled dispatch bodies
 * (app.ui.dispatch.ComposeDispatchFunction) hold and cast them.
 */
package snapshots

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

typealias ObservableState = State<Any?>

typealias MutableObservableState = MutableState<Any?>
