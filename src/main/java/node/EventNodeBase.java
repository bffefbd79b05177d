/*
 * Base of the key event node (app.keyboard.KeyEventHandler): a Compose Modifier.Node, as Compose UI's
 * own key input node is. Written from its one user.
 */
package node;

import androidx.compose.ui.Modifier;

public abstract class EventNodeBase extends Modifier.Node {
}
