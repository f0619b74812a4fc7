/*
 * Reflection helpers that call a method by name on an object, searching its class and then each
 * superclass up to Object.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectionUtils {

    /**
     * Matching is by name only, so with overloads the first match in array order wins, whatever
     * its parameters. The match is made accessible before it is returned.
     */
    public static Method findMethod(String methodName, Method[] methods) {
        for (Method method : methods) {
            if (method.getName().equals(methodName)) {
                method.setAccessible(true);
                return method;
            }
        }
        return null;
    }



    public static void invokeMethod(Object methodOwnerClass, String methodName, Object...
            params) throws Exception {
        if (null == methodOwnerClass) {
            throw new RuntimeException("methodOwnerClass is null.");
        }

        // The search starts at the runtime class, and the first class declaring a matching name is
        // used. If none matches, nothing is called and no error is raised.
        Class superClass = methodOwnerClass.getClass();
        while (!superClass.equals(Object.class)) {
            Method[] declaredMethods = superClass.getDeclaredMethods();
            if (declaredMethods != null) {
                Method find = findMethod(methodName, declaredMethods);
                if (find != null) {
                    find.invoke(methodOwnerClass, params);
                    break;
                }
            }
            superClass = superClass.getSuperclass();
        }
    }

}
