/*
 * The one reflection helper of the bridges: opens a library's private or package-private field,
 * method or constructor by name (the members R8 or a library kept hidden that the merged code
 * reaches). Java bridges call it as PrivateMembers.readPrivateField(...).
 */
@file:JvmName("PrivateMembers")
package privateaccess

import java.lang.reflect.AccessibleObject
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** This member (found by a search of its own), opened for use from outside its class. */
fun <T : AccessibleObject> T.opened(): T = apply { isAccessible = true }

/** [owner]'s declared field [name], opened for reading and writing. */
@Throws(ReflectiveOperationException::class)
fun declaredField(owner: Class<*>, name: String): Field =
    owner.getDeclaredField(name).opened()

/** The value of [owner]'s declared field [name] in [instance] (null for a static field). */
@Throws(ReflectiveOperationException::class)
fun readPrivateField(owner: Class<*>, instance: Any?, name: String): Any? =
    declaredField(owner, name).get(instance)

/** Sets [owner]'s declared field [name] in [instance] (null for a static field) to [value]. */
@Throws(ReflectiveOperationException::class)
fun writePrivateField(owner: Class<*>, instance: Any?, name: String, value: Any?) {
    declaredField(owner, name).set(instance, value)
}

/** [owner]'s declared method [name] with parameter [types], opened for calling. */
@Throws(ReflectiveOperationException::class)
fun declaredMethod(owner: Class<*>, name: String, vararg types: Class<*>?): Method =
    owner.getDeclaredMethod(name, *types).opened()

/** [owner]'s declared constructor with parameter [types], opened for calling. */
@Throws(ReflectiveOperationException::class)
fun <T> declaredConstructor(owner: Class<T>, vararg types: Class<*>?): Constructor<T> =
    owner.getDeclaredConstructor(*types).opened()

/** Calls this method on [target] (null for a static one); a failure inside it is thrown as it is. */
fun Method.invokeRethrowing(target: Any?, vararg args: Any?): Any? =
    try {
        invoke(target, *args)
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }

/** A new instance by this constructor; a failure inside it is thrown as it is. */
fun <T> Constructor<T>.newInstanceRethrowing(vararg args: Any?): T =
    try {
        newInstance(*args)
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }

/**
 * A property over [owner]'s declared field [name] (`var Owner.x: T by PrivateField(Owner::class.java, "mX")`);
 * [toField] converts a value before it is stored.
 */
class PrivateField<R, V>(owner: Class<*>, name: String, private val toField: (V) -> Any? = { it }) :
    ReadWriteProperty<R, V> {
    private val field = declaredField(owner, name)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: R, property: KProperty<*>): V = field.get(thisRef) as V

    override fun setValue(thisRef: R, property: KProperty<*>, value: V) = field.set(thisRef, toField(value))
}
