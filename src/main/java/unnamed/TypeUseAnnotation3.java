/*
 * Runtime annotation for type uses and type parameters, naming TypeQualifierAnnotation2 as its
 * parent qualifier and, as default locations, lower bounds plus explicit lower and upper bounds.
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
@ParentQualifier(TypeQualifierAnnotation2.class)
@DefaultLocation(TypeUseLocation.LOWER_BOUND)
@DefaultLocations({
    TypeUseLocation.EXPLICIT_LOWER_BOUND,
    TypeUseLocation.EXPLICIT_UPPER_BOUND,
})
public @interface TypeUseAnnotation3 {}
