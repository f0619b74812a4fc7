package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.checker.units.qual.Prefix;

/**
 * Type annotation carrying a unit {@link Prefix}.
 *
 * @see Prefix
 */
@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@RuleProvider(UnitPrefixRule.class)
public @interface UnitPrefix {
    /**
     * The prefix value
     */
    Prefix value() default Prefix.one;
}
