/*
 * Bridge (kotlin-reflect internals): the private and protected members of kotlin-reflect classes that
 * the kotlin-reflect lambdas R8 merged into app.bundle.DispatchLambda read. Kotlin source cannot reach
 * them, so each is read here through Java reflection on the library's own field, method or
 * constructor; the library does the work.
 */
package kreflectlambdas

import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ScopesHolderForClass
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.BuiltInAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinRetention
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaEnumValueAnnotationArgument
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.JvmPackageScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaEnumValueAnnotationArgument
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScopeImpl
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ContextClassReceiver
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.util.collectionUtils.ScopeUtilsKt
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationTargetMapper as LibraryTargetMapper
import privateaccess.declaredConstructor
import privateaccess.declaredMethod
import privateaccess.readPrivateField

/** The value of the field [name] that [owner] declares, read from this object. */
private fun Any.declaredField(owner: Class<*>, name: String): Any? =
    readPrivateField(owner, this, name)

val BuiltInAnnotationDescriptor.builtIns: KotlinBuiltIns
    get() = declaredField(BuiltInAnnotationDescriptor::class.java, "builtIns") as KotlinBuiltIns

val AbstractTypeAliasDescriptor.storageManager: StorageManager
    get() = declaredField(AbstractTypeAliasDescriptor::class.java, "storageManager") as StorageManager

val FunctionDescriptorImpl.unsubstitutedReturnType: KotlinType
    get() = declaredField(FunctionDescriptorImpl::class.java, "unsubstitutedReturnType") as KotlinType

/** The factory the holder builds its class's member scope with. */
@Suppress("UNCHECKED_CAST")
val ScopesHolderForClass<*>.scopeFactory: (KotlinTypeRefiner) -> MemberScope
    get() = declaredField(ScopesHolderForClass::class.java, "scopeFactory") as (KotlinTypeRefiner) -> MemberScope

/** The enum entry class an enum entry's member scope belongs to (the scope is its inner class). */
val MemberScopeImpl.enumClass: EnumEntrySyntheticClassDescriptor
    get() = declaredField(javaClass, "this\$0") as EnumEntrySyntheticClassDescriptor

@Suppress("UNCHECKED_CAST")
val EnumEntrySyntheticClassDescriptor.enumMemberNames: NotNullLazyValue<Set<Name>>
    get() = declaredField(EnumEntrySyntheticClassDescriptor::class.java, "enumMemberNames") as NotNullLazyValue<Set<Name>>

val JavaAnnotationDescriptor.firstArgument: JavaAnnotationArgument?
    get() = declaredField(JavaAnnotationDescriptor::class.java, "firstArgument") as JavaAnnotationArgument?

/** The Java enum constant a runtime enum annotation argument holds. */
val JavaEnumValueAnnotationArgument.entry: Enum<*>
    get() = declaredField(ReflectJavaEnumValueAnnotationArgument::class.java, "value") as Enum<*>

val FqName.unsafe: FqNameUnsafe
    get() = toUnsafe()

val JvmPackageScope.packageFragment: LazyJavaPackageFragment
    get() = declaredField(JvmPackageScope::class.java, "packageFragment") as LazyJavaPackageFragment

val JvmPackageScope.context: LazyJavaResolverContext
    get() = declaredField(JvmPackageScope::class.java, "c") as LazyJavaResolverContext

/** The package's Kotlin binary classes by name, computed on first read. */
val LazyJavaPackageFragment.binaryClasses: NotNullLazyValue<*>
    get() = declaredField(LazyJavaPackageFragment::class.java, "binaryClasses\$delegate") as NotNullLazyValue<*>

fun DeserializedDescriptorResolver.createPackagePartScope(
    fragment: LazyJavaPackageFragment,
    binaryClass: KotlinJvmBinaryClass,
): MemberScope? = createKotlinPackagePartScope(fragment, binaryClass)

/** The functions the scope's class declares itself. */
@Suppress("UNCHECKED_CAST")
fun GivenFunctionsMemberScope.computeDeclaredFunctions(): List<FunctionDescriptor> =
    declaredMethod(GivenFunctionsMemberScope::class.java, "computeDeclaredFunctions").invoke(this) as List<FunctionDescriptor>

val GivenFunctionsMemberScope.containingClass: ClassDescriptor
    get() = declaredField(GivenFunctionsMemberScope::class.java, "containingClass") as ClassDescriptor

/** Whether the options are locked; setting true locks them (they can't be unlocked). */
var DescriptorRendererOptionsImpl.locked: Boolean
    get() = isLocked
    set(value) {
        if (value) lock()
    }

/** The current value of an options property (a vetoable observable property). */
val ReadWriteProperty<*, *>.value: Any?
    get() = declaredField(ObservableProperty::class.java, "value")

/** The library's private alias-constructor constructor (the one its createIfAvailable uses). */
fun TypeAliasConstructorDescriptorImpl(
    storageManager: StorageManager,
    typeAliasDescriptor: TypeAliasDescriptor,
    underlyingConstructorDescriptor: ClassConstructorDescriptor,
    original: TypeAliasConstructorDescriptor?,
    annotations: Annotations,
    kind: CallableMemberDescriptor.Kind,
    source: SourceElement,
): TypeAliasConstructorDescriptorImpl =
    declaredConstructor(
        TypeAliasConstructorDescriptorImpl::class.java, StorageManager::class.java, TypeAliasDescriptor::class.java,
        ClassConstructorDescriptor::class.java,
        TypeAliasConstructorDescriptor::class.java, Annotations::class.java,
        CallableMemberDescriptor.Kind::class.java, SourceElement::class.java,
    ).newInstance(
        storageManager, typeAliasDescriptor, underlyingConstructorDescriptor, original, annotations, kind, source,
    )

/** A context receiver of [classDescriptor] (the implicit receiver value of a class context receiver). */
fun ImplicitContextReceiver(
    classDescriptor: ClassDescriptor,
    receiverType: KotlinType,
    customLabelName: Name?,
): ContextClassReceiver = ContextClassReceiver(classDescriptor, receiverType, customLabelName, null)

/** The scope list kotlin-reflect keeps: the non-empty scopes only. */
object ScopeLists {
    fun B(scopes: Iterable<MemberScope?>): List<MemberScope> = ScopeUtilsKt.listOfNonEmptyScopes(scopes)
}

/** The empty annotations value (Annotations.Companion.EMPTY). */
object AnnotationValues {
    val EMPTY: Annotations
        get() = (Annotations::class.java.getField("Companion").get(null) as Annotations.Companion).getEMPTY()
}

/** The delegated properties of LazyJavaPackageFragment, in declaration order. */
object PackageFragmentProperties {
    @Suppress("UNCHECKED_CAST")
    val delegatedProperties: Array<KProperty<*>>
        get() = readPrivateField(LazyJavaPackageFragment::class.java, null, "\$\$delegatedProperties") as Array<KProperty<*>>
}

/** Java's Retention and Target arguments mapped to Kotlin's (JavaAnnotationTargetMapper). */
object AnnotationTargetMapper {
    /** Retention policy name -> Kotlin retention. */
    @Suppress("UNCHECKED_CAST")
    val retentionNameMap: Map<String, KotlinRetention>
        get() = readPrivateField(LibraryTargetMapper::class.java, null, "retentionNameList") as Map<String, KotlinRetention>

    fun mapTargetArguments(arguments: List<JavaAnnotationArgument>): ConstantValue<*>? =
        LibraryTargetMapper.INSTANCE.`mapJavaTargetArguments$descriptors_jvm`(arguments)
}

/** The Java class of a class reference. */
fun kotlin.jvm.internal.ClassBasedDeclarationContainer.c(): Class<*> = jClass
