/*
 * Gson's constructor of an empty EnumSet (kind 0) or EnumMap (kind 1) for a parameterized type
 * whose first type argument is an enum class.
 */
package gsonsupport;

import com.google.gson.JsonIOException;
import construction.ObjectFactory;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class SpecialCollectionFactory implements ObjectFactory {
    public final int kind;
    public final Type type;

    public SpecialCollectionFactory(int kind, Type type) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object create() {
        String name = kind == 0 ? "EnumSet" : "EnumMap";
        if (type instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (elementType instanceof Class && ((Class<?>) elementType).isEnum()) {
                return kind == 0 ? EnumSet.noneOf((Class) elementType) : new EnumMap((Class) elementType);
            }
        }
        throw new JsonIOException("Invalid " + name + " type: " + type);
    }
}
