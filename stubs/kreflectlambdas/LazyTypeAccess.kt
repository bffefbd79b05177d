/*
 * Bridge (kotlin-reflect internals): the package-private and protected parts of kotlin-reflect that
 * the lazy computations R8 merged into app.tasks.LazyTypeTask use, reached through Java reflection;
 * the library does the work.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package kreflectlambdas

import kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import privateaccess.declaredConstructor
import privateaccess.declaredMethod
import privateaccess.readPrivateField

/** A new type constructor of [descriptor] (the library's package-private TypeParameterTypeConstructor). */
fun typeParameterTypeConstructor(
    descriptor: AbstractTypeParameterDescriptor,
    storageManager: StorageManager,
    supertypeLoopChecker: SupertypeLoopChecker,
): TypeConstructor =
    declaredConstructor(
            Class.forName(AbstractTypeParameterDescriptor::class.java.name + "\$TypeParameterTypeConstructor"),
            AbstractTypeParameterDescriptor::class.java,
            StorageManager::class.java,
            SupertypeLoopChecker::class.java,
        )
        .newInstance(descriptor, storageManager, supertypeLoopChecker) as TypeConstructor

/**
 * The extension registry with which a deserialized member scope parses its members' protos;
 * [implementation] is the scope's own (inner) implementation.
 */
fun memberScopeExtensionRegistry(implementation: Any): ExtensionRegistryLite {
    val scope = readPrivateField(implementation.javaClass, implementation, "this\$0") as DeserializedMemberScope
    val context = declaredMethod(DeserializedMemberScope::class.java, "getC")
        .invoke(scope) as DeserializationContext
    return context.components.extensionRegistryLite
}

/** The deserialization context a type deserializer reads its protos with (private in the library). */
val kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer.deserializationContext: DeserializationContext
    get() = readPrivateField(
        kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer::class.java, this, "c"
    ) as DeserializationContext

/** The deserialization context of a deserialized type parameter (private in the library). */
val kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedTypeParameterDescriptor.deserializationContext: DeserializationContext
    get() = readPrivateField(
        kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedTypeParameterDescriptor::class.java,
        this, "c"
    ) as DeserializationContext

/** The resolver context a Java package fragment provider builds its fragments with (private in the library). */
val kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider.resolverContext: kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
    get() = readPrivateField(
        kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider::class.java, this, "c"
    ) as kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext

/** The package fragment a Java package scope belongs to (protected in the library). */
val kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope.packageFragment: kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
    get() = readPrivateField(
        kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope::class.java, this,
        "ownerDescriptor"
    ) as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment

/** The storage manager of a type alias constructor (private in the library). */
val kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptorImpl.aliasStorageManager: StorageManager
    get() = readPrivateField(
        kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptorImpl::class.java, this,
        "storageManager"
    ) as StorageManager

/** The computation a lazily wrapped type unwraps to (private in the library). */
@Suppress("UNCHECKED_CAST")
val kotlin.reflect.jvm.internal.impl.types.LazyWrappedType.computation: () -> kotlin.reflect.jvm.internal.impl.types.KotlinType
    get() = readPrivateField(
        kotlin.reflect.jvm.internal.impl.types.LazyWrappedType::class.java, this, "computation"
    ) as () -> kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * How an annotation instance made by kotlin-reflect renders one of its entries in toString
 * ("name=value", arrays by their contents): the library's own (package-private) entry renderer.
 */
val annotationEntryRenderer: (Map.Entry<*, *>) -> CharSequence by lazy {
    val render = declaredMethod(
        Class.forName("kotlin.reflect.jvm.internal.calls.AnnotationConstructorCallerKt"),
        "accessor\$AnnotationConstructorCallerKt\$lambda3", Map.Entry::class.java
    )
    val renderer: (Map.Entry<*, *>) -> CharSequence = { entry -> render.invoke(null, entry) as CharSequence }
    renderer
}

/** The JVM signature a reflected function was created with (private in the library). */
val kotlin.reflect.jvm.internal.KFunctionImpl.jvmSignature: String
    get() = readPrivateField(kotlin.reflect.jvm.internal.KFunctionImpl::class.java, this, "signature") as String

/**
 * How a declaration container lists a candidate function when a function is not resolved (the
 * rendered descriptor and its JVM signature): the library's own (package-private) renderer.
 */
val functionCandidateRenderer: (Any?) -> CharSequence by lazy {
    val render = declaredMethod(
            Class.forName("kotlin.reflect.jvm.internal.KDeclarationContainerImpl"),
            "accessor\$KDeclarationContainerImpl\$lambda3",
            kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor::class.java,
        )
    val renderer: (Any?) -> CharSequence = { function -> render.invoke(null, function) as CharSequence }
    renderer
}
