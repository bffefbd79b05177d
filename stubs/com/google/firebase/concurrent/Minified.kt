/*
 * Minified names (Firebase concurrent, package-private classes; private fields by reflection):
 * a_2 = the custom thread factory (c: its thread priority, d: its StrictMode policy), i_2 = the
 * limited-concurrency executor (b: its semaphore, a(): enqueue the next task), g_2 = a scheduled
 * future's completer (j: complete with a value, k: with an exception). Each name stands for the
 * public type the class implements.
 */
package com.google.firebase.concurrent

import android.os.StrictMode
import java.util.concurrent.Executor
import java.util.concurrent.Semaphore
import java.util.concurrent.ThreadFactory
import privateaccess.declaredMethod
import privateaccess.readPrivateField
import privateaccess.opened

typealias a_2 = ThreadFactory
typealias i_2 = Executor
typealias g_2 = Any

private fun Any.field(name: String): Any? =
    readPrivateField(javaClass, this, name)

val ThreadFactory.c: Int
    get() = field("priority") as Int

val ThreadFactory.d: StrictMode.ThreadPolicy?
    get() = field("policy") as StrictMode.ThreadPolicy?

val Executor.b: Semaphore
    get() = field("semaphore") as Semaphore

fun Executor.a() {
    declaredMethod(javaClass, "maybeEnqueueNext").invoke(this)
}

fun Any.j(value: Any?) {
    javaClass.getMethod("set", Any::class.java).opened().invoke(this, value)
}

fun Any.k(error: Exception) {
    javaClass.getMethod("setException", Exception::class.java).opened().invoke(this, error)
}
