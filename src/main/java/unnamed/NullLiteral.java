/*
 * Type-use qualifier kept at runtime, tied to the null literal kind and to lower-bound locations,
 * with an empty supertype list.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.LiteralKind;
import org.checkerframework.framework.qual.TypeUseLocation;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf({})
@LowerBoundLocation(TypeUseLocation.LOWER_BOUND)
@InvisibleQualifier
@LiteralKindValue(LiteralKind.NULL)
public @interface NullLiteral {}
