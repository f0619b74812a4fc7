/*
 * Checker Framework type qualifier with no declared supertypes. It can be written on type uses and
 * type parameters, and is limited to explicit lower and upper bounds.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

    @Documented
    @Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
    @QualifierSubtypeOf({})
    @QualifierTargetLocations({TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
    public @interface TypeUseQualifier3 {}
