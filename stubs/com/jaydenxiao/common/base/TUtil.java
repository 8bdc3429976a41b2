// Stand-in for the jaydenxiao common library: makes a base class's presenter and model from the
// subclass's type arguments.
package com.jaydenxiao.common.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class TUtil {

    /**
     * The i-th type argument of o's generic superclass, made with its no-argument constructor, or
     * null when the subclass gives none.
     */
    @SuppressWarnings("unchecked")
    static <T> T getT(Object o, int i) {
        Type type = o.getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        try {
            return ((Class<T>) ((ParameterizedType) type).getActualTypeArguments()[i]).newInstance();
        } catch (Exception e) {
            // Throws here; the library logs and returns null.
            throw new IllegalStateException(e);
        }
    }
}
