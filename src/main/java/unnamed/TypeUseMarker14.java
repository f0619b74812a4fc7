/*
 * Member-less type-use annotation kept at run time, with an empty QualifierSupertypes list.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE_USE)
@QualifierSupertypes({})
public @interface TypeUseMarker14 {
}
