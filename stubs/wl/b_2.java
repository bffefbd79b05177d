/*
 * Bridge (Hilt under its R8 name): b_2 is dagger.hilt's GeneratedComponentManager, whose
 * generatedComponent() R8 renamed to h0.
 */
package wl;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b_2 extends GeneratedComponentManager<Object> {
    Object h0();

    @Override
    default Object generatedComponent() {
        return h0();
    }
}
