/*
 * Field annotation naming a source property, a target property and an entity class; with SOURCE
 * retention it is discarded after compilation.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD})
public @interface PropertyMapping {
    String sourceProperty();

    String targetProperty();

    Class<?> entity();
}
