/* Stand-in for an older Tink KeyTypeManager (R8 merged the managers into one class chosen by kind): the key class it manages and its primitive factories. Written from its one caller, app/crypto/aead/AeadRegistration.java; crypto.Registry.registerKeyManager keeps it. */
package keymanager;

public final class KeyTypeManager {
    public final Class keyClass;
    public final PrimitiveFactory[] factories;
    public final int kind;
    /** Set by crypto.Registry.registerKeyManager. */
    public boolean newKeyAllowed;

    public KeyTypeManager(Class keyClass, PrimitiveFactory[] factories, int kind) {
        this.keyClass = keyClass;
        this.factories = factories;
        this.kind = kind;
    }
}
