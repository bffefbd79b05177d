/* Bridge (Tink): the decompiled AeadRegistration reads CONFIG_NAME_FIELD_NUMBER under this name; in Tink that constant is RegistryConfig's (the registry config proto's config_name field), which this class hands on for Java. */
package proto;

public final class KeyTypeEntry {
    private KeyTypeEntry() {
    }

    public static final int CONFIG_NAME_FIELD_NUMBER = com.google.crypto.tink.proto.RegistryConfig.CONFIG_NAME_FIELD_NUMBER;
}
