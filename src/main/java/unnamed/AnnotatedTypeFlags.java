/*
 * Declares a runtime-retained annotation for type uses and type parameters that carries an array
 * of boolean flags, and marks it with ParentQualifier pointing to AnyValue.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@ParentQualifier(AnyValue.class)
public @interface AnnotatedTypeFlags {

    /**
     * The boolean values of the annotated type.
     */
    boolean[] value();
}
