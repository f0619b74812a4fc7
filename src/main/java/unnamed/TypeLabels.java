/*
 * Type-use and type-parameter annotation carrying a required string array, retained at run time,
 * listing TypeUseQualifier as qualifier supertype.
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
@QualifierSupertypes(TypeUseQualifier.class)
public @interface TypeLabels {

    public String[] value();
}
