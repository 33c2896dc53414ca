package com.tortazo.utils;

import android.app.Activity;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class ObjectUtil {
    /**
     * True for null, an empty text, collection, map or array, and an activity that is finishing
     * or destroyed.
     */
    public static boolean isEmpty(Object o) {
        if (o == null) return true;
        if (o instanceof CharSequence) return ((CharSequence) o).length() == 0;
        if (o instanceof Collection) return ((Collection<?>) o).isEmpty();
        if (o instanceof Map) return ((Map<?, ?>) o).isEmpty();
        if (o.getClass().isArray()) return Array.getLength(o) == 0;
        if (o instanceof Activity) return ((Activity) o).isFinishing() || ((Activity) o).isDestroyed();
        return false;
    }
}
