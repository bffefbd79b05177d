/* Bridge (kotlin-reflect): a metadata version. */
package metadata

typealias MetadataVersion = kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
