/*
 * A documented runtime annotation for type uses and type parameters, linked to BaseQualifier
 * through RelatedQualifier; it declares no members.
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
@RelatedQualifier(BaseQualifier.class)
public @interface NullableTypeUse3 {
}
