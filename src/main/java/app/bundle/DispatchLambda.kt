/*
 * A single Function0 whose invoke switches on the integer kind to run one of many unrelated bodies
 * against the captured arg, and returns that body's result as Any?. The bodies fall into groups:
 * reading a fragment's argument Bundle by key, building descriptor results for type resolution
 * (type alias constructors, member scopes, enum entry members, fake overrides), turning Java
 * Retention and Target annotations into argument maps, and small actions with side effects. Each
 * branch casts arg to the type it expects, so a kind paired with the wrong arg fails with
 * ClassCastException only when invoke runs. No state is kept between calls beyond the two
 * constructor values.
 */
package app.bundle

import android.os.Bundle
import kreflectlambdas.ScopeLists as b_2
import app.account.AccountFragment as I_2
import kreflectlambdas.AnnotationValues as Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.BuiltInAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinRetention
import app.links.OnboardingStep
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames
import compaction.CollectionHelpers
import config.ConfigFactory
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue
import delegates.ObservableValue
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorImpl
import descriptorimpl.EnumEntryScope
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
import descriptorimpl.LazyListOwner
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ReceiverParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeParameterDescriptorImpl
import descriptorimpl.TypeParameterHolder
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import descriptors.ScopesHolder
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedTypeAliasDescriptor
import app.settings.LocaleSyncFragment as FlowFragment
import helpers.Helpers
import kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope
import javaannotations.JavaAnnotationNames
import kreflectlambdas.AnnotationTargetMapper as JavaAnnotationTargetMapper
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaRetentionAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaTargetAnnotationDescriptor
import javaargs.ArrayValueArgument
import javaargs.EnumValueArgument
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.JvmPackageScope
import kreflectlambdas.PackageFragmentProperties as LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.jvm.internal.PropertyReference1Impl as C_2
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.ClassBasedDeclarationContainer as g_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import androidx.compose.runtime.MutableState as a0_2
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.name.NameUtils
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import notifications.NotificationsFragment as PermissionFragment
import instagram.ShoppableInstagramFragment as PostFragment
import app.filter.ProductFragment as ProductDetailFragment
import app.bundle.ProductBundleFragment as ProductInfoFragment
import app.productlist.ProductListFragment
import app.productpage.ProductFragment
import app.product.mapping.ProductListCallbacks as ProductListOptions
import app.product.ui.StoryFragment as ProductPageFragment
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ImplicitContextReceiver
import refinement.TypeRefiner
import rendering.OptionChanges
import rendering.Renderer
import rendering.RendererOptions
import kotlin.reflect.jvm.internal.impl.load.java.Jsr305Settings as ReportLevelSettings
import app.onboarding.StartScreenFragment as RouterFragment
import auth2.LoginFragment as RoutingFragment
import scopedefaults.ScopeDefaults
import scopes.FakeOverrideCollector
import scopes.GivenFunctionsScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import selection.SelectionController
import setup.ConfigInitializer
import app.category.CategoriesFragment as TabBarFragment
import app.brands.BrandsFragment as TabFragment
import types.TypeHelpers
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance
import java.lang.reflect.Modifier
import java.util.ArrayList
import java.util.HashSet
import kreflectlambdas.*

// Several lambda bodies share this class; `kind` selects the body and `arg` is its captured value.
class DispatchLambda(val arg: Any?, val kind: Int) : Function0<Any?> {
    /**
     * Kinds 0 to 28 have their own branches, and any other value, negatives included, falls into
     * the else branch, which treats arg as a GivenFunctionsScope.
     */
    override fun invoke(): Any? = when (kind) {
        // The optional Bundle reads return null when the Bundle is absent, when the key is
        // missing, or when the stored value has another type.
        0 -> (arg as ProductFragment).arguments?.get("productId") as? String
        1 -> (arg as ScopesHolder).scopeFactory.invoke(TypeRefiner.DEFAULT) as MemberScope
        2 -> {
            val descriptor = arg as BuiltInAnnotationDescriptor
            // The builtin class is looked up by the annotation's fully qualified name, and its
            // default type is returned.
            descriptor.builtIns.getBuiltInClassByFqName(descriptor.fqName).getDefaultType()
        }
        3 -> (arg as TabBarFragment).arguments?.get("BUNDLE_TAB_BAR_ITEM_ID") as? Int
        4 -> (arg as ProductInfoFragment).arguments?.get("productId") as? String
        // Unlike the other optional reads, this one yields an empty string instead of null,
        // because as? binds tighter than the elvis operator.
        5 -> (arg as ProductPageFragment).arguments?.get("PRODUCT_ID") as? String ?: ""
        6 -> {
            // Builds constructors of the type alias from the constructors of its expanded class.
            val typeAlias = arg as AbstractTypeAliasDescriptor
            // This cast throws if the alias is any AbstractTypeAliasDescriptor other than the
            // deserialized kind.
            val deserializedAlias = typeAlias as DeserializedTypeAliasDescriptor
            val classDescriptor = deserializedAlias.getClassDescriptor()
            // An alias whose expanded class cannot be resolved contributes no constructors at all.
            if (classDescriptor == null) {
                emptyList<TypeAliasConstructorDescriptorImpl>()
            } else {
                val aliasConstructors = ArrayList<TypeAliasConstructorDescriptorImpl>()
                for (constructor in classDescriptor.getConstructors()) {
                    val storageManager = typeAlias.storageManager
                    // The substitutor maps the class's type parameters onto the alias's expanded
                    // type, so constructor signatures are written in terms of the alias.
                    val substitutor = if (deserializedAlias.getClassDescriptor() == null) {
                        null
                    } else {
                        TypeSubstitutor.create(deserializedAlias.getExpandedType())
                    }
                    var aliasConstructor: TypeAliasConstructorDescriptorImpl? = null
                    if (substitutor != null) {
                        // A constructor whose substitution returns null is skipped, and so are
                        // those that fail the value parameter step below.
                        val substitutedConstructor = constructor.substitute(substitutor)
                        if (substitutedConstructor != null) {
                            val created = TypeAliasConstructorDescriptorImpl(
                                storageManager, typeAlias, substitutedConstructor, null,
                                constructor.getAnnotations(), constructor.getKind(), typeAlias.getSource()
                            )
                            // The value parameters are rebuilt against the new descriptor, so they
                            // are owned by the alias constructor and not by the class constructor.
                            val valueParameters = FunctionDescriptorImpl.getSubstitutedValueParameters(
                                created, constructor.getValueParameters(), substitutor, false, false, null
                            )
                            if (valueParameters != null) {
                                // The return type takes the lower bound of a flexible type and
                                // then carries the alias default type as its abbreviation, so it
                                // is still rendered as the alias name.
                                val returnType = TypeHelpers.withAbbreviation(
                                    TypeHelpers.lowerIfFlexible(
                                        (substitutedConstructor as FunctionDescriptorImpl).unsubstitutedReturnType.unwrap()
                                    ),
                                    deserializedAlias.getDefaultType()
                                )
                                val dispatchReceiver = constructor.dispatchReceiverParameter
                                val emptyAnnotations = Annotations.EMPTY
                                // A constructor with a dispatch receiver, such as that of an inner
                                // class, has that receiver become the alias constructor's
                                // extension receiver, with its type substituted.
                                val extensionReceiver = if (dispatchReceiver != null) {
                                    Helpers.createExtensionReceiverParameter(
                                        created,
                                        substitutor.safeSubstitute(dispatchReceiver.getType(), Variance.INVARIANT),
                                        emptyAnnotations
                                    )
                                } else {
                                    null
                                }
                                val ownerClass = deserializedAlias.getClassDescriptor()
                                val contextReceivers = if (ownerClass != null) {
                                    // Context receivers are renumbered by position (index 0, 1,
                                    // ...) and reattached to the expanded class, keeping any
                                    // custom label. This assumes every receiver value is an
                                    // ImplicitContextReceiver.
                                    constructor.getContextReceiverParameters().mapIndexed { index, receiver ->
                                        val type = substitutor.safeSubstitute(receiver.getType(), Variance.INVARIANT)
                                        val label = (receiver.getValue() as ImplicitContextReceiver).getCustomLabelName()
                                        ReceiverParameterDescriptorImpl(
                                            ownerClass,
                                            ImplicitContextReceiver(ownerClass, type, label),
                                            emptyAnnotations,
                                            NameUtils.contextReceiverName(index)
                                        )
                                    }
                                } else {
                                    emptyList()
                                }
                                // The result has no dispatch receiver, takes its type parameters
                                // and visibility from the alias, and is always FINAL.
                                created.initialize(
                                    extensionReceiver, null, contextReceivers, typeAlias.getDeclaredTypeParameters(),
                                    valueParameters, returnType, Modality.FINAL, typeAlias.visibility
                                )
                                aliasConstructor = created
                            }
                        }
                    }
                    if (aliasConstructor != null) {
                        // Only constructors that passed every step reach the list, so its size can
                        // be smaller than the class's constructor count.
                        aliasConstructors.add(aliasConstructor)
                    }
                }
                aliasConstructors
            }
        }
        7 -> {
            val holder = arg as TypeParameterHolder
            // The member scope of a type parameter is the intersection of its upper bounds, and
            // the string only names the scope for debugging.
            TypeIntersectionScope.create(
                "Scope for type parameter " + (holder.name as Name).asString(),
                (holder.typeParameter as TypeParameterDescriptorImpl).getUpperBounds()
            )
        }
        8 -> {
            val scope = arg as EnumEntryScope
            // The HashSet drops any declaration returned twice, and the lookups use a location
            // that records no tracking.
            val declarations: MutableCollection<Any?> = HashSet()
            for (name in scope.enumClass.enumMemberNames.invoke() as Set<Name>) {
                val location = NoLookupLocation.FOR_NON_TRACKED_SCOPE
                declarations.addAll(scope.getContributedFunctions(name, location))
                declarations.addAll(scope.getContributedVariables(name, location))
            }
            declarations
        }
        9 -> arg as List<*>
        // The lazy list is forced here, so its initializer runs on the first invoke of this kind.
        10 -> (arg as LazyListOwner).lazyList.value as List<*>
        // A missing or mistyped required argument throws IllegalArgumentException, with the key as
        // the message.
        11 -> (arg as ProductListFragment).arguments?.get("PLP_OPTIONS") as? ProductListOptions
            ?: throw IllegalArgumentException("PLP_OPTIONS")
        12 -> (arg as I_2).arguments?.get("BUNDLE_TOOLBAR_TYPE") as? String
            ?: throw IllegalArgumentException("BUNDLE_TOOLBAR_TYPE")
        13 -> (arg as FlowFragment).arguments?.get("BUNDLE_TYPE") as? OnboardingStep
            ?: throw IllegalArgumentException("BUNDLE_TYPE")
        14 -> {
            val settings = arg as ReportLevelSettings
            // For global description A and migration description B, the result is [A,
            // "under-migration:B"], and with no migration level it is just [A].
            buildList {
                add(settings.globalLevel.description)
                val migrationLevel = settings.migrationLevel
                if (migrationLevel != null) {
                    add("under-migration:" + migrationLevel.description)
                }
            }.toTypedArray()
        }
        15 -> {
            val annotation = arg as JavaRetentionAnnotationDescriptor
            // Only an enum-valued first argument is used, and an entry name missing from
            // retentionNameMap leaves retention null, which ends in an empty map.
            val argument = annotation.firstArgument
            val enumArgument = if (argument is EnumValueArgument) argument else null
            val retention = if (enumArgument != null) {
                (JavaAnnotationTargetMapper.retentionNameMap as Map<*, *>)[
                    Name.identifier(enumArgument.entry.name).asString()
                ] as KotlinRetention?
            } else {
                null
            }
            val value = if (retention != null) {
                val topLevelFqName = FqNames.annotationRetention
                // The ClassId splits FqNames.annotationRetention into its parent package and its short name,
                // which yields the enum class the value belongs to.
                val classId = ClassId(topLevelFqName.parent(), topLevelFqName.unsafe.shortName())
                EnumValue(classId, Name.identifier(retention.name))
            } else {
                null
            }
            // The map holds at most one entry, keyed by the retention value name.
            if (value != null) mapOf(JavaAnnotationNames.retentionValue to value) else emptyMap()
        }
        16 -> {
            val argument = (arg as JavaTargetAnnotationDescriptor).firstArgument
            // An array argument is mapped element by element, a single enum entry is wrapped as a
            // one-element list, and any other argument shape produces an empty map.
            val targets = if (argument is ArrayValueArgument) {
                JavaAnnotationTargetMapper.mapTargetArguments(argument.getElements())
            } else if (argument is EnumValueArgument) {
                JavaAnnotationTargetMapper.mapTargetArguments(listOf(argument))
            } else {
                null
            }
            if (targets != null) mapOf(JavaAnnotationNames.allowedTargets to targets) else emptyMap()
        }
        17 -> {
            val scope = arg as JvmPackageScope
            val fragment = scope.packageFragment
            // Reading delegated property 0 forces the fragment's lazily computed map of binary
            // classes, and only its values are used.
            val binaryClasses = (Helpers.getValue(
                fragment.binaryClasses,
                LazyJavaPackageFragment.delegatedProperties[0]
            ) as Map<*, *>).values
            val partScopes = ArrayList<MemberScope>()
            for (binaryClass in binaryClasses) {
                // Each Kotlin binary class in the package becomes one package part scope, and
                // classes for which the resolver returns null are left out.
                val partScope = (scope.context.components as JavaResolverComponents)
                    .deserializedDescriptorResolver
                    .createPackagePartScope(fragment, binaryClass as KotlinJvmBinaryClass)
                if (partScope != null) {
                    partScopes.add(partScope)
                }
            }
            // The collected part scopes go through b_2.B and are returned as an array.
            b_2.B(partScopes).toTypedArray()
        }
        18 -> {
            // A fresh config is created on every call, and the initializer fills it before it is
            // returned.
            val config = ConfigFactory.create()
            (arg as ConfigInitializer).invoke(config)
            config
        }
        19 -> {
            (arg as SelectionController).setSelection(null)
            Unit
        }
        20 -> {
            (arg as a0_2<Boolean>).value = true
            Unit
        }
        21 -> (arg as ProductDetailFragment).arguments?.get("PRODUCT_ID") as? String
            ?: throw IllegalArgumentException("PRODUCT_ID")
        22 -> (arg as RouterFragment).arguments?.get("router_type") as? OnboardingStep
            ?: throw IllegalArgumentException("router_type")
        23 -> (arg as PermissionFragment).arguments?.get("navigateToNotificationPermission") as? Boolean
            ?: throw IllegalArgumentException("navigateToNotificationPermission")
        24 -> (arg as PostFragment).arguments?.get("POST_ID_EXTRA") as? String
            ?: throw IllegalArgumentException("POST_ID_EXTRA")
        25 -> {
            // Copies every observable option field into a fresh options object.
            val renderer = arg as Renderer
            val changeOptions = OptionChanges.DEFAULT
            val current = renderer.options
            val copy = RendererOptions()
            // Instance fields are copied by reflection, static fields are skipped, and
            // isAccessible lets private fields be read and written.
            for (field in RendererOptions::class.java.declaredFields) {
                if ((field.modifiers and Modifier.STATIC) == 0) {
                    field.isAccessible = true
                    // Fields that do not hold an ObservableValue are not copied and keep the
                    // values that the RendererOptions constructor gave them.
                    val property = field.get(current) as? ObservableValue ?: continue
                    val name = field.name
                    name.startsWith("is", false)
                    val ownerClass = RendererOptions::class
                    val propertyName = field.name
                    val getterName = "get" + field.name.replaceFirstChar { it.uppercaseChar() }
                    C_2(CallableReference.NO_RECEIVER, (ownerClass as g_2).c(), propertyName, getterName, 0)
                    val value = property.value
                    // Each copied value is wrapped in a new ObservableValue owned by the copy, so
                    // changes to the copy never reach the current renderer's options.
                    field.set(copy, ObservableValue(2, value, copy))
                }
            }
            // The default changes are applied before locking, so they can still modify the copy,
            // which then cannot be changed.
            changeOptions.invoke(copy)
            copy.locked = true
            // A new Renderer is returned and the original renderer is left as it was.
            Renderer(copy)
        }
        26 -> (arg as TypeProjection).getType()
        // This reads the same key as kind 3, but from a TabFragment.
        27 -> (arg as TabFragment).arguments?.get("BUNDLE_TAB_BAR_ITEM_ID") as? Int
        28 -> (arg as RoutingFragment).arguments?.get("router_type") as? OnboardingStep
            ?: throw IllegalArgumentException("router_type")
        else -> {
            val scope = arg as GivenFunctionsScope
            // The declared functions are computed once here and reused both for override matching
            // and in the result.
            val declaredFunctions = scope.computeDeclaredFunctions()
            val fakeOverrides = ArrayList<Any?>(3)
            val containingClass = scope.containingClass
            val inheritedMembers = ArrayList<Any?>()
            // The member descriptors of every direct supertype are gathered, and the scope call
            // receives a null filter and the value 3.
            for (supertype in containingClass.getTypeConstructor().getSupertypes()) {
                inheritedMembers.addAll(ScopeDefaults.getContributedDescriptors(supertype.getMemberScope(), null, 3))
            }
            // Inherited callables are grouped by name and then split into functions and
            // properties. Only function groups are matched against declared functions of the same
            // name, so property groups always get fake overrides.
            inheritedMembers
                .filterIsInstance<CallableMemberDescriptor>()
                .groupBy { it.getName() }
                .forEach { (name, callables) ->
                    callables.groupBy { it is FunctionDescriptor }
                        .forEach { (isFunction, group) ->
                            OverridingUtil.DEFAULT.generateOverridesInFunctionGroup(
                                name,
                                group,
                                if (isFunction) {
                                    declaredFunctions.filter { (it as DeclarationDescriptorImpl).getName() == name }
                                } else {
                                    emptyList()
                                },
                                containingClass,
                                FakeOverrideCollector(fakeOverrides, scope)
                            )
                        }
                }
            // The result lists the declared functions first and then the compacted fake overrides
            // that FakeOverrideCollector added to the list.
            declaredFunctions + CollectionHelpers.compact(fakeOverrides)
        }
    }
}
