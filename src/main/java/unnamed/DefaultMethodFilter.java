/*
 * Reports a reflected method as default exactly when Method.isDefault() is true, shared through
 * INSTANCE.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * 默认方法的过滤
 */
public class DefaultMethodFilter implements MethodFilter {

    public static final MethodFilter INSTANCE = new DefaultMethodFilter();

    @Override
    public boolean isDefaultMethod(Method method) {
        return method.isDefault();
    }

}
