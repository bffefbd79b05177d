/*
 * Bridge (kotlin-reflect internals, R8-renamed; not a stand-in): the descriptor names of
 * kotlin-reflect's sealed-subclass search as AppHelpers.collectNestedClassDescriptors calls them:
 * `Ao.f_2` = ClassDescriptor, `Ao.l` = DeclarationDescriptor, `Ao.V_2` = TypeAliasDescriptor;
 * `r0()` isExpect, `q()` typeConstructor, `c()` a type constructor's supertypes, `a()`
 * original, `Y()` unsubstitutedInnerClassesScope, `e(name, location)` a scope's
 * contributed classifier.
 */
package Ao

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

typealias f_2 = ClassDescriptor
typealias l = DeclarationDescriptor
typealias V_2 = TypeAliasDescriptor

fun MemberDescriptor.r0(): Boolean = isExpect

fun ClassifierDescriptor.q(): TypeConstructor = typeConstructor

fun TypeConstructor.c(): Collection<KotlinType> = supertypes

fun ClassDescriptor.a(): ClassDescriptor = original

fun ClassDescriptor.Y(): MemberScope = unsubstitutedInnerClassesScope

fun MemberScope.e(name: Name, location: LookupLocation): ClassifierDescriptor? = getContributedClassifier(name, location)
