/*
 * The layout-node steps and scope objects that the content part's decompiled composables name
 * (ComposeUiNode's constructor and setters, the column and row scopes): the library keeps them
 * internal to Kotlin, Java reaches them. The setters are typed loosely, so Kotlin takes them for
 * any node type.
 */
package app.compose.bridge;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeUiNodes {
    private ComposeUiNodes() {
    }

    public static final Function0<Object> Constructor = (Function0) ComposeUiNode.Companion.getConstructor();

    public static final Function2<Object, Object, Unit> SetMeasurePolicy =
            (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();

    public static final Function2<Object, Object, Unit> SetResolvedCompositionLocals =
            (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    public static final Function2<Object, Object, Unit> SetCompositeKeyHash =
            (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();

    public static final Function2<Object, Object, Unit> SetModifier =
            (Function2) ComposeUiNode.Companion.getSetModifier();

    public static final ColumnScope ColumnScopeInstance = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;

    public static final RowScope RowScopeInstance = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
}
