/*
 * A runtime-retained Checker Framework unit qualifier for types and type parameters that marks a
 * value as a kilo-prefixed QuantityType, under the TypeMarker3 hierarchy.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.checker.units.qual.Prefix;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@ParentQualifier(TypeMarker3.class)
@PrefixedUnit(prefix= Prefix.kilo, quantity=QuantityType.class)
public @interface KiloQuantity {
}
