/*
 * Holds many unrelated deferred computations behind one function object, with kind choosing the
 * branch and receiver and argument cast to the types that branch needs. Many branches simply
 * forward argument to a callback held in receiver and return Unit. Others resolve reflective or
 * descriptor data: matching a member by JVM signature, building type projections, or rendering an
 * annotation as text. Because both slots are untyped, a kind paired with the wrong values only
 * fails when invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tasks

import app.bundle.DispatchLambda
import linking.ButtonLinker
import app.callbacks.CallbackLambda
import app.links.AppNavigator
import app.plp.gallery.ScrollToPreviousPage
import app.storelocation.ui.StoreLocatorViewModel
import app.ui.compose2.TypeArgumentResolver
import app.plp.ListOption
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.api.product.RelatedProduct
import com.dorravex.model.config.TierPointsRequirements
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.KSerializer
import kotlin.reflect.KTypeProjection
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.compose.CameraPositionState
import descriptorimpl.TypeParameterHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorNonRootImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.LazyScopeAdapter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.utils.SmartList
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedTypeParameterDescriptor
import kreflectlambdas.deserializationContext
import kreflectlambdas.packageFragment
import kreflectlambdas.aliasStorageManager
import kreflectlambdas.annotationEntryRenderer
import kreflectlambdas.computation
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import serialcache.cacheEntryOf
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptorImpl
import kreflectlambdas.resolverContext
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage
import kotlin.reflect.jvm.internal.KTypeImpl as o0_2
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.RuntimeTypeMapper as w0_2
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.calls.toJvmDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import kreflectlambdas.functionCandidateRenderer
import kreflectlambdas.jvmSignature
import androidx.compose.ui.text.AnnotatedString
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType as b0_2
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

/** Deferred computations, selected by [kind]. */
class ComputeTask(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : () -> Any? {
    /**
     * Reorders argument, receiver, kind into the primary constructor's kind, receiver, argument
     * order.
     */
    constructor(argument: DeclarationDescriptorNonRootImpl, receiver: Any?, kind: Int) : this(kind, receiver, argument)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val attributes = TypeAttributes.Empty
            val lookup = (argument as AbstractTypeParameterDescriptor).typeConstructor
            KotlinTypeFactory.simpleTypeWithNonTrivialMemberScope(
                attributes,
                lookup,
                emptyList(),
                false,
                LazyScopeAdapter(
                    LockBasedStorageManager.NO_LOCKS,
                    DispatchLambda(TypeParameterHolder(receiver, argument), 7) as () -> MemberScope,
                ),
            )
        }
        1 -> {
            val result = SmartList<FunctionDescriptor>()
            // Produces one element per query of argument, in query order, each applied to the
            // receiver.
            for (query in (argument as FunctionDescriptorImpl).overriddenDescriptors) result.add(query.substitute(receiver as TypeSubstitutor))
            result
        }
        2 -> {
            val info = receiver as TypeAliasConstructorDescriptorImpl
            val builder = argument as ClassConstructorDescriptor
            val function = builder as FunctionDescriptorImpl
            val classDescriptor = info.typeAliasDescriptor
            val result = kreflectlambdas.TypeAliasConstructorDescriptorImpl(
                info.aliasStorageManager,
                info.typeAliasDescriptor,
                builder,
                info,
                (builder as Annotated).annotations,
                function.kind,
                (classDescriptor as DeclarationDescriptorNonRootImpl).source,
            )
            val deserialized = classDescriptor as TypeAliasDescriptor
            // With no F1 value there is no path, and the branch returns null without configuring
            // the object it just built.
            val path = if (deserialized.classDescriptor == null) null else TypeSubstitutor.create(deserialized.expandedType)
            if (path == null) {
                null
            } else {
                val owner = classDescriptor as AbstractTypeAliasDescriptor
                // The new object takes the path applied to the optional function.k and to every
                // parameter, and its modality is fixed to FINAL.
                result.initialize(
                    null,
                    function.dispatchReceiverParameter?.substitute(path),
                    function.contextReceiverParameters.map { parameter -> parameter.substitute(path) },
                    owner.declaredTypeParameters,
                    info.valueParameters,
                    info.returnType!!,
                    Modality.FINAL,
                    owner.visibility,
                )
                result
            }
        }
        3 -> {
            ButtonLinker.openLink(receiver as ButtonLinker, argument as LinkConfig)
            Unit
        }
        4 -> {
            AppNavigator.openCategory(receiver as AppNavigator, argument as String)
            Unit
        }
        5 -> {
            val context = receiver as LazyJavaResolverContext
            val javaClass = argument as JavaAnnotationDescriptor
            context.components.module.builtIns.getBuiltInClassByFqName(javaClass.fqName).defaultType
        }
        // Kinds 6 and 7 make the same call; kind 6 reads the annotations from its argument, while
        // kind 7 receives the annotations directly.
        6 -> {
            val context = receiver as LazyJavaResolverContext
            val annotations = (argument as Annotated).annotations
            context.components.annotationTypeQualifierResolver.extractAndMergeDefaultQualifiers(context.defaultTypeQualifiers, annotations)
        }
        7 -> {
            val context = receiver as LazyJavaResolverContext
            val annotations = argument as Annotations
            context.components.annotationTypeQualifierResolver.extractAndMergeDefaultQualifiers(context.defaultTypeQualifiers, annotations)
        }
        8 -> {
            val resolver = receiver as LazyJavaPackageFragmentProvider
            val javaClass = argument as JavaPackage
            LazyJavaPackageFragment(resolver.resolverContext, javaClass)
        }
        // Kinds 9, 11, 14, 16, 21 and the else branch each hand the argument to a receiver
        // callback and return Unit.
        9 -> {
            (receiver as (ListOption) -> Unit).invoke(argument as ListOption)
            Unit
        }
        10 -> {
            val finder = (receiver as LazyJavaResolverContext).components.finder
            val packageFqName = (argument as LazyJavaPackageScope).packageFragment.fqName
            // The finder knows no class names for any package.
            null
        }
        11 -> {
            (receiver as (StoreLocationResponse) -> Unit).invoke(argument as StoreLocationResponse)
            Unit
        }
        12 -> {
            (receiver as FocusManager).clearFocus()
            (argument as MutableState<Boolean>).value = false
            Unit
        }
        13 -> {
            // Only an explicit false disables moving the camera.
            if ((receiver as StoreLocatorViewModel).locationPermissionState.value != false) {
                // Nothing moves when the current position is unknown.
                receiver.getCurrentLatLng()?.let { latLng ->
                    (argument as CameraPositionState).move(CameraUpdateFactory.newLatLng(latLng))
                }
            }
            Unit
        }
        14 -> {
            (receiver as (ProductState) -> Unit).invoke(argument as ProductState)
            Unit
        }
        15 -> {
            // Mirrors the forward page scroll of LazyTypeTask kind 1, but builds
            // ScrollToPreviousPage from the pager state alone.
            (receiver as CoroutineScope).launch {
                ScrollToPreviousPage(argument as PagerState)()
            }
            Unit
        }
        16 -> {
            (receiver as (ProductVariationState) -> Unit).invoke(argument as ProductVariationState)
            Unit
        }
        17 -> {
            // The serializer is produced by the function stored on the receiver and is then
            // wrapped before being returned.
            val serializer = (serialcache.cacheComputeOf(receiver!!) as (KClass<*>) -> Any?)
                .invoke(argument as KClass<*>) as KSerializer<*>
            cacheEntryOf(serializer)
        }
        // The tier's link may be null and is still passed to the callback.
        18 -> {
            (receiver as (LinkConfig?) -> Unit).invoke((argument as TierPointsRequirements).link)
            Unit
        }
        19 -> {
            val track = receiver as AnnotatedString
            val ping = argument as Function4<Any?, Any?, Any?, Any?, Any?>
            val onClick = CallbackLambda(ping, 22)
            (track.getStringAnnotations(0, track.length).firstOrNull() as AnnotatedString.Range<String>?)?.let { item ->
                onClick.invoke(item.item)
            }
            Unit
        }
        // Passes the product id with a null second argument, and the callback's result is
        // discarded.
        20 -> {
            (receiver as (Any?, Any?) -> Any?).invoke((argument as RelatedProduct).productId, null)
            Unit
        }
        21 -> {
            (receiver as (String) -> Unit).invoke(argument as String)
            Unit
        }
        22 -> {
            val owner = receiver as TypeDeserializer
            val proto = argument as ProtoBuf.Type
            val context = owner.deserializationContext
            context.components.annotationAndConstantLoader.loadTypeAnnotations(proto, context.nameResolver)
        }
        23 -> {
            val descriptor = receiver as DeserializedTypeParameterDescriptor
            val proto = argument as ProtoBuf.TypeParameter
            descriptor.deserializationContext.components.annotationAndConstantLoader
                .loadTypeParameterAnnotations(proto, descriptor.deserializationContext.nameResolver).toList()
        }
        24 -> {
            val lookup = receiver as KFunctionImpl
            val resourcePath = argument as String
            val elementLookup = lookup.container
            val descriptor = lookup.jvmSignature
            val members: Iterable<*>
            val matching: List<Any?>
            // "<init>" is the JVM name for constructors, so constructors are compared by signature
            // while every other name is first used to look members up.
            if (resourcePath == "<init>") {
                members = elementLookup.constructorDescriptors.toList()
                matching = members.filter { member ->
                    val constructor = member as ConstructorDescriptor
                    val memberSignature = if (constructor.isPrimary) {
                        if (InlineClassesUtilsKt.isMultiFieldValueClass(constructor.containingDeclaration)) {
                            val descriptor2 = w0_2.mapSignature(constructor).asString()
                            // For constructors that pass both checks, the descriptor must start with
                            // "constructor-impl" and end with ")V", or require throws
                            // IllegalArgumentException with this message.
                            require(
                                descriptor2.startsWith("constructor-impl", false) &&
                                    descriptor2.endsWith(")V", false),
                            ) {
                                "Invalid signature of $constructor: $descriptor2"
                            }
                            // The descriptor is rebuilt from its own text without the trailing "V"
                            // and the JVM descriptor of the constructor's class before it is
                            // compared with the expected descriptor.
                            descriptor2.removeSuffix("V") + constructor.containingDeclaration.toJvmDescriptor()
                        } else {
                            w0_2.mapSignature(constructor).asString()
                        }
                    } else {
                        w0_2.mapSignature(constructor).asString()
                    }
                    memberSignature == descriptor
                }
            } else {
                // Other members are looked up by name and kept only when their JVM signature
                // equals the expected descriptor exactly.
                members = elementLookup.getFunctions(Name.identifier(resourcePath))
                matching = members.filter { item ->
                    w0_2.mapSignature(item as FunctionDescriptor).asString() == descriptor
                }
            }
            // Exactly one match is required; zero or several matches throw, and the message lists
            // every candidate, or says "no members found" when the lookup returned nothing.
            if (matching.size != 1) {
                val stringDescriptors = members.joinToString("\n", transform = functionCandidateRenderer)
                throw KotlinReflectionInternalError("Function '$resourcePath' (JVM signature: $descriptor) not resolved in $elementLookup:" + if (stringDescriptors.isEmpty()) " no members found" else "\n$stringDescriptors")
            }
            matching.first() as FunctionDescriptor
        }
        // Converts each of removal's arguments into a KTypeProjection in argument order, and
        // returns an empty list when there are none.
        25 -> {
            val removal = receiver as o0_2
            val enqueue = argument as (() -> Any?)?
            val enqueueLater = removal.type.arguments
            when {
                enqueueLater.isEmpty() -> emptyList()
                else -> {
                    // Created once before mapping, so every argument's TypeArgumentResolver shares
                    // the same instance.
                    val removeNow = lazy(LazyThreadSafetyMode.PUBLICATION) { ReflectClassUtilKt.getParameterizedTypeArguments(removal.javaType!!) }

                    enqueueLater.mapIndexed { index, retry ->
                        when {
                            retry.isStarProjection -> KTypeProjection.STAR
                            else -> {
                                val type = o0_2(
                                    retry.type,
                                    when (enqueue) {
                                        // Without an enqueue function, no resolver is attached to
                                        // the argument types.
                                        null -> null
                                        else -> TypeArgumentResolver(removal, index, removeNow) as () -> java.lang.reflect.Type
                                    },
                                )
                                // The variance ordinal chooses the projection: for example,
                                // ordinal 1 gives contravariant(type) and ordinal 2 gives
                                // covariant(type), while any other value beyond 0 throws.
                                when (retry.projectionKind.ordinal) {
                                    0 -> KTypeProjection.invariant(type)
                                    1 -> KTypeProjection.contravariant(type)
                                    2 -> KTypeProjection.covariant(type)
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            }
                        }
                    }
                }
            }
        }
        26 -> (receiver as KotlinTypeRefiner).refineType((argument as LazyWrappedType).computation.invoke() as KotlinTypeMarker)
        27 -> {
            // Renders the annotation as '@' followed by the canonical class name, then the
            // rendered entries joined by ", " inside parentheses; an empty map gives "@Name()".
            val annotationClass = receiver as Class<*>
            val values = argument as Map<*, *>
            val builder = StringBuilder()
            builder.append('@')
            builder.append(annotationClass.canonicalName)
            values.entries.joinTo(builder, ", ", "(", ")", transform = annotationEntryRenderer)
            builder.toString()
        }
        28 -> {
            val lazyTypes = receiver as NewCapturedTypeConstructor
            val substitutor = argument as KotlinTypeRefiner
            // A null value is treated as an empty list, so the result is then empty; otherwise
            // each item is mapped with the substitutor, keeping its order.
            val value = (lazyTypes.supertypes as List<*>?) ?: emptyList<Any?>()
            value.map { items -> (items as b0_2).refine(substitutor) }
        }
        else -> {
            (receiver as (BrandItem) -> Unit).invoke(argument as BrandItem)
            Unit
        }
    }
}
