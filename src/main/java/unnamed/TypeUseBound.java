/*
 * Marker annotation with no elements, documented and kept at runtime, for type uses and type
 * parameters; its meta-annotations name the Checker Framework lower-bound and explicit-bound
 * locations.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@mk7({kv1.class, s96.class, v70.class, p85.class})
@sw0(TypeUseLocation.LOWER_BOUND)
@vm7({TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeUseBound {
}
