/*
 * Runtime-retained type-use qualifier carrying a units Prefix that defaults to Prefix.one;
 * @ParentQualifier names TopQualifier as its parent.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.checker.units.qual.Prefix;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@ParentQualifier(TopQualifier.class)
public @interface UnitPrefixMarker {
    Prefix value() default Prefix.one;
}
