/*
 * Bridge (Sentry's tape queue): d_2 is ObjectQueue; b_2() is an empty queue (ObjectQueue.createEmpty),
 * c_2(file, converter) a queue on a QueueFile (ObjectQueue.create); g_2.e(file) opens a queue file's
 * RandomAccessFile and g_2(file, raf, maxElements) builds the QueueFile on it, as
 * QueueFile.Builder.build does (both package-private in Sentry, reached by reflection; their
 * IOExceptions are rethrown as they are).
 */
package io.sentry.cache.tape

import java.io.File
import java.io.RandomAccessFile
import privateaccess.declaredConstructor
import privateaccess.declaredMethod
import privateaccess.invokeRethrowing
import privateaccess.newInstanceRethrowing

typealias d_2 = ObjectQueue<*>

fun b_2(): ObjectQueue<Any?> = ObjectQueue.createEmpty()

fun c_2(queueFile: QueueFile, converter: ObjectQueue.Converter<Any?>): ObjectQueue<Any?> = ObjectQueue.create(queueFile, converter)

object g_2 {
    @JvmStatic
    fun e(file: File): RandomAccessFile =
        declaredMethod(QueueFile::class.java, "initializeFromFile", File::class.java, Boolean::class.javaPrimitiveType)
            .invokeRethrowing(null, file, false) as RandomAccessFile
}

fun g_2(file: File, raf: RandomAccessFile, maxElements: Int): QueueFile =
    declaredConstructor(
        QueueFile::class.java, File::class.java,
        RandomAccessFile::class.java,
        Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType,
    )
        .newInstanceRethrowing(file, raf, true, maxElements, false)
