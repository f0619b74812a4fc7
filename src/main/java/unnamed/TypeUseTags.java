/*
 * Runtime-visible annotation holding string tags for type uses and type parameters, itself marked
 * with QualifierOf naming TypeUseQualifier; value has no default, so each use must supply it.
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
@QualifierOf(
        TypeUseQualifier.class
)
public @interface TypeUseTags {
    String[] value();
}
