/*
 * Bridge (kotlin-reflect internals): Java annotation argument kinds under the names the lambdas
 * R8 merged into app.bundle.DispatchLambda use.
 */
package javaargs

typealias ArrayValueArgument = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaArrayAnnotationArgument

typealias EnumValueArgument = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaEnumValueAnnotationArgument
