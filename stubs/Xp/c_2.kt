/* Bridge (kotlinx.serialization, minified name): the polymorphic kinds (l = SEALED). */
package Xp

object c_2 {
    @JvmField
    val l: kotlinx.serialization.descriptors.SerialKind = kotlinx.serialization.descriptors.PolymorphicKind.SEALED
}
