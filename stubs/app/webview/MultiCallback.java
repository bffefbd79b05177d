/*
 * Stand-in (an R8 lambda group of the Channel.io plugin that the tree's chat views build; nothing else
 * in the tree has it): kind 20 hands a bubble colour set to its owner's static applyColorSet
 * (HandlingButtonView), found by reflection so that this class does not depend on the view.
 */
package app.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiCallback implements Function1<Object, Unit> {
    private final Object owner;
    private final int kind;

    public MultiCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind != 20) {
            throw new IllegalArgumentException("unknown callback kind " + kind);
        }
        try {
            for (java.lang.reflect.Method method : owner.getClass().getMethods()) {
                if (method.getName().equals("applyColorSet") && method.getParameterTypes().length == 2) {
                    method.invoke(null, owner, value);
                    return Unit.INSTANCE;
                }
            }
            throw new IllegalStateException("no applyColorSet on " + owner.getClass().getName());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
