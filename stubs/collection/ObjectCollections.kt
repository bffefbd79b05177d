/*
 * Bridge (androidx.collection): the scatter map and object list the Compose runtime's MultiValueMap
 * is built on, under the names the decompiled code imports.
 */
package collection

typealias ObjectMap = androidx.collection.MutableScatterMap<Any, Any>
typealias ObjectList = androidx.collection.ObjectList<*>
