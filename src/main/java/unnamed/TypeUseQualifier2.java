/*
 * Runtime-visible annotation for type uses and type parameters. It is marked TypeUseRestriction
 * with two target types and is bounded to the Checker Framework's explicit lower and upper bound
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
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
@TypeUseRestriction({TypeUseTarget.class, TypeUseTargetB.class})
@TypeUseLocationBounds({ TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND })
public @interface TypeUseQualifier2 {
}
