package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 方法标记注解
 * 
 * 注解说明：
 * 1. @Documented：注解会包含在JavaDoc中
 * 2. @Retention(RetentionPolicy.RUNTIME)：注解在运行时可见
 * 3. @Target(ElementType.METHOD)：只能标记方法
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MethodMarker3 {
    // 注解主体为空，仅用于标记
}
