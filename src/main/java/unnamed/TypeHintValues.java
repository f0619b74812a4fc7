/*
 * Runtime-retained annotation carrying a string array on type uses and type parameters,
 * meta-annotated with TypeHintMeta naming TypeHintProvider.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于类型使用处的注解，携带一组字符串值。
 */
@TypeHintMeta(TypeHintProvider.class)
@Target(value = {ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeHintValues {
    @DescriptionAnnotation
    String[] value();
}
