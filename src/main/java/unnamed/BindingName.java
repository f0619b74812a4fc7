/*
 * Runtime-visible annotation for methods and constructors that carries an array of names and is
 * tied to NameQualifier through QualifiedBy.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记组件中所使用到的注入方法或构造方法
 */
@QualifiedBy(qualifier = NameQualifier.class)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface BindingName {
    String[] value();
}
