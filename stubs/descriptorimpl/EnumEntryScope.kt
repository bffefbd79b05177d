/*
 * Bridge (kotlin-reflect internals): an enum entry's member scope. The library's class
 * (EnumEntrySyntheticClassDescriptor.EnumEntryScope) is package-private, so its public base class
 * stands for it; kreflectlambdas.enumClass reads the entry class it belongs to.
 */
package descriptorimpl

typealias EnumEntryScope = kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScopeImpl
