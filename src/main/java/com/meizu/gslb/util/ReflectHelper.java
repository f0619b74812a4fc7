package com.meizu.gslb.util;

import java.lang.reflect.Method;

/**
 * Calls hidden platform methods by reflection; any failure reaches the caller as an exception.
 */
public class ReflectHelper {
    public static Object invokeStatic(String className, String methodName, Class<?>[] types, Object[] args)
            throws Exception {
        Method method = Class.forName(className).getMethod(methodName, types);
        return method.invoke(null, args);
    }

    public static Object invoke(Object target, String methodName, Class<?>[] types, Object[] args)
            throws Exception {
        Method method = target.getClass().getMethod(methodName, types);
        return method.invoke(target, args);
    }
}
