/* Minified name (kotlin-reflect internals): `Io.c_2` = NoLookupLocation. */
package Io

typealias c_2 = kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
