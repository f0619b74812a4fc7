/*
 * Field annotation, kept in class files only, pairing a converter class with the database type the
 * field is stored as.
 */
package unnamed;

import io.objectbox.converter.PropertyConverter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 注解对 {@link PropertyConverter} 的简单包装
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.CLASS)
public @interface PropertyConvert {
    Class<? extends PropertyConverter> converter();

    Class dbType();
}
