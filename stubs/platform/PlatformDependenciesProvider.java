/*
 * Bridge (kotlin-reflect internals): DEFAULT keeps every platform-dependent function, as
 * kotlin-reflect's PlatformDependentDeclarationFilter.All does.
 */
package platform;

import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter;

public final class PlatformDependenciesProvider {
    public static final PlatformDependencies DEFAULT = (classDescriptor, functionDescriptor) ->
            PlatformDependentDeclarationFilter.All.INSTANCE.isFunctionAvailable(classDescriptor, functionDescriptor);

    private PlatformDependenciesProvider() {
    }
}
