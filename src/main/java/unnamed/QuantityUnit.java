/*
 * Runtime-retained annotation naming a quantity annotation class and a Checker Framework unit
 * prefix, which defaults to one.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.checkerframework.checker.units.qual.Prefix;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface QuantityUnit {
    Class<? extends Annotation> quantity();
    Prefix prefix() default Prefix.one;
}
