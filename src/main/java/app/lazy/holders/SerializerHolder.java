/*
 * Holds one static w_2, built at class load from IntHolder.serializerInitializer.
 */
package app.lazy.holders;

import Vn.m;
import Vn.w_2;

public abstract class SerializerHolder {
    public static final w_2 serializer = m.b(IntHolder.serializerInitializer);
}
