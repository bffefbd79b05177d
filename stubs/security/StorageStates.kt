/*
 * Stand-in (MoEngage core, not served): the stored state of the SDK's storage encryption. The
 * stored int of StorageEncryptionStatus is its ordinal (a missing value reads as 1, not encrypted);
 * StorageVersionState is stored by name.
 */
package security

enum class StorageEncryptionStatus { ENCRYPTED, NON_ENCRYPTED }

enum class StorageVersionState { NON_ENCRYPTED, ENCRYPTED_V1, ENCRYPTED_V2 }
