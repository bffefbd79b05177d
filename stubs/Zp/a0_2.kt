/*
 * Bridge (kotlinx.serialization internals, not a stand-in): `Zp.a0_2` = Platform(_common)Kt:
 * `j(type)` = KType.kclass(), `i(kClass)` = KClass.isInterface().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Zp

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.internal.kclass

object a0_2 {
    @JvmStatic
    fun j(type: KType): KClass<Any> = type.kclass()

    @JvmStatic
    fun i(kClass: KClass<*>): Boolean = kClass.isInterface()
}
