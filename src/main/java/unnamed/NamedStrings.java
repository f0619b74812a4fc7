/*
 * Declares a runtime-retained type-use annotation holding a required string array and an optional
 * offset array that defaults to empty, with RepeatableMeta as its parent qualifier.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@ParentQualifier(RepeatableMeta.class)
public @interface NamedStrings {
    @DescriptionAnnotation
    String[] value();

    @DescriptionAnnotation
    String[] offset() default {};
}
