/*
 * Bridge (kotlin-reflect internals): kotlin-reflect's KotlinBuiltIns under the member names the
 * tree's FallbackBuiltIns uses: initialize() builds the built-ins module (createBuiltInsModule(true),
 * as kotlin-reflect's own FallbackBuiltIns does), getPlatformDependencies() is its
 * getPlatformDependentDeclarationFilter().
 */
package base;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import platform.PlatformDependencies;

public abstract class BuiltInsBase extends KotlinBuiltIns {
    protected BuiltInsBase(StorageManager storageManager) {
        super(storageManager);
    }

    public abstract PlatformDependencies getPlatformDependencies();

    @Override
    protected PlatformDependentDeclarationFilter getPlatformDependentDeclarationFilter() {
        return getPlatformDependencies();
    }

    public void initialize() {
        createBuiltInsModule(true);
    }
}
