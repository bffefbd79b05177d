/*
 * Minified name (kotlin-reflect UtilKt): y0_2.c(property) is the property's KPropertyImpl (k: its
 * lazy Java field, private there, by reflection) and y0_2.a(function) its KCallableImpl (i(): its
 * caller, whose b() is the Java member); null when the callable is not kotlin-reflect's own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package uo

import java.lang.reflect.Member
import kotlin.reflect.jvm.internal.asKCallableImpl
import kotlin.reflect.jvm.internal.asKPropertyImpl
import privateaccess.readPrivateField

object y0_2 {

    class PropertyRef(private val impl: kotlin.reflect.jvm.internal.KPropertyImpl<*>) {
        val k: Lazy<*>
            get() = readPrivateField(kotlin.reflect.jvm.internal.KPropertyImpl::class.java, impl, "_javaField") as Lazy<*>
    }

    class CallableRef(private val impl: kotlin.reflect.jvm.internal.KCallableImpl<*>) {
        fun i(): CallerRef = CallerRef(impl.caller)
    }

    class CallerRef(private val caller: kotlin.reflect.jvm.internal.calls.Caller<*>) {
        fun b(): Member? = caller.member
    }

    @JvmStatic
    fun c(property: Any): PropertyRef? {
        val impl: kotlin.reflect.jvm.internal.KPropertyImpl<*>? = property.asKPropertyImpl()
        return if (impl == null) null else PropertyRef(impl)
    }

    @JvmStatic
    fun a(function: Any): CallableRef? {
        val impl: kotlin.reflect.jvm.internal.KCallableImpl<*>? = function.asKCallableImpl()
        return if (impl == null) null else CallableRef(impl)
    }
}
