/*
 * Stand-in name (kotlin-reflect internals, not public API): where a scope lookup comes from
 * (NoLookupLocation), as the class lookup of app/helpers/AppHelpers.kt passes it, and the lookup of
 * a classifier by name in a scope.
 */
package lookup

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope

typealias LookupSource = kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation

/** The classifier called name in this scope, or null. */
fun ResolutionScope.findClassifier(name: Name, location: LookupLocation): ClassifierDescriptor? =
    getContributedClassifier(name, location)
