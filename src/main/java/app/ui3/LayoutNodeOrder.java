/*
 * Orders two semantics nodes by compose-ui's z-order of their layout nodes. Both the layout node and
 * its comparator are internal to compose-ui, so Java reaches them through their compiled names.
 */
package app.ui3;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsNode;

public final class LayoutNodeOrder {
    private LayoutNodeOrder() {
    }

    public static int compareSemanticsNodes(SemanticsNode first, SemanticsNode second) {
        return LayoutNode.Companion.getZComparator$ui_release()
                .compare(first.getLayoutNode$ui_release(), second.getLayoutNode$ui_release());
    }
}
