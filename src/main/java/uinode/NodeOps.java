/*
 * The UI-node constructor and setters that the decompiled composables of app.ui.helpers.ComposeHelpers
 * name NodeOps (ComposeUiNode's Constructor and Set... members): the library keeps ComposeUiNode
 * internal to Kotlin, Java reaches it. The setters are typed loosely, so Kotlin takes them for any node.
 */
package uinode;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class NodeOps {
    private NodeOps() {
    }

    public static final Function0<Object> CONSTRUCTOR = (Function0) ComposeUiNode.Companion.getConstructor();

    public static final Function2<Object, Object, Unit> SET_MEASURE_POLICY =
            (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();

    public static final Function2<Object, Object, Unit> SET_LOCALS =
            (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    public static final Function2<Object, Object, Unit> SET_KEY_HASH =
            (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();

    public static final Function2<Object, Object, Unit> SET_MODIFIER =
            (Function2) ComposeUiNode.Companion.getSetModifier();
}
