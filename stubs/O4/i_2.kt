/* Minified name (kotlin-reflect): i_2 is Java16SealedRecordLoader's cache of the four Class methods for sealed classes and records. */
package O4

typealias i_2 = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.Java16SealedRecordLoader.Cache
