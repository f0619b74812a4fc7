/*
 * Declares a runtime-kept type-use qualifier placed under ParentQualifier. It applies by default
 * to lower bounds and may be written on explicit lower and upper bounds.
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
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeQualifier(ParentQualifier.class)
@DefaultQualifierLocation(TypeUseLocation.LOWER_BOUND)
@TargetQualifierLocations({TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
public @interface TypeQualifierAnnotation {
}
