/*
 * Runtime-retained, documented annotation that can be placed on type parameters and type uses,
 * registered through QualifierFor with TypeParamTarget as its target class.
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
@QualifierFor(TypeParamTarget.class)
public @interface TypeParamMarker3 {
}
