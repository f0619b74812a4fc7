/*
 * Runtime-retained qualifier annotation for type uses and type parameters, placed below
 * ConversionCategories and ParentQualifier in a qualifier hierarchy, applied by default to lower
 * bounds and allowed only on explicit lower or upper bounds.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf({ConversionCategories.class, ParentQualifier.class})
@Documented
@DefaultLocation(TypeUseLocation.LOWER_BOUND)
@AllowedLocations({TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
public @interface CheckerTypeUseAnnotation {
}
