/*
 * kotlin-reflect's property accessor callers (kotlin.reflect.jvm.internal.calls), in the merged
 * call forms that app.ui.helpers.ComposeHelpers (kotlin-reflect code merged in by R8) uses: one
 * form per caller kind, the kind number choosing instance (0), JvmStatic-in-object (1) or static (2).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package callers

import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.calls.Caller
import kotlin.reflect.jvm.internal.calls.CallerImpl
import kotlin.reflect.jvm.internal.calls.InternalUnderlyingValOfInlineClass
import kotlin.reflect.jvm.internal.calls.ThrowingCaller

typealias CallTarget = Caller<*>

typealias FieldCallTarget = CallerImpl<Field>

/** The caller that always throws (a local property's accessor). */
object FailingCaller {
    @JvmField val INSTANCE: Caller<*> = ThrowingCaller
}

fun MethodCaller(method: Method, kind: Int): Caller<*> = when (kind) {
    0 -> CallerImpl.Method.Instance(method)
    1 -> CallerImpl.Method.JvmStaticInObject(method)
    else -> CallerImpl.Method.Static(method)
}

fun BoundMethodCaller(receiver: Any?, method: Method): Caller<*> = CallerImpl.Method.BoundInstance(method, receiver)

fun BoundJvmStaticCaller(method: Method): Caller<*> = CallerImpl.Method.BoundJvmStaticInObject(method)

fun BoundStaticMethodCaller(method: Method, isCallByToValueClassMangledMethod: Boolean, receiver: Any?): Caller<*> =
    CallerImpl.Method.BoundStatic(method, isCallByToValueClassMangledMethod, receiver)

fun UnboxCaller(unboxMethod: Method, parameterTypes: List<Class<*>>): Caller<*> =
    InternalUnderlyingValOfInlineClass.Unbound(unboxMethod)

fun BoundUnboxCaller(receiver: Any?, unboxMethod: Method): Caller<*> =
    InternalUnderlyingValOfInlineClass.Bound(unboxMethod, receiver)

/** A field getter; [requiresInstance] is what the kind implies (an instance for kinds 0 and 1). */
fun FieldGetter(field: Field, requiresInstance: Boolean, kind: Int): CallerImpl<Field> = when (kind) {
    0 -> CallerImpl.FieldGetter.Instance(field)
    1 -> CallerImpl.FieldGetter.JvmStaticInObject(field)
    else -> CallerImpl.FieldGetter.Static(field)
}

fun FieldSetter(field: Field, notNull: Boolean, requiresInstance: Boolean, kind: Int): CallerImpl<Field> = when (kind) {
    0 -> CallerImpl.FieldSetter.Instance(field, notNull)
    1 -> CallerImpl.FieldSetter.JvmStaticInObject(field, notNull)
    else -> CallerImpl.FieldSetter.Static(field, notNull)
}

fun BoundFieldGetter(field: Field, receiver: Any?): CallerImpl<Field> = CallerImpl.FieldGetter.BoundInstance(field, receiver)

fun BoundFieldSetter(field: Field, notNull: Boolean, receiver: Any?): CallerImpl<Field> =
    CallerImpl.FieldSetter.BoundInstance(field, notNull, receiver)

/** The bound getter of a JvmStatic property's static field (no receiver is read). */
fun BoundStaticGetter(field: Field, requiresInstance: Boolean): CallerImpl<Field> =
    CallerImpl.FieldGetter.BoundJvmStaticInObject(field)

fun BoundStaticSetter(field: Field, notNull: Boolean, requiresInstance: Boolean): CallerImpl<Field> =
    CallerImpl.FieldSetter.BoundJvmStaticInObject(field, notNull)
