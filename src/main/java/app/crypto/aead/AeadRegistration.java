/*
 * Loading this class registers an Aead key manager and AeadPrimitiveWrapper with Registry. The key
 * manager is a KeyTypeManager for AeadKey that offers an Aead factory, and AeadPrimitiveWrapper
 * turns a set of Aead primitives into one KeysetAeadWrapper. This happens once, in the static
 * initializer, and any GeneralSecurityException aborts class loading instead of leaving the
 * registry half set up.
 */
package app.crypto.aead;

import com.google.crypto.tink.Aead;
import crypto.Registry;

import keymanager.KeyTypeManager;
import keymanager.PrimitiveFactory;

import proto.AeadKey;
import proto.KeyTypeEntry;

import androidx.datastore.preferences.protobuf.P_2;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class AeadRegistration {

  // Registers the AEAD key type manager and primitive wrapper when the class is loaded.
  static {
    PrimitiveFactory[] factories = {new PrimitiveFactory(Aead.class, 9)};
    HashMap<Class, PrimitiveFactory> factoriesByPrimitive = new HashMap<>();
    PrimitiveFactory factory = factories[0];
    Class primitiveClass = factory.primitiveClass;
    if (factoriesByPrimitive.containsKey(primitiveClass)) {
      String message = P_2.m(primitiveClass,
          new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive "));
      throw new IllegalArgumentException(message);
    }
    factoriesByPrimitive.put(primitiveClass, factory);
    Class firstPrimitiveClass = factories[0].primitiveClass;
    Collections.unmodifiableMap(factoriesByPrimitive);
    int configNameFieldNumber = KeyTypeEntry.CONFIG_NAME_FIELD_NUMBER;
    try {
      PrimitiveFactory[] keyManagerFactories = {new PrimitiveFactory(Aead.class, 9)};
      // The key manager is registered before the wrapper, and both calls share one try, so a
      // failure in either one reaches the catch below.
      Registry.registerKeyManager(new KeyTypeManager(AeadKey.class, keyManagerFactories, 8), true);
      Registry.registerPrimitiveWrapper(new AeadPrimitiveWrapper());
    } catch (GeneralSecurityException e) {
      // Because this is an ExceptionInInitializerError, every later use of this class fails with
      // NoClassDefFoundError instead of running without registration.
      throw new ExceptionInInitializerError(e);
    }
  }

  public static final int version = 0;
}
