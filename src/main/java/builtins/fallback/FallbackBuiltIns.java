/*
 * Provides one shared FallbackBuiltIns, built and initialized during class initialization, whose
 * platform dependencies always come from PlatformDependenciesProvider.DEFAULT.
 */
package builtins.fallback;

import platform.PlatformDependencies;
import platform.PlatformDependenciesProvider;

import labels.Label;

import base.BuiltInsBase;

public final class FallbackBuiltIns extends BuiltInsBase {
    public static final FallbackBuiltIns instance;

    static {
        FallbackBuiltIns fallbackBuiltIns = new FallbackBuiltIns(new Label("FallbackBuiltIns"));
        // initialize() runs before the object is assigned to instance, so code reading instance
        // gets it after that call.
        fallbackBuiltIns.initialize();
        instance = fallbackBuiltIns;
    }

    @Override
    public final PlatformDependencies getPlatformDependencies() {
        return PlatformDependenciesProvider.DEFAULT;
    }

    public FallbackBuiltIns(Label label) {
        super(label);
    }
}
