/*
 * Runtime-visible annotation for type uses and type parameters, registered as a qualifier default
 * with ValueList and applied at explicit lower and upper bounds.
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
@Target(value = { ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
@TypeQualifierDefault(ValueList.class)
@TypeQualifierLocations(value = { TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND })
public @interface NullableTypeUse {}
