/*
 * Declares a callable member that is configured with start, items, end and a cached pair, and
 * returns a FlowBuilder so calls can chain.
 */
package app.ui.flow;

import java.util.ArrayList;

import kotlin.Pair;

import items.Item;

public interface FlowBuilder extends core.CallableMember {
    FlowBuilder configure(Item start, ArrayList items, Item end, Pair startCachedConfig);
}
