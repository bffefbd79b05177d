/*
 * Stand-in name (kotlin-reflect) for the built-ins metadata version that app/support's
 * readBuiltInsVersion reads from a stream: kotlin-reflect's own BuiltInsBinaryVersion.
 */
package metadata

typealias BuiltInsVersion = kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion
