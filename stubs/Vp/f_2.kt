/* Bridge (kotlinx.serialization, minified name): the sealed class serializer's descriptor builder. */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package Vp

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import privateaccess.readPrivateField

/**
 * Kind 0: the elements of a sealed class descriptor, as SealedClassSerializer builds them: "type"
 * (the serial name) and "value" (a contextual descriptor with one element per subclass), with the
 * serializer's annotations. The serializer's private fields are read by reflection.
 */
class f_2(private val serializer: SealedClassSerializer<*>, private val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    private fun field(name: String): Any? =
        readPrivateField(SealedClassSerializer::class.java, serializer, name)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("type", String.serializer().descriptor)
        val subclasses = field("serialName2Serializer") as Map<String, KSerializer<*>>
        val value = buildSerialDescriptor(
            "kotlinx.serialization.Sealed<${serializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL
        ) {
            subclasses.forEach { (name, subclassSerializer) -> element(name, subclassSerializer.descriptor) }
        }
        builder.element("value", value)
        builder.annotations = field("_annotations") as List<Annotation>
    }
}
