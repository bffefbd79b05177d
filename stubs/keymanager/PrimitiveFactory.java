/* Stand-in for the factory entry of an older Tink KeyTypeManager (R8 merged the factories into one class chosen by kind): the primitive it makes. Written from its one caller, app/crypto/aead/AeadRegistration.java. */
package keymanager;

public final class PrimitiveFactory {
    public final Class primitiveClass;
    public final int kind;

    public PrimitiveFactory(Class primitiveClass, int kind) {
        this.primitiveClass = primitiveClass;
        this.kind = kind;
    }
}
