/*
 * Tells the registry that it both consumes and produces Aead, and turns a ContextHolder of Aead
 * entries into a KeysetAeadWrapper. Its logger is shared with that wrapper's decrypt.
 */
package app.crypto.aead;

import keysets.PrimitiveSet;

import com.google.crypto.tink.Aead;
import crypto.PrimitiveWrapper;

import java.util.logging.Logger;

public final class AeadPrimitiveWrapper implements PrimitiveWrapper {

    public static final Logger logger = Logger.getLogger(AeadPrimitiveWrapper.class.getName());

    @Override
    public Class getPrimitiveClass() {
        return Aead.class;
    }

    @Override
    public Class getInputPrimitiveClass() {
        return Aead.class;
    }

    @Override
    public Object wrap(final PrimitiveSet primitives) {
        KeysetAeadWrapper wrapper = new KeysetAeadWrapper();
        wrapper.primitiveSet = primitives;
        return wrapper;
    }
}
