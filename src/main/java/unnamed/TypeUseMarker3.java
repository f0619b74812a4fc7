/*
 * Runtime-visible type-use annotation that names QualifierMarker as its QualifierDefault and is
 * marked TypeUseRestriction with NullableType.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierDefault(QualifierMarker.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE_USE)
@TypeUseRestriction(NullableType.class)
public @interface TypeUseMarker3 {
}
