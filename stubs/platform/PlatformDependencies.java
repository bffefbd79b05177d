/*
 * Bridge (kotlin-reflect internals): the filter of platform-dependent built-in declarations
 * (kotlin-reflect's PlatformDependentDeclarationFilter) under the name the tree's FallbackBuiltIns
 * returns it.
 */
package platform;

import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter;

public interface PlatformDependencies extends PlatformDependentDeclarationFilter {
}
