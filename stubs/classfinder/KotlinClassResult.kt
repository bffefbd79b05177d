/* Bridge (kotlin-reflect): a found Kotlin binary class (its bytes are not kept). */
package classfinder

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass

typealias KotlinClassResult = kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder.Result.KotlinClass

fun KotlinClassResult(kotlinClass: KotlinJvmBinaryClass): kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder.Result.KotlinClass =
    kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder.Result.KotlinClass(kotlinClass, null)
