/* Gson's object constructor (ObjectConstructor.construct) under the name the decompiled code uses. */
package instancefactory

typealias InstanceFactory = com.google.gson.internal.ObjectConstructor<Any?>
