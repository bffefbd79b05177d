/*
 * Bridge (kotlinx.serialization, not a stand-in): `Cf.b_2(typeArguments, 24)` = the
 * classifier lambda serializerByKTypeImpl hands to parametrizedSerializerOrNull
 * ({ typeArguments[0].classifier }); kind 24 of an R8 lambda group.
 */
package Cf

import kotlin.reflect.KClassifier
import kotlin.reflect.KType

class b_2(private val typeArguments: List<KType>, private val kind: Int) : Function0<KClassifier?> {
    override fun invoke(): KClassifier? = when (kind) {
        24 -> typeArguments[0].classifier
        else -> throw IllegalStateException("unknown kind $kind")
    }
}
