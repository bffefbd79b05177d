/*
 * Stand-in names (kotlin-reflect internals, not public API): a package view built lazily and a
 * module's view of a package, as the class lookup of app/helpers/AppHelpers.kt reads them.
 */
package packages

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName

typealias LazyPackage = kotlin.reflect.jvm.internal.impl.descriptors.impl.LazyPackageViewDescriptorImpl

/** The module's view of the package fqName. */
fun ModuleDescriptor.packageOf(fqName: FqName): PackageViewDescriptor = getPackage(fqName)
