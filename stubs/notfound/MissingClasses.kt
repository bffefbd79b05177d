/*
 * Stand-in name (kotlin-reflect internals, not public API): the mock classes made for classes that
 * cannot be found (NotFoundClasses), as app/helpers/AppHelpers.findNonGenericClass asks for one.
 */
package notfound

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.name.ClassId

typealias MissingClasses = NotFoundClasses

/** The class classId stands for, a mock one when it cannot be found. */
fun NotFoundClasses.resolveClass(classId: ClassId, typeParametersCount: List<Int>): ClassDescriptor =
    getClass(classId, typeParametersCount)
