/*
 * Bridge (Guava): a one-argument function (com.google.common.base.Function).
 */
package K8

typealias Transform = com.google.common.base.Function<Any?, Any?>
