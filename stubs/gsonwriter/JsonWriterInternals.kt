/*
 * Stand-in (Sentry's bundled Gson JsonWriter internals, as the decompiled JSON writer helpers use
 * them): the writer's own private state and steps, reached on the writer itself so that a value
 * written through them is the one the writer would write.
 */
package gsonwriter

import io.sentry.vendor.gson.stream.JsonWriter
import java.io.Writer
import java.lang.reflect.Field
import java.lang.reflect.Method
import privateaccess.declaredField
import privateaccess.declaredMethod
import privateaccess.invokeRethrowing

private fun field(name: String): Field = declaredField(JsonWriter::class.java, name)

private fun method(name: String, vararg types: Class<*>): Method =
    declaredMethod(JsonWriter::class.java, name, *types)

private fun JsonWriter.call(method: Method, vararg args: Any?): Any? = method.invokeRethrowing(this, *args)

/** Writes the name given by `name` and not yet written, if any. */
fun JsonWriter.writeDeferredName() {
    call(method("writeDeferredName"))
}

/** Writes what must come before a value: a separator, a newline and indent as the state needs. */
fun JsonWriter.beforeValue() {
    call(method("beforeValue"))
}

/** Writes [value] as a quoted, escaped JSON string. */
fun JsonWriter.string(value: String) {
    call(method("string", String::class.java), value)
}

/** Closes the current scope with [closeBracket]; [empty] and [nonempty] are the scope's states. */
fun JsonWriter.e(empty: Int, closeBracket: Char, nonempty: Int): JsonWriter =
    call(method("close", Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Char::class.javaPrimitiveType!!), empty, nonempty, closeBracket) as JsonWriter

/** The writer the JSON text goes to. */
val JsonWriter.out: Writer
    get() = field("out").get(this) as Writer

/** Whether non-finite numbers and other lenient output are allowed. */
val JsonWriter.lenient: Boolean
    get() = isLenient

/** The nesting states, innermost at [stackSize] - 1. */
var JsonWriter.stack: IntArray
    get() = field("stack").get(this) as IntArray
    set(value) = field("stack").set(this, value)

var JsonWriter.stackSize: Int
    get() = field("stackSize").getInt(this)
    set(value) = field("stackSize").setInt(this, value)

/** The name given and not yet written. */
var JsonWriter.deferredName: String?
    get() = field("deferredName").get(this) as String?
    set(value) = field("deferredName").set(this, value)

/** What separates a name from its value. */
var JsonWriter.separator: String
    get() = field("separator").get(this) as String
    set(value) = field("separator").set(this, value)
