/*
 * Runtime-retained, documented annotation for type uses and type parameters, declared as qualified
 * under TypeParamMarker through SuperQualifier.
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
@SuperQualifier(TypeParamMarker.class)
public @interface TypeMarker5 {
}
