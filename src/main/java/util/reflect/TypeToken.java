package util.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import com.google.gson.internal.$Gson$Types;

/**
 * Represents a generic type {@code T} together with its raw class.
 */
@SuppressWarnings("unchecked")
public class TypeToken<T> {
    public final Type type;
    public final Class<? super T> rawType;
    public final int hashCodeValue;

    /**
     * Derives the represented type from the type argument that an anonymous subclass, such as
     * {@code new TypeToken<List<String>>() {}}, gives its superclass; fails when there is none.
     */
    public TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof Class<?>) {
            throw new RuntimeException("Missing type parameter.");
        }
        // Only the first type argument is used; it is canonicalized before the raw class and hash
        // are derived from it.
        type = $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
        rawType = (Class<? super T>) $Gson$Types.getRawType(type);
        hashCodeValue = type.hashCode();
    }

    /**
     * Constructs a type token for the given type, which must not be null.
     */
    public TypeToken(Type type) {
        Objects.requireNonNull(type);
        // Canonicalizing here makes tokens built from equivalent Type objects compare and hash
        // alike.
        this.type = $Gson$Types.canonicalize(type);
        rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        hashCodeValue = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        // Only the canonical types are compared; rawType is derived from type and needs no
        // separate check.
        return o instanceof TypeToken && $Gson$Types.equals(type, ((TypeToken<?>) o).type);
    }

    @Override
    public final int hashCode() {
        // The hash is computed once in the constructor, which is sound because type is final.
        return hashCodeValue;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(type);
    }
}
